/*
 * Declares the SearchWord table operations for one store: read its words in sort order, save a
 * batch with replace-on-conflict, or delete all of that store's words.
 */
package kz.dravevo.instashop.data.datasource.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.data.datasource.room.entities.DBSearchWord;

@Dao
public abstract class SearchWordDAO {

    /**
     * Words with equal sort values come back in no set order.
     */
    @Query("SELECT * FROM SearchWord " +
            "WHERE storeId = :storeId " +
            "ORDER BY sort")
    public abstract Single<List<DBSearchWord>> getSearchWordsByStoreOrderedBySort(long storeId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable saveSearchWords(List<DBSearchWord> searchWords);

    @Query("DELETE FROM SearchWord " +
            "WHERE storeId = :storeId")
    public abstract Completable deleteSearchWordsByStore(long storeId);
}
