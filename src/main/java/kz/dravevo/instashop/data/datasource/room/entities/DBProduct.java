/*
 * Room entity for the Product table: one flat row per product keyed by id, holding price,
 * discount, like, stock and shelf fields.
 */
package kz.dravevo.instashop.data.datasource.room.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Product")
public class DBProduct {
    @PrimaryKey
    public long id;

    public boolean liked;

    public int likesCount;

    public String name;

    public double bonus;

    public String imageSmallUrl;

    public String imageLargeUrl;

    public String unit;

    public double discountPrice;

    public double unitPrice;

    public String discountText;

    @Deprecated
    public int unitSize;

    public double sale;

    public String container;

    public double unitSize_asDouble;

    /**
     * Boxed Integer, so the column accepts null and a product can have no special section.
     */
    public Integer specialSectionId;

    public String specialSectionName;

    public double preferredQty;

    public boolean outOfStock;

    public String brand;

    public long shelfId;
}
