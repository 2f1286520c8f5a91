/*
 * Room entity for the OrderStore table, the part of an order served by one store. Rows belong to
 * an Order through orderId and are deleted with it; their key is roomId, generated by Room, since
 * id is not declared unique. Payment system, card binding, delivery and shopper fields are
 * flattened into prefixed columns, and the webkassa list is kept in one column through
 * WebkassaConverter.
 */
package kz.dravevo.instashop.data.datasource.room.entities;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

import kz.dravevo.instashop.data.datasource.room.converters.WebkassaConverter;
import kz.dravevo.instashop.data.datasource.room.pojo.BindingsCard;
import kz.dravevo.instashop.data.datasource.room.pojo.OrderDelivery;
import kz.dravevo.instashop.data.datasource.room.pojo.PaySystem;
import kz.dravevo.instashop.data.datasource.room.pojo.Shopper;
import kz.dravevo.instashop.data.datasource.room.pojo.WebkassaItem;

import static androidx.room.ForeignKey.CASCADE;

@Entity(
        tableName = "OrderStore",
        foreignKeys = {
                @ForeignKey(
                        entity = DBOrder.class,
                        parentColumns = "id",
                        childColumns = "orderId",
                        onDelete = CASCADE
                )
        }
)
public class DBOrderStore {
    // Leave at 0 on insert so Room assigns a new value; DBOrderItem.orderStoreId refers to this
    // key.
    @PrimaryKey(autoGenerate = true)
    public long roomId;

    public long id;

    public long shipmentId;

    public String orderId;

    public String status;

    public String minimum;

    public double totalPrice;

    public double deliveryFee;

    public String name;

    public String roundingDownDiscount;

    public double chargeableAmount;

    public String backgroundColor;

    public String backgroundImage;

    public String nextDeliveryTime;

    @TypeConverters(WebkassaConverter.class)
    public List<WebkassaItem> webkassa;

    @Embedded(prefix = "pay_system_")
    public PaySystem paySystem;

    @Embedded(prefix = "bindings_")
    public BindingsCard binding;

    @Embedded(prefix = "order_delivery_")
    public OrderDelivery orderDelivery;

    @Embedded(prefix = "shopper_")
    public Shopper shopper;

    // Not stored here; the items live in OrderItem rows whose orderStoreId equals roomId.
    @Ignore
    public List<DBOrderItem> orderItems;


}
