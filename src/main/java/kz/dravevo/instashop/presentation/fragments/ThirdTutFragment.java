/*
 * Third tutorial page: SimpleFragment inflates and binds the layout from getContentView.
 * newInstance is not static and returns a new fragment with an empty argument bundle.
 */
package kz.dravevo.instashop.presentation.fragments;

import android.os.Bundle;

import kz.dravevo.instashop.R;

public class ThirdTutFragment extends SimpleFragment {

    public ThirdTutFragment() {
    }

    public ThirdTutFragment newInstance() {
        Bundle args = new Bundle();
        ThirdTutFragment fragment = new ThirdTutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_tut_third;
    }
}
