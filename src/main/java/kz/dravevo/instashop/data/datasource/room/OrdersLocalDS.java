/*
 * Exposes the order tables as RxJava streams: writes go through OrderDAO inside deferred
 * Completables, and reads map DAO rows into domain Order, OrderStore and OrderItem objects through
 * Mapper. The DAO is taken once from the shared AppDatabase instance at construction, so the
 * database must be ready before this class is created. Nothing runs until a returned stream is
 * subscribed.
 */
package kz.dravevo.instashop.data.datasource.room;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import kz.dravevo.instashop.data.datasource.IOrdersLocalDS;
import kz.dravevo.instashop.data.datasource.room.daos.OrderDAO;
import kz.dravevo.instashop.data.datasource.room.entities.DBOrderItem;
import kz.dravevo.instashop.data.datasource.room.pojo.OrderWithOrderStoresAndOrderItems;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.OrderStore;

public class OrdersLocalDS implements IOrdersLocalDS {

    private OrderDAO orderDAO;

    public OrdersLocalDS() {
        this.orderDAO = AppDatabase.getInstance().orderDAO();
    }

    @Override
    public Completable saveOrder(Order order) {
        // The DAO call runs synchronously when subscribed; an exception it throws is passed to
        // onError by Completable.create, so onComplete is reached only after the write returns.
        return Completable.create(emitter -> {
            orderDAO.saveOrderWithOrderStoresAndOrderItems(Mapper.mapOrder(order));
            emitter.onComplete();
        });
    }

    @Override
    public Completable saveOrders(List<Order> orders) {
        return Completable.create(emitter -> {
            orderDAO.saveOrdersWithOrderStoresAndOrderItems(Mapper.mapOrders(orders));
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Order> getOrder(String id) {
        // The DAO yields a list; an empty list is mapped from a freshly built empty pojo, so
        // subscribers get a placeholder Order instead of no emission or an error, and only the
        // first row is used when several match.
        return orderDAO.getOrderWithOrderStoresAndOrderItemsById(id).map(orderWithOrderStoresAndOrderItems -> {
            if (orderWithOrderStoresAndOrderItems.isEmpty())
                return Mapper.mapOrder(new OrderWithOrderStoresAndOrderItems());

            return Mapper.mapOrder(orderWithOrderStoresAndOrderItems.get(0));
        });
    }

    @Override
    public Observable<OrderStore> getOrderProducts(String orderId, long storeId) {
        return orderDAO.getOrderStoreWithOrderItemsById(orderId, storeId).map(Mapper::mapOrderStore);
    }

    @Override
    public Observable<OrderItem> getOrderItemById(long id) {
        // Same empty-list handling as getOrder: a missing item maps from a blank DBOrderItem.
        return orderDAO.getOrderItemById(id).map(dbOrderItems -> {
            if (dbOrderItems.isEmpty())
                return Mapper.mapDomainOrderItem(new DBOrderItem());

            return Mapper.mapDomainOrderItem(dbOrderItems.get(0));
        });
    }

    @Override
    public Observable<OrderItem> getOrderItemByProductId(String orderId, long storeId, long productId) {
        return orderDAO.getOrderItemByProductId(orderId, storeId, productId).map(dbOrderItems -> {
            if (dbOrderItems.isEmpty())
                return Mapper.mapDomainOrderItem(new DBOrderItem());

            return Mapper.mapDomainOrderItem(dbOrderItems.get(0));
        });
    }

    @Override
    public Observable<String> getOrderStatus(String orderId, long storeId) {
        // Passed through unmapped, so the status string arrives exactly as the DAO returns it.
        return orderDAO.getOrderStatus(orderId, storeId);
    }

    @Override
    public Completable deleteOrders() {
        return orderDAO.deleteOrdersWithOrderStoresAndOrderItems();
    }
}
