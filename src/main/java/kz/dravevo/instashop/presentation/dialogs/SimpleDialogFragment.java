/*
 * Base dialog that inflates the layout id a subclass returns from getContentView, binds annotated
 * fields with Butter Knife, then calls onInitView so subclasses configure views that are already
 * bound; the bindings are released when the view is destroyed.
 */
package kz.dravevo.instashop.presentation.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class SimpleDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        onInitView();
        return view;
    }


    @CallSuper
    public void onInitView() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if onCreateView never ran, so there is nothing to release.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    public void close() {
        dismiss();
    }

    @LayoutRes
    public abstract int getContentView();
}
