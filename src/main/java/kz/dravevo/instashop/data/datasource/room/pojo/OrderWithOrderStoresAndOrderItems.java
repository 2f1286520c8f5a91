/*
 * Room two-level relation that loads an embedded order together with its stores, each of which
 * brings its own items through the nested relation.
 */
package kz.dravevo.instashop.data.datasource.room.pojo;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

import kz.dravevo.instashop.data.datasource.room.entities.DBOrder;
import kz.dravevo.instashop.data.datasource.room.entities.DBOrderStore;

public class OrderWithOrderStoresAndOrderItems {
    @Embedded
    public DBOrder order;
    /**
     * The entity attribute names the stores table because the list element is a relation class,
     * not an entity; its orderId is matched to the order's id.
     */
    @Relation(entity = DBOrderStore.class, parentColumn = "id", entityColumn = "orderId")
    public List<OrderStoreWithOrderItems> stores;
}
