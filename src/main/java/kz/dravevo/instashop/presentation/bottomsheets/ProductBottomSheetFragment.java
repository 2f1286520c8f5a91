/*
 * Inflates the product sheet layout, binds its views with ButterKnife, and dismisses the sheet
 * when fl_close is clicked.
 */
package kz.dravevo.instashop.presentation.bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kz.dravevo.instashop.R;

/**
 * Product sheet with a close button.
 */
public class ProductBottomSheetFragment extends BottomSheetDialogFragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_bottom_sheet_product, container, false);
        // The Unbinder is kept so the bound views can be released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.fl_close})
    void close() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is null if onCreateView never ran; unbinding ties the bound views to the view's
        // lifetime, while the fragment object may live on.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
