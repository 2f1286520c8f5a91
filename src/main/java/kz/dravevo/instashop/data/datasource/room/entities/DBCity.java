/*
 * Room entity for the City table; DBStore rows point at its id through cityId, so deleting a city
 * deletes its stores.
 */
package kz.dravevo.instashop.data.datasource.room.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "City")
public class DBCity {

    @PrimaryKey
    public long id;
    public String zip;
    public String zipName;
    public String code;
    public String name;
    public double defaultGeocodeLat;
    public double defaultGeocodeLon;

}
