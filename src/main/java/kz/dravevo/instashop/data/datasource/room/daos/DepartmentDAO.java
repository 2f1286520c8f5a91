/*
 * Declares Room access to the Department table, where every read and the delete are limited to one
 * storeId.
 */
package kz.dravevo.instashop.data.datasource.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.data.datasource.room.entities.DBDepartment;

@Dao
public abstract class DepartmentDAO {

    /**
     * REPLACE overwrites rows whose primary key already exists, so saving the same departments
     * again updates them instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable saveDepartments(List<DBDepartment> departments);

    @Query("SELECT * FROM Department WHERE storeId = :storeId ORDER BY sort ASC")
    public abstract Single<List<DBDepartment>> getDepartmentsByStoreOrderedBySort(long storeId);

    /**
     * Matches on both storeId and id, so a department id that belongs to another store yields an
     * empty Maybe.
     */
    @Query("SELECT * FROM Department WHERE storeId = :storeId AND id = :departmentId")
    public abstract Maybe<DBDepartment> getDepartmentById(long storeId, long departmentId);

    @Query("DELETE FROM Department WHERE storeId = :storeId")
    public abstract Completable deleteDepartmentsByStore(long storeId);

}
