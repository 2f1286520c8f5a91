/*
 * Declares Room access to orders with their nested stores and items, and saves an order tree by
 * walking it in code. The order is inserted first. Each of its stores then receives the order's id
 * and is inserted, and the row id returned for that store is written into each of its items before
 * the item is inserted. Both save methods run inside a transaction, so a failure partway leaves
 * none of that call's rows. The queries return Observables keyed by order id and store id.
 */
package kz.dravevo.instashop.data.datasource.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import kz.dravevo.instashop.data.datasource.room.entities.DBOrder;
import kz.dravevo.instashop.data.datasource.room.entities.DBOrderItem;
import kz.dravevo.instashop.data.datasource.room.entities.DBOrderStore;
import kz.dravevo.instashop.data.datasource.room.pojo.OrderStoreWithOrderItems;
import kz.dravevo.instashop.data.datasource.room.pojo.OrderWithOrderStoresAndOrderItems;

@Dao
public abstract class OrderDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOrder(DBOrder dbOrder);

    /**
     * Order is backquoted because ORDER is an SQL keyword, and the result is a list, which is
     * empty when the id is unknown.
     */
    @Query("SELECT * FROM `Order` WHERE id = :orderId")
    public abstract Observable<List<OrderWithOrderStoresAndOrderItems>> getOrderWithOrderStoresAndOrderItemsById(String orderId);

    @Query("SELECT * FROM OrderStore WHERE orderId = :orderId AND id = :orderStoreId")
    public abstract Observable<OrderStoreWithOrderItems> getOrderStoreWithOrderItemsById(String orderId, long orderStoreId);

    @Query("SELECT * FROM OrderItem WHERE id = :orderItemId")
    public abstract Observable<List<DBOrderItem>> getOrderItemById(long orderItemId);

    /**
     * The subquery turns the order id plus store id into that store's roomId, which is the key
     * items reference. If no store matches, it yields NULL and the outer query returns no items.
     */
    @Query("SELECT * FROM OrderItem WHERE orderStoreId = (SELECT roomId FROM OrderStore WHERE orderId = :orderId AND id = :orderStoreId) AND product_id = :productId")
    public abstract Observable<List<DBOrderItem>> getOrderItemByProductId(String orderId, long orderStoreId, long productId);

    @Query("SELECT status FROM OrderStore WHERE orderId = :orderId AND id = :orderStoreId")
    public abstract Observable<String> getOrderStatus(String orderId, long orderStoreId);

    @Query("DELETE FROM `Order`")
    public abstract Completable deleteOrdersWithOrderStoresAndOrderItems();

    /**
     * Returns the row id of the inserted row, which the tree save writes into the store's items as
     * orderStoreId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveOrderStore(DBOrderStore dbOrderStore);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOrderItem(DBOrderItem dbOrderItem);

    @Transaction
    public void saveOrderWithOrderStoresAndOrderItems(DBOrder dbOrder) {
        // Saves the order, then its stores, then their items, and each child gets a key from its
        // parent before it is inserted. The passed objects keep those assigned keys afterwards,
        // and a null stores or orderItems list is skipped.
        saveOrder(dbOrder);

        if (dbOrder.stores != null) {
            for (DBOrderStore dbOrderStore : dbOrder.stores) {
                dbOrderStore.orderId = dbOrder.id;

                // Items point at the row id returned here, not at the store's id field.
                long orderStoreRoomId = saveOrderStore(dbOrderStore);

                if (dbOrderStore.orderItems != null) {
                    for (DBOrderItem dbOrderItem : dbOrderStore.orderItems) {
                        dbOrderItem.orderStoreId = orderStoreRoomId;

                        saveOrderItem(dbOrderItem);
                    }
                }
            }
        }
    }

    @Transaction
    public void saveOrdersWithOrderStoresAndOrderItems(List<DBOrder> orders) {
        // The batch runs as one outer transaction that each per-order call joins, so a failure on
        // any order rolls back every order in the list. A null list saves nothing.
        if (orders != null) {
            for (DBOrder dbOrder : orders) {
                saveOrderWithOrderStoresAndOrderItems(dbOrder);
            }
        }
    }
}
