/*
 * Declares lookup of one Section row by id and batch saves that replace rows with a conflicting
 * key.
 */
package kz.dravevo.instashop.data.datasource.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.data.datasource.room.entities.DBSection;

@Dao
public abstract class SectionDAO {

    /**
     * An id with no row makes the Single fail rather than emit a value.
     */
    @Query("SELECT * FROM Section WHERE id = :id")
    public abstract Single<DBSection> getSectionById(long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable saveSections(List<DBSection> sections);

}
