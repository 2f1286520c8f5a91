/*
 * Room entity for the OrderItem table, one line of an order per row, linked to its OrderStore
 * through that row's generated roomId rather than its id field.
 */
package kz.dravevo.instashop.data.datasource.room.entities;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import kz.dravevo.instashop.data.datasource.room.pojo.OrderProduct;

import static androidx.room.ForeignKey.CASCADE;

@Entity(
        tableName = "OrderItem",
        foreignKeys = {
                @ForeignKey(
                        entity = DBOrderStore.class,
                        parentColumns = "roomId",
                        childColumns = "orderStoreId",
                        onDelete = CASCADE
                )
        }
)
public class DBOrderItem {
    @PrimaryKey
    public long id;

    // Holds DBOrderStore.roomId; deleting that store row deletes this item through the cascade.
    public long orderStoreId;

    public String note;

    public double priceOrdered;

    public String actionText;

    public double qtyOrdered;

    public String status;

    public boolean specialRequest;

    // The product's fields are stored in this table as columns prefixed with product_.
    @Embedded(prefix = "product_")
    public OrderProduct product;
}
