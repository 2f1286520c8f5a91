/*
 * Second tutorial page: SimpleFragment inflates and binds the layout named by getContentView.
 * newInstance, called on an existing instance, builds another fragment with an empty argument
 * bundle.
 */
package kz.dravevo.instashop.presentation.fragments;

import android.os.Bundle;

import kz.dravevo.instashop.R;

public class SecondTutFragment extends SimpleFragment {

    public SecondTutFragment() {
    }

    public SecondTutFragment newInstance() {
        Bundle args = new Bundle();
        SecondTutFragment fragment = new SecondTutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_tut_second;
    }
}
