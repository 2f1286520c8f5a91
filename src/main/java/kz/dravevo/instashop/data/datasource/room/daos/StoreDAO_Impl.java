/*
 * Stores DBStore rows in the `Store` table and reads them back, either one row by id or all rows
 * ordered by the sort column, implementing StoreDAO over a RoomDatabase. Both save methods feed
 * one insertion adapter, whose bind step maps each field to one of 22 positional parameters.
 * Booleans are written as 0 or 1, and the nested NextDeliveryTime is flattened into the
 * displayName and startsAt columns. The two queries reverse that mapping, rebuilding the booleans,
 * nullable numbers and nested object from cursor columns. Every method returns a deferred
 * Completable or Single, so the database work happens on subscription and is repeated for each
 * one.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kz.dravevo.instashop.data.datasource.room.entities.DBStore;
import kz.dravevo.instashop.data.datasource.room.pojo.NextDeliveryTime;

@SuppressWarnings("unchecked")
public final class StoreDAO_Impl extends StoreDAO {
  /**
   * Used by the insertion adapter and by every method's callable, so all reads and writes in this
   * class go through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by saveStore, which writes one row, and saveStores,
   * which writes one row per list element.
   */
  private final EntityInsertionAdapter<DBStore> __insertionAdapterOfDBStore;

  public StoreDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBStore = new EntityInsertionAdapter<DBStore>(__db) {
      @Override
      public String createQuery() {
        // Bind positions follow this column list: id is 1, code 2, and so on through startsAt at
        // 22. A row conflicting on a key or unique constraint is overwritten instead of failing
        // the insert, so saving a store list again refreshes the rows in place.
        return "INSERT OR REPLACE INTO `Store` (`id`,`code`,`name`,`description`,`backgroundColor`,`backgroundImage`,`bigImageId`,`bigImageName`,`bigImageUrl`,`bigImageLink`,`time`,`logo`,`workTime`,`cityId`,`category`,`storeCategoryId`,`storeCategoryName`,`isAlcoholShop`,`sort`,`isEnabled`,`displayName`,`startsAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBStore value) {
        // The primitives id, cityId and sort are bound directly. Every String or Integer field is
        // null-checked first, so a null value is stored as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.code == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.code);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.backgroundColor == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.backgroundColor);
        }
        if (value.backgroundImage == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.backgroundImage);
        }
        if (value.bigImageId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.bigImageId);
        }
        if (value.bigImageName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.bigImageName);
        }
        if (value.bigImageUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.bigImageUrl);
        }
        if (value.bigImageLink == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.bigImageLink);
        }
        if (value.time == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.time);
        }
        if (value.logo == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.logo);
        }
        if (value.workTime == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.workTime);
        }
        stmt.bindLong(14, value.cityId);
        if (value.category == null) {
          stmt.bindNull(15);
        } else {
          // category and storeCategoryId are Integers. They are widened to long for binding and
          // read back with getInt, which matches their declared type.
          stmt.bindLong(15, value.category);
        }
        if (value.storeCategoryId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.storeCategoryId);
        }
        if (value.storeCategoryName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.storeCategoryName);
        }
        final int _tmp;
        // Booleans are stored as the numbers 1 and 0. The readers turn any non-zero stored value
        // back into true.
        _tmp = value.isAlcoholShop ? 1 : 0;
        stmt.bindLong(18, _tmp);
        // sort is the column that getStoresOrderedBySort orders by.
        stmt.bindLong(19, value.sort);
        final int _tmp_1;
        _tmp_1 = value.isEnabled ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        // The nested NextDeliveryTime is flattened into columns 21 and 22. A null object writes
        // NULL to both columns, the same as an object whose two fields are both null, so the
        // readers cannot tell those cases apart.
        final NextDeliveryTime _tmpNextDeliveryTime = value.nextDeliveryTime;
        if (_tmpNextDeliveryTime != null) {
          if (_tmpNextDeliveryTime.displayName == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpNextDeliveryTime.displayName);
          }
          if (_tmpNextDeliveryTime.startsAt == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpNextDeliveryTime.startsAt);
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
  }

  @Override
  public Completable saveStore(final DBStore store) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The single row is inserted in its own transaction. If the insert throws, it rolls back
        // and the Completable reports the exception.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBStore.insert(store);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable saveStores(final List<DBStore> store) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All stores in the list commit together. If any bind or insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row written so
        // far.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBStore.insert(store);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<DBStore> getStoreById(final long id) {
    final String _sql = "SELECT * FROM Store WHERE id = ?";
    // acquire reserves a statement with one bind argument, the id. The statement is released in
    // finalize rather than after the query, so each subscription can run it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<DBStore>() {
      @Override
      public DBStore call() throws Exception {
        // A new cursor is opened per subscription, and the finally block closes it even if mapping
        // a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 22 column indexes are resolved by name before any row is read, so a missing column
          // throws at once.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
          final int _cursorIndexOfBigImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageId");
          final int _cursorIndexOfBigImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageName");
          final int _cursorIndexOfBigImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageUrl");
          final int _cursorIndexOfBigImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageLink");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfStoreCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeCategoryId");
          final int _cursorIndexOfStoreCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeCategoryName");
          final int _cursorIndexOfIsAlcoholShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlcoholShop");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startsAt");
          final DBStore _result;
          // Only the first row is mapped. When no row matches, _result stays null.
          if(_cursor.moveToFirst()) {
            final NextDeliveryTime _tmpNextDeliveryTime;
            // The nested object is built only when at least one of its two columns holds a value.
            // For example, displayName NULL with startsAt set gives a NextDeliveryTime whose
            // displayName is null, while both NULL gives nextDeliveryTime null.
            if (! (_cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfStartsAt))) {
              _tmpNextDeliveryTime = new NextDeliveryTime();
              _tmpNextDeliveryTime.displayName = _cursor.getString(_cursorIndexOfDisplayName);
              _tmpNextDeliveryTime.startsAt = _cursor.getString(_cursorIndexOfStartsAt);
            }
            else {
              _tmpNextDeliveryTime = null;
            }
            _result = new DBStore();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.code = _cursor.getString(_cursorIndexOfCode);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.description = _cursor.getString(_cursorIndexOfDescription);
            _result.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            _result.backgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            _result.bigImageId = _cursor.getString(_cursorIndexOfBigImageId);
            _result.bigImageName = _cursor.getString(_cursorIndexOfBigImageName);
            _result.bigImageUrl = _cursor.getString(_cursorIndexOfBigImageUrl);
            _result.bigImageLink = _cursor.getString(_cursorIndexOfBigImageLink);
            _result.time = _cursor.getString(_cursorIndexOfTime);
            _result.logo = _cursor.getString(_cursorIndexOfLogo);
            _result.workTime = _cursor.getString(_cursorIndexOfWorkTime);
            _result.cityId = _cursor.getLong(_cursorIndexOfCityId);
            // isNull is checked first so that SQL NULL stays a null Integer instead of whatever
            // number getInt returns for it.
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _result.category = null;
            } else {
              _result.category = _cursor.getInt(_cursorIndexOfCategory);
            }
            if (_cursor.isNull(_cursorIndexOfStoreCategoryId)) {
              _result.storeCategoryId = null;
            } else {
              _result.storeCategoryId = _cursor.getInt(_cursorIndexOfStoreCategoryId);
            }
            _result.storeCategoryName = _cursor.getString(_cursorIndexOfStoreCategoryName);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAlcoholShop);
            // This is the inverse of the 1/0 encoding in bind: 0 reads as false, and any other
            // number reads as true.
            _result.isAlcoholShop = _tmp != 0;
            _result.sort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _result.isEnabled = _tmp_1 != 0;
            // The nested object, decided before the row was built, is attached last.
            _result.nextDeliveryTime = _tmpNextDeliveryTime;
          } else {
            _result = null;
          }
          if (_result == null) {
            // A Single cannot emit null, so an unknown id reaches subscribers as an error carrying
            // the SQL text.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable is collected, since until then any
        // new subscription may run the query again.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DBStore>> getStoresOrderedBySort() {
    final String _sql = "SELECT * FROM Store ORDER BY sort";
    // Zero bind arguments, because the query selects every row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DBStore>>() {
      @Override
      public List<DBStore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once before the loop and reused for every row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
          final int _cursorIndexOfBigImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageId");
          final int _cursorIndexOfBigImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageName");
          final int _cursorIndexOfBigImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageUrl");
          final int _cursorIndexOfBigImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageLink");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfStoreCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeCategoryId");
          final int _cursorIndexOfStoreCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeCategoryName");
          final int _cursorIndexOfIsAlcoholShop = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlcoholShop");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startsAt");
          // The list is presized from the row count. An empty table yields an empty list, not the
          // EmptyResultSetException that getStoreById raises.
          final List<DBStore> _result = new ArrayList<DBStore>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row in the order
          // ORDER BY sort produces, and returns false at once on an empty result.
          while(_cursor.moveToNext()) {
            final DBStore _item;
            final NextDeliveryTime _tmpNextDeliveryTime;
            // This follows the same rule as getStoreById: a store gets a NextDeliveryTime only if
            // displayName or startsAt is non-NULL in this row.
            if (! (_cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfStartsAt))) {
              _tmpNextDeliveryTime = new NextDeliveryTime();
              _tmpNextDeliveryTime.displayName = _cursor.getString(_cursorIndexOfDisplayName);
              _tmpNextDeliveryTime.startsAt = _cursor.getString(_cursorIndexOfStartsAt);
            }
            else {
              _tmpNextDeliveryTime = null;
            }
            _item = new DBStore();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.code = _cursor.getString(_cursorIndexOfCode);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.description = _cursor.getString(_cursorIndexOfDescription);
            _item.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            _item.backgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            _item.bigImageId = _cursor.getString(_cursorIndexOfBigImageId);
            _item.bigImageName = _cursor.getString(_cursorIndexOfBigImageName);
            _item.bigImageUrl = _cursor.getString(_cursorIndexOfBigImageUrl);
            _item.bigImageLink = _cursor.getString(_cursorIndexOfBigImageLink);
            _item.time = _cursor.getString(_cursorIndexOfTime);
            _item.logo = _cursor.getString(_cursorIndexOfLogo);
            _item.workTime = _cursor.getString(_cursorIndexOfWorkTime);
            _item.cityId = _cursor.getLong(_cursorIndexOfCityId);
            // NULL is kept as a null Integer rather than read as a number.
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _item.category = null;
            } else {
              _item.category = _cursor.getInt(_cursorIndexOfCategory);
            }
            if (_cursor.isNull(_cursorIndexOfStoreCategoryId)) {
              _item.storeCategoryId = null;
            } else {
              _item.storeCategoryId = _cursor.getInt(_cursorIndexOfStoreCategoryId);
            }
            _item.storeCategoryName = _cursor.getString(_cursorIndexOfStoreCategoryName);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAlcoholShop);
            // Any non-zero stored value is true. Stored 1 and 0 map back to true and false.
            _item.isAlcoholShop = _tmp != 0;
            _item.sort = _cursor.getInt(_cursorIndexOfSort);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _item.isEnabled = _tmp_1 != 0;
            _item.nextDeliveryTime = _tmpNextDeliveryTime;
            // Rows are appended in cursor order, so the list keeps the ascending sort order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once the callable is collected, matching getStoreById.
        _statement.release();
      }
    });
  }
}
