/*
 * Room entity for the Order table, keyed by a non-null string id that defaults to empty. Delivery
 * and address fields are flattened into this table through prefixed @Embedded columns, while
 * per-store parts live in OrderStore rows whose orderId cascades on delete.
 */
package kz.dravevo.instashop.data.datasource.room.entities;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

import kz.dravevo.instashop.data.datasource.room.pojo.OrderDelivery;

@Entity(tableName = "Order")
public class DBOrder {
    @PrimaryKey
    @NonNull
    public String id = "";

    public String status;

    public double chargeableAmount;

    public String roundingDownDiscount;

    public double totalPrice;

    public double orderPrice;

    public double deliveryFee;

    @Embedded(prefix = "order_delivery_")
    public OrderDelivery orderDelivery;

    @Ignore
    public List<DBOrderStore> stores;

    @Embedded(prefix = "address_")
    public DBAddress address;
}
