/*
 * Title screen whose layout comes from getContentView and is inflated by SimpleFragment.
 * newInstance returns a fresh instance with an empty argument bundle.
 */
package kz.dravevo.instashop.presentation.fragments;

import android.os.Bundle;

import kz.dravevo.instashop.R;

public class TitleFragment extends SimpleFragment {

    public TitleFragment () {
    }

    public TitleFragment newInstance() {
        Bundle args = new Bundle();
        TitleFragment fragment = new TitleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_title;
    }
}
