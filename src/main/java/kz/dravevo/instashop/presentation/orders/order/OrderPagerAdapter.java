/*
 * Supplies the order screen's two tab pages, a status page and a products page, both built up
 * front from the same order name and store id, and labels them by position for the tab layout.
 */
package kz.dravevo.instashop.presentation.orders.order;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.orders.order.orderproducts.OrderProductsFragment;
import kz.dravevo.instashop.presentation.orders.order.orderstatus.OrderStatusFragment;

public class OrderPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private Context context;

    public OrderPagerAdapter(Context context, @NonNull FragmentManager fm, String orderName, long storeId) {
        super(fm);
        this.context = context;
        this.fragments = new ArrayList<>();
        // The order in which pages are added fixes the tab indexes; getPageTitle assumes status is
        // at 0 and products at 1, so the two must change together.
        fragments.add(OrderStatusFragment.newInstance(orderName, storeId));
        fragments.add(OrderProductsFragment.newInstance(orderName, storeId));
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 or 1 gets an empty title.
        if (position == 0) {
            return context.getString(R.string.status);
        } else if (position == 1) {
            return context.getString(R.string.products);
        } else return "";
    }
}
