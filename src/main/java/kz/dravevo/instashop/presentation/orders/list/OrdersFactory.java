/*
 * Creates page-keyed data sources that fetch orders page by page through OrdersInteractor,
 * blocking until each page arrives, and reports the start, success or failure of each load to a
 * listener. Every create() replaces the stored data source, so getDataSource returns the most
 * recent one. The listener must be set before loading begins, because both loads call it directly.
 */
package kz.dravevo.instashop.presentation.orders.list;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrdersPages;

public class OrdersFactory extends DataSource.Factory<Integer, Order> {

    /**
     * Null until the paging library first calls create().
     */
    private DataSource<Integer, Order> dataSource;
    private OrdersInteractor ordersInteractor = OrdersInteractor.getInstance();
    private OrdersFactoryListener ordersFactoryListener;

    public void setOrdersFactoryListener(OrdersFactoryListener ordersFactoryListener) {
        this.ordersFactoryListener = ordersFactoryListener;
    }

    public DataSource<Integer, Order> getDataSource() {
        return dataSource;
    }

    @NonNull
    @Override
    public DataSource<Integer, Order> create() {
        dataSource = initDataSource();
        return dataSource;
    }

    private PageKeyedDataSource<Integer, Order> initDataSource() {
        return new PageKeyedDataSource<Integer, Order>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Order> callback) {
                // Loads page 1 with no previous key and 2 as the next key; on any exception the
                // callback is never called and only the listener hears about the error.
                try {
                    ordersFactoryListener.onStart();
                    OrdersPages pages = ordersInteractor.syncOrdersAndGetThem(1).blockingGet();
                    callback.onResult(pages.getOrderList(), null, 2);
                    ordersFactoryListener.onSuccess();
                } catch (Exception e) {
                    ordersFactoryListener.onError(e);
                }
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Order> callback) {

            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Order> callback) {
                try {
                    ordersFactoryListener.onStart();
                    // The requested key is the page number passed to the interactor.
                    OrdersPages pages = ordersInteractor.syncOrdersAndGetThem(params.key).blockingGet();
                    // Paging stops once the requested key reaches getPage(). For example,
                    // with getPage() 3, key 2 gives next key 3 and key 3 gives null.
                    callback.onResult(pages.getOrderList(), params.key >= pages.getPage() ? null : params.key + 1);
                    ordersFactoryListener.onSuccess();
                } catch (Exception e) {
                    // The callback is skipped on failure, so no items are added for this key.
                    ordersFactoryListener.onError(e);
                }
            }
        };
    }

    /**
     * Its methods are called from inside each load, on whatever thread the paging library runs
     * that load.
     */
    public interface OrdersFactoryListener {

        void onStart();

        void onSuccess();

        void onError(Exception e);

    }

}
