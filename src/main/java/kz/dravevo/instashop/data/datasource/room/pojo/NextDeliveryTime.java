/*
 * Plain holder pairing a display name with a start string.
 */
package kz.dravevo.instashop.data.datasource.room.pojo;

public class NextDeliveryTime {
    public String displayName;
    public String startsAt;
}
