/*
 * Stores and loads DBProduct rows in the Product table through RoomDatabase. The constructor
 * builds one insertion adapter, and saveProducts reuses it for every batch write. getProductById
 * binds its id when it is called, but runs the query only when the returned Single is subscribed.
 * Both paths map the same 21 columns in the same order, so a column added to one side has to be
 * added to the other as well.
 */
package kz.dravevo.instashop.data.datasource.room.daos;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

import kz.dravevo.instashop.data.datasource.room.entities.DBProduct;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDAO_Impl extends ProductDAO {
  // The adapter, the writes and the reads all run their statements against this one database.
  private final RoomDatabase __db;

  // Built once per DAO, it compiles the insert statement and binds each DBProduct in turn, so a
  // whole list is written with one statement.
  private final EntityInsertionAdapter<DBProduct> __insertionAdapterOfDBProduct;

  public ProductDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBProduct = new EntityInsertionAdapter<DBProduct>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and this one
        // is inserted. Saving a product again therefore overwrites every column, including liked
        // and preferredQty, with the values in the saved object.
        return "INSERT OR REPLACE INTO `Product` (`id`,`shelfId`,`name`,`unit`,`unitPrice`,`unitSize_asDouble`,`unitSize`,`container`,`brand`,`imageLargeUrl`,`imageSmallUrl`,`likesCount`,`preferredQty`,`liked`,`sale`,`outOfStock`,`bonus`,`discountPrice`,`discountText`,`specialSectionId`,`specialSectionName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBProduct value) {
        // Placeholder positions are 1-based and follow the column list in createQuery. Binding a
        // field to the wrong position silently stores it under the wrong column.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.shelfId);
        // Reference fields are checked because bindString does not take null. A null field is
        // stored as SQL NULL and comes back as null from getString.
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.unit == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.unit);
        }
        stmt.bindDouble(5, value.unitPrice);
        stmt.bindDouble(6, value.unitSize_asDouble);
        stmt.bindLong(7, value.unitSize);
        if (value.container == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.container);
        }
        if (value.brand == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.brand);
        }
        if (value.imageLargeUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.imageLargeUrl);
        }
        if (value.imageSmallUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.imageSmallUrl);
        }
        stmt.bindLong(12, value.likesCount);
        stmt.bindDouble(13, value.preferredQty);
        // Booleans are stored as integers, with true as 1 and false as 0; the read path turns them
        // back with a nonzero test.
        final int _tmp;
        _tmp = value.liked ? 1 : 0;
        stmt.bindLong(14, _tmp);
        stmt.bindDouble(15, value.sale);
        final int _tmp_1;
        _tmp_1 = value.outOfStock ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindDouble(17, value.bonus);
        stmt.bindDouble(18, value.discountPrice);
        if (value.discountText == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.discountText);
        }
        // specialSectionId is a boxed number that may be null, so it is written as NULL rather
        // than 0, which keeps "no special section" apart from section 0.
        if (value.specialSectionId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.specialSectionId);
        }
        if (value.specialSectionName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.specialSectionName);
        }
      }
    };
  }

  @Override
  public Completable saveProducts(final List<DBProduct> products) {
    // Nothing runs until the Completable is subscribed, and each subscription writes the list
    // again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes into one transaction. If any row fails, setTransactionSuccessful is
        // skipped and endTransaction in finally rolls back every row of the batch, so a save is
        // all or nothing. An empty list commits without writing anything.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBProduct.insert(products);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<DBProduct> getProductById(final long id) {
    final String _sql = "SELECT * FROM Product WHERE id = ?";
    // The id is bound here, when the method is called, not at subscription, and the same bound
    // statement serves every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<DBProduct>() {
      @Override
      public DBProduct call() throws Exception {
        // Column indices are looked up by name once, before any row is read. getColumnIndexOrThrow
        // throws if the table lacks a column, and that reaches the subscriber as an error on the
        // Single.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShelfId = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
          final int _cursorIndexOfUnitSizeAsDouble = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSize_asDouble");
          final int _cursorIndexOfUnitSize = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSize");
          final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfImageLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLargeUrl");
          final int _cursorIndexOfImageSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmallUrl");
          final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likesCount");
          final int _cursorIndexOfPreferredQty = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredQty");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "sale");
          final int _cursorIndexOfOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfStock");
          final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
          final int _cursorIndexOfDiscountText = CursorUtil.getColumnIndexOrThrow(_cursor, "discountText");
          final int _cursorIndexOfSpecialSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "specialSectionId");
          final int _cursorIndexOfSpecialSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "specialSectionName");
          final DBProduct _result;
          // Only the first row is read, and any further rows the query returns are ignored.
          if(_cursor.moveToFirst()) {
            _result = new DBProduct();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.shelfId = _cursor.getLong(_cursorIndexOfShelfId);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.unit = _cursor.getString(_cursorIndexOfUnit);
            _result.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
            _result.unitSize_asDouble = _cursor.getDouble(_cursorIndexOfUnitSizeAsDouble);
            _result.unitSize = _cursor.getInt(_cursorIndexOfUnitSize);
            _result.container = _cursor.getString(_cursorIndexOfContainer);
            _result.brand = _cursor.getString(_cursorIndexOfBrand);
            _result.imageLargeUrl = _cursor.getString(_cursorIndexOfImageLargeUrl);
            _result.imageSmallUrl = _cursor.getString(_cursorIndexOfImageSmallUrl);
            _result.likesCount = _cursor.getInt(_cursorIndexOfLikesCount);
            _result.preferredQty = _cursor.getDouble(_cursorIndexOfPreferredQty);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
            _result.liked = _tmp != 0;
            _result.sale = _cursor.getDouble(_cursorIndexOfSale);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOutOfStock);
            _result.outOfStock = _tmp_1 != 0;
            _result.bonus = _cursor.getDouble(_cursorIndexOfBonus);
            _result.discountPrice = _cursor.getDouble(_cursorIndexOfDiscountPrice);
            _result.discountText = _cursor.getString(_cursorIndexOfDiscountText);
            // isNull is checked before getInt because getInt would give 0 for a NULL column. This
            // keeps the null written by bind intact when the product is reloaded.
            if (_cursor.isNull(_cursorIndexOfSpecialSectionId)) {
              _result.specialSectionId = null;
            } else {
              _result.specialSectionId = _cursor.getInt(_cursorIndexOfSpecialSectionId);
            }
            _result.specialSectionName = _cursor.getString(_cursorIndexOfSpecialSectionName);
          } else {
            _result = null;
          }
          // An id with no row fails the Single with EmptyResultSetException instead of emitting
          // null, which a Single cannot carry. Callers that can meet a missing product must handle
          // this error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is freed even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to RoomSQLiteQuery's pool only when this callable is garbage
        // collected, because each new subscription needs the bound statement again.
        _statement.release();
      }
    });
  }
}
