/*
 * Bottom sheet that lets the user pick a sort order and a brand, then reports both through a
 * Callback. newInstance stores the brand names in the arguments. After ButterKnife binds the
 * layout, onViewCreated fills the sort spinner with three fixed entries and the brand spinner from
 * those arguments, wires the apply button, and expands the sheet once the first layout pass ends.
 * Apply maps the selected positions to StoreInteractor values, calls the callback if one is set,
 * and dismisses; the close area only dismisses.
 */
package kz.dravevo.instashop.presentation.bottomsheets;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class ProductsFilterBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Argument key under which newInstance stores the brand list.
     */
    private final static String BRANDS = "brands";

    @BindView(R.id.fl_close)
    FrameLayout flClose;

    @BindView(R.id.ms_sort)
    MaterialSpinner msSort;

    @BindView(R.id.ms_brand)
    MaterialSpinner msBrand;

    @BindView(R.id.btb_apply)
    Button bApply;

    private Unbinder unbinder;
    private BottomSheetBehavior behavior;
    /**
     * Optional listener for the chosen filter. It lives only in this field, not in the arguments,
     * so a recreated fragment has none until setCallback is called again.
     */
    private Callback callback;

    public static ProductsFilterBottomSheetFragment newInstance(List<String> brands) {
        ProductsFilterBottomSheetFragment fragment = new ProductsFilterBottomSheetFragment();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because Bundle stores only that type. brands must
        // not be null, since the copy constructor throws on null.
        args.putStringArrayList(BRANDS, new ArrayList<>(brands));
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_bottom_sheet, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSortList();
        initBrandsList();
        initOnApplyClick();
        // The dialog's sheet container exists only after layout, so the sheet is expanded on the
        // first global layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so later layouts do not force the sheet back
                // to expanded.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // design_bottom_sheet is the Material dialog's container view. requireNonNull
                // throws if the dialog or that view is missing.
                View bottomSheet = Objects.requireNonNull((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
                behavior = BottomSheetBehavior.from(Objects.requireNonNull((FrameLayout) bottomSheet));
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    private void initSortList() {
        // The entry order matters: getSort reads positions 0, 1 and 2 as these three entries.
        msSort.setItems(getString(R.string.sort_popular),
                getString(R.string.sort_price_up),
                getString(R.string.sort_price_down));
    }

    private void initBrandsList() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<String> value = arguments.getStringArrayList(BRANDS);
            if (value != null) {
                // Without arguments or a brand list, the spinner stays empty and getBrand falls
                // back to all brands.
                msBrand.setItems(value);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void initOnApplyClick() {
        // Clicks pass through RxUtils.clickThrottle before the handler runs; errors are only
        // printed.
        RxView.clicks(bApply)
                .compose(RxUtils.clickThrottle())
                .subscribe(ignored -> {
                    // The callback is optional, and the sheet is dismissed either way.
                    if (callback != null) {
                        String sort = getSort();
                        String brand = getBrand();
                        callback.onFilterSelected(sort, brand);
                    }
                    dismiss();
                }, Throwable::printStackTrace);
    }

    @OnClick({R.id.fl_close})
    void close() {
        dismiss();
    }

    private String getSort() {
        int index = msSort.getSelectedIndex();
        // Position 1 gives price up and 2 gives price down; 0 and any other position give popular.
        if (index == 1) {
            return StoreInteractor.SORT_PRICE_UP;
        } else if (index == 2) {
            return StoreInteractor.SORT_PRICE_DOWN;
        }
        return StoreInteractor.SORT_POPULAR;
    }

    private String getBrand() {
        int index = msBrand.getSelectedIndex();
        List items = msBrand.getItems();
        // Returns the brand at the selected position: with items ["A", "B"] and index 1 it returns
        // "B". An empty list fails the bound check (0 < 0) and yields FILTER_ALL_BRANDS.
        if (items != null && index < items.size()) {
            return (String) items.get(index);
        }
        return StoreInteractor.FILTER_ALL_BRANDS;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public interface Callback {
        /**
         * sort is one of the three StoreInteractor sort values; brand is a name passed to
         * newInstance or FILTER_ALL_BRANDS.
         */
        void onFilterSelected(String sort, String brand);
    }
}
