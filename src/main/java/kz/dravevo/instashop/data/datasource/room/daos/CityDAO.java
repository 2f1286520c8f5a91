/*
 * Declares Room access to the City table: reading the stored city alone or with its stores,
 * replacing a city by primary key, and clearing the table.
 */
package kz.dravevo.instashop.data.datasource.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import kz.dravevo.instashop.data.datasource.room.entities.DBCity;
import kz.dravevo.instashop.data.datasource.room.pojo.CityWithStores;

@Dao
public abstract class CityDAO {

    /**
     * Unlike getCity below, which just completes empty, this Single fails when the table has no
     * row; both build their result from the first row only.
     */
    @Query("SELECT * FROM City")
    public abstract Single<CityWithStores> getCityWithStores();

    @Query("SELECT * FROM City")
    public abstract Maybe<DBCity> getCity();

    /**
     * Removes every City row; the statement itself names no other table.
     */
    @Query("DELETE FROM City")
    public abstract Completable deleteCityWithStoresDepartmentsAndSearchWords();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable saveCity(DBCity dbCity);
}
