/*
 * Plain product snapshot for order data, holding catalogue identity, store and section ids, unit
 * pricing and a preferred quantity.
 */
package kz.dravevo.instashop.data.datasource.room.pojo;

public class OrderProduct {
    public int id;
    public String brand;
    public String name;
    public String imageSmallUrl;
    public long storeId;
    public int sectionId;
    public int unitSize;
    public String unit;
    public int unitPrice;
    public double preferredQty;
    public String container;
    public String active;
}
