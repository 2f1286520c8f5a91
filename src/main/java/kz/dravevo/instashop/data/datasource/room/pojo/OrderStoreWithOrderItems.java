/*
 * Room relation result that loads one embedded order-store row and every order-item row whose
 * orderStoreId matches that store's roomId, so items link by the local row key.
 */
package kz.dravevo.instashop.data.datasource.room.pojo;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

import kz.dravevo.instashop.data.datasource.room.entities.DBOrderItem;
import kz.dravevo.instashop.data.datasource.room.entities.DBOrderStore;

public class OrderStoreWithOrderItems {
    @Embedded
    public DBOrderStore orderStore;
    @Relation(parentColumn = "roomId", entityColumn = "orderStoreId")
    public List<DBOrderItem> orderItems;
}
