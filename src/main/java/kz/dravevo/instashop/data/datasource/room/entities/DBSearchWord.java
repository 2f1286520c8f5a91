/*
 * Room entity for the SearchWord table, holding text entries with a sort value per store; they are
 * deleted when their Store is deleted.
 */
package kz.dravevo.instashop.data.datasource.room.entities;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import static androidx.room.ForeignKey.CASCADE;

@Entity(
        tableName = "SearchWord",
        foreignKeys = {
                @ForeignKey(
                        entity = DBStore.class,
                        parentColumns = "id",
                        childColumns = "storeId",
                        onDelete = CASCADE
                )
        }
)
public class DBSearchWord {

    // Room generates the key when a row is inserted with 0, so words need no id from elsewhere.
    @PrimaryKey(autoGenerate = true)
    public long id;

    public int sort;

    public String text;

    public long storeId;
}
