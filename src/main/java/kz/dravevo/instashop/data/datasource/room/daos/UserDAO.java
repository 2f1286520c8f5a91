/*
 * Room data-access object for the User and Address tables, built on RxJava types: Completable for
 * writes and deletes, Maybe for one-shot reads, and Observable for reads that emit again when the
 * table changes. Every insert uses REPLACE, so a row whose primary key already exists overwrites
 * the stored row instead of failing.
 */
package kz.dravevo.instashop.data.datasource.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import kz.dravevo.instashop.data.datasource.room.entities.DBAddress;
import kz.dravevo.instashop.data.datasource.room.entities.DBUser;

@Dao
public abstract class UserDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable saveUser(DBUser dbUser);

    /**
     * The query has no WHERE or LIMIT, so if the table holds several rows only the first row read
     * is emitted; an empty table completes without a value.
     */
    @Query("SELECT * FROM User")
    public abstract Maybe<DBUser> getUser();

    @Query("SELECT * FROM User")
    public abstract Observable<DBUser> observeUser();

    @Query("SELECT token FROM User")
    public abstract Maybe<String> getUserToken();

    @Query("DELETE FROM User")
    public abstract Completable deleteUser();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable saveAddresses(List<DBAddress> dbAddresses);

    @Query("DELETE FROM Address")
    public abstract Completable deleteAddresses();

    @Query("SELECT * FROM Address")
    public abstract Observable<List<DBAddress>> observeAddresses();

    /**
     * Emits only while a row with this id exists; an id with no row produces no emission rather
     * than an error.
     */
    @Query("SELECT * FROM Address WHERE id = :id")
    public abstract Observable<DBAddress> observeAddress(long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable saveAddress(DBAddress dbAddress);
}
