/*
 * Room entity for the table named Shelve. Section and product links are stored as id lists through
 * LongListConverter, and the matching object lists are @Ignore fields that must be filled outside
 * Room.
 */
package kz.dravevo.instashop.data.datasource.room.entities;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

import kz.dravevo.instashop.data.datasource.room.converters.LongListConverter;

@Entity(tableName = "Shelve")
public class DBShelf {
    @PrimaryKey
    public long id;

    public String name;

    public long departmentId;

    public String bigImageName;

    public String bigImageId;

    public String bigImageLink;

    public String bigImageUrl;

    /**
     * Has no default, so unlike the id lists in DBDepartment it can be null.
     */
    @TypeConverters(LongListConverter.class)
    public List<Long> sectionsIds;

    @Ignore
    public List<DBSection> sections;

    @TypeConverters(LongListConverter.class)
    public List<Long> productsIds;

    @Ignore
    public List<DBProduct> products;
}
