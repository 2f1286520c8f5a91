/*
 * Room relation result that loads one embedded city row together with every store row whose cityId
 * equals that city's id.
 */
package kz.dravevo.instashop.data.datasource.room.pojo;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

import kz.dravevo.instashop.data.datasource.room.entities.DBCity;
import kz.dravevo.instashop.data.datasource.room.entities.DBStore;

public class CityWithStores {
    @Embedded
    public DBCity city;
    @Relation(parentColumn = "id", entityColumn = "cityId")
    public List<DBStore> stores;
}
