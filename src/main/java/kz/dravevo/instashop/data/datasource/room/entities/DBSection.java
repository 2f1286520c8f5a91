/*
 * Room entity for the Section table, keyed by id; shelfId has no declared foreign key, so the
 * database does not check it.
 */
package kz.dravevo.instashop.data.datasource.room.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Section")
public class DBSection {
    @PrimaryKey
    public long id;

    public String name;

    public long shelfId;

    public String bigImageName;

    public String bigImageId;

    public String bigImageLink;

    public String bigImageUrl;
}
