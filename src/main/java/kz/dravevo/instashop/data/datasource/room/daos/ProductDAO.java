/*
 * Declares Room access to products: a lookup by id returned as a Single, and a batch save with
 * insert-or-replace, so a product whose key already exists overwrites the stored row.
 */
package kz.dravevo.instashop.data.datasource.room.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.data.datasource.room.entities.DBProduct;

@Dao
public abstract class ProductDAO {

    @Query("SELECT * FROM Product WHERE id = :id")
    public abstract Single<DBProduct> getProductById(long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable saveProducts(List<DBProduct> dbProducts);
}
