/*
 * Shows a bottom sheet dialog listing stores in a two-column grid and reports the chosen store to
 * its caller. onCreateView inflates and binds the views. onViewCreated starts the store load,
 * wires the RecyclerView and adapter, then expands the sheet once the first layout pass finishes.
 * Loaded stores are mapped to StoreUI items for the adapter, and tapping one calls the registered
 * callback and dismisses the sheet. setCallback must be called before any item is tapped, because
 * the click handler calls the callback without a null check.
 */
package kz.dravevo.instashop.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.presentation.adapters.StoreBottomSheetRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.StoreUI;

public class ShopBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.fl_close)
    FrameLayout flClose;
    @BindView(R.id.rv_shop_filters)
    RecyclerView rvShopFilter;

    private Unbinder unbinder;
    private StoreBottomSheetRecyclerViewAdapter adapter;
    private StoreInteractor interactor;

    /**
     * Assigned only inside the global layout listener, so it stays null until the sheet has been
     * laid out once.
     */
    private BottomSheetBehavior behavior;

    /**
     * Receives the tapped store. It has no default value, so the owner must set it through
     * setCallback.
     */
    private ShopBottomSheetCallback callback;

    public ShopBottomSheetFragment() {
        adapter = new StoreBottomSheetRecyclerViewAdapter(getContext());
        interactor = StoreInteractor.getInstance();
    }

    public static ShopBottomSheetFragment newInstance() {
        return new ShopBottomSheetFragment();
    }

    public void setCallback(ShopBottomSheetCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_bottom_sheet_shop, container, false);
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    /**
     * Only onSuccess does anything: the stores are mapped to StoreUI items and passed to the
     * adapter. onSubscribe does not keep the Disposable, and onError leaves the list as it was.
     */
    private void loadStores() {
        interactor.getStores(new SingleObserver<List<Store>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<Store> stores) {
                adapter.setItems(Mapper.mapStoreUIList(stores));
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Two spans laid out vertically and not reversed, so stores fill rows of two from top to
     * bottom.
     */
    private void initRv() {
        rvShopFilter.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        rvShopFilter.setAdapter(adapter);
        // Forwards the tapped item before dismissing, so the owner gets the store even though the
        // sheet then closes.
        adapter.setCallback(item -> {
            callback.onShop(item);
            dismiss();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is built in the constructor, so a result that arrives before initRv attaches
        // it still reaches the adapter.
        loadStores();
        initRv();

        // Expand the sheet fully once it has been laid out
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run once; otherwise every later layout pass
                // would force the sheet back to expanded.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BottomSheetDialog d = (BottomSheetDialog) getDialog();
                // design_bottom_sheet is the container view that the Material BottomSheetDialog
                // wraps the content in. requireNonNull throws if the dialog or that view is
                // absent.
                FrameLayout bottomSheet = Objects.requireNonNull(d).findViewById(R.id.design_bottom_sheet);
                behavior = BottomSheetBehavior.from(Objects.requireNonNull(bottomSheet));
                // Expanded means full content height rather than the default peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Clears the bound view references when the view is destroyed, while the fragment
            // itself may live on.
            unbinder.unbind();
        }
    }

    @OnClick(R.id.fl_close)
    void close() {
        dismiss();
    }

    /**
     * Implemented by the owner of the sheet to receive the single store chosen before dismissal.
     */
    public interface ShopBottomSheetCallback {
        void onShop(StoreUI storeUI);
    }
}
