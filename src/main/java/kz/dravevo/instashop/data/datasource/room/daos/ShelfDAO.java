/*
 * Declares lookup of a single shelf by id from the Shelve table, and batch saves of DBShelf rows
 * that replace rows with a conflicting key.
 */
package kz.dravevo.instashop.data.datasource.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.data.datasource.room.entities.DBShelf;

@Dao
public abstract class ShelfDAO {

    @Query("SELECT * FROM Shelve WHERE id = :shelfId")
    public abstract Single<DBShelf> getShelfById(long shelfId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable saveShelves(List<DBShelf> shelves);

}
