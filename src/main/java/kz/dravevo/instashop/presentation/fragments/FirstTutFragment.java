/*
 * Tutorial page whose layout id comes from getContentView, which SimpleFragment inflates and
 * binds. newInstance is an instance method that returns a separate new fragment with an empty
 * argument bundle.
 */
package kz.dravevo.instashop.presentation.fragments;

import android.os.Bundle;

import kz.dravevo.instashop.R;

public class FirstTutFragment extends SimpleFragment {

    public FirstTutFragment() {
    }

    public FirstTutFragment newInstance() {
        Bundle args = new Bundle();
        FirstTutFragment fragment = new FirstTutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_tut_first;
    }
}
