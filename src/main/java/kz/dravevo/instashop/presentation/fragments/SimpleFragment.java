/*
 * Base for fragments that only need a layout. onCreateView inflates the id from getContentView,
 * binds annotated views with ButterKnife, and then calls the onInitViews hook, so subclasses can
 * use bound views there. onDestroyView releases the bindings.
 */
package kz.dravevo.instashop.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class SimpleFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getContentView(), container, false);
        unbinder = ButterKnife.bind(this, v);
        onInitViews();
        return v;
    }

    @LayoutRes
    public abstract int getContentView();

    /**
     * Empty by default. It runs after binding but before the view is returned, so the view is not
     * yet attached to a parent.
     */
    public void onInitViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references when the view is torn down, since the fragment instance can
        // outlive its view.
        if (unbinder != null) unbinder.unbind();
    }
}
