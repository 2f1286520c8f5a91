/*
 * Room entity for the Department table, each row tied to a Store through storeId with cascading
 * delete. Products and shelves are stored only as id lists through LongListConverter; the object
 * lists are @Ignore fields that Room neither writes nor fills.
 */
package kz.dravevo.instashop.data.datasource.room.entities;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.data.datasource.room.converters.LongListConverter;

import static androidx.room.ForeignKey.CASCADE;

@Entity(
        tableName = "Department",
        foreignKeys = {
                @ForeignKey(
                        entity = DBStore.class,
                        parentColumns = "id",
                        childColumns = "storeId",
                        onDelete = CASCADE
                )
        }
)
public class DBDepartment {
    @PrimaryKey
    public long id;

    public String name;

    public String image;

    public String bigImageName;

    public String bigImageId;

    public String bigImageLink;

    public String bigImageUrl;

    public boolean showMain;

    public int sort;

    // Must match an existing Store id or the insert fails the foreign-key check; deleting that
    // store deletes this row.
    public long storeId;

    @TypeConverters(LongListConverter.class)
    public List<Long> productsIds = new ArrayList<>();

    @Ignore
    public List<DBProduct> products;

    @TypeConverters(LongListConverter.class)
    public List<Long> shelvesIds = new ArrayList<>();

    // Starts as an empty list, while products starts as null.
    @Ignore
    public List<DBShelf> shelves = new ArrayList<>();
}
