/*
 * Plain holder for a payment system's numeric id, name and type.
 */
package kz.dravevo.instashop.data.datasource.room.pojo;

public class PaySystem {
    public int paySystemId;
    public String name;
    public String type;
}
