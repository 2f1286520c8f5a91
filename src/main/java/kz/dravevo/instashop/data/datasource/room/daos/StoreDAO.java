/*
 * Declares the store table operations: replace-on-conflict saves of one store or a list, a lookup
 * by id, and a full read ordered by the sort column. StoreDAO_Impl supplies their bodies.
 */
package kz.dravevo.instashop.data.datasource.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.data.datasource.room.entities.DBStore;

@Dao
public abstract class StoreDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable saveStore(DBStore store);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable saveStores(List<DBStore> store);

    /**
     * A missing id reaches subscribers as an EmptyResultSetException error, not as an empty value.
     */
    @Query("SELECT * FROM Store WHERE id = :id")
    public abstract Single<DBStore> getStoreById(long id);

    @Query("SELECT * FROM Store ORDER BY sort")
    public abstract Single<List<DBStore>> getStoresOrderedBySort();
}
