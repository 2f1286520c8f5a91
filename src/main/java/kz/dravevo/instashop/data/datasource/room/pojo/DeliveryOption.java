/*
 * Plain holder for a single delivery window start string.
 */
package kz.dravevo.instashop.data.datasource.room.pojo;

public class DeliveryOption {
    public String windowStartsAt;
}
