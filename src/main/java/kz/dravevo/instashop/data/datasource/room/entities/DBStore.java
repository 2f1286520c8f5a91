/*
 * Room entity for the Store table, keyed by id and tied to a City through cityId. Deleting a city
 * deletes its stores, and their own cascades then delete their departments and search words.
 */
package kz.dravevo.instashop.data.datasource.room.entities;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import kz.dravevo.instashop.data.datasource.room.pojo.NextDeliveryTime;

import static androidx.room.ForeignKey.CASCADE;

@Entity(
        tableName = "Store",
        foreignKeys = {
                @ForeignKey(
                        entity = DBCity.class,
                        parentColumns = "id",
                        childColumns = "cityId",
                        onDelete = CASCADE
                )
        }
)
public class DBStore {
    @PrimaryKey
    public long id;

    public String code;

    public String name;

    public String description;

    public String workTime;

    public String time;

    // Embedded without a prefix, so the NextDeliveryTime columns sit directly in this table and
    // their names must not clash with the Store columns.
    @Embedded
    public NextDeliveryTime nextDeliveryTime;

    public String backgroundImage;

    public String backgroundColor;

    // Boxed Integer, like storeCategoryId, so both columns may hold null.
    public Integer category;

    public String logo;

    public boolean isEnabled;

    public boolean isAlcoholShop;

    @Deprecated
    public int sort;

    public String bigImageName;

    public String bigImageId;

    public String bigImageLink;

    public String bigImageUrl;

    public Integer storeCategoryId;

    public String storeCategoryName;

    public long cityId;
}
