/*
 * Room flattens the embedded status text and delivery option fields into this object's columns,
 * next to totalPrice.
 */
package kz.dravevo.instashop.data.datasource.room.pojo;

import androidx.room.Embedded;

public class OrderDelivery {
    @Embedded
    public StatusText statusText;
    public double totalPrice;
    @Embedded
    public DeliveryOption deliveryOption;
}
