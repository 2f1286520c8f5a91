/*
 * Room entity for the Address table, keyed by id; DBOrder also embeds these fields under the
 * address_ column prefix.
 */
package kz.dravevo.instashop.data.datasource.room.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Address")
public class DBAddress {
    @PrimaryKey
    public long id;
    public String addressType;
    public String city;
    public String street;
    public String house;
    /**
     * The column is named appartment, and raw SQL must use that spelling.
     */
    @ColumnInfo(name = "appartment")
    public String apartment;
    public String block;
    public String zip;
    public String geocode;
}
