/*
 * Stores and reads departments in the Department table through Room. One insert-or-replace adapter
 * and one shared delete statement are built in the constructor and reused by every call. Writes
 * are wrapped in Completables whose callables open a transaction only when subscribed. Reads bind
 * their arguments at call time and copy each cursor row into a DBDepartment field by field. The
 * two id lists become string columns through a single LongListConverter on the way in and are
 * parsed back on the way out, so both directions depend on the same encoding.
 */
package kz.dravevo.instashop.data.datasource.room.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kz.dravevo.instashop.data.datasource.room.converters.LongListConverter;
import kz.dravevo.instashop.data.datasource.room.entities.DBDepartment;

@SuppressWarnings("unchecked")
public final class DepartmentDAO_Impl extends DepartmentDAO {
  /**
   * Every statement and transaction below runs against this database, and the adapters take it to
   * compile their statements.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert once and binds each DBDepartment into it; only saveDepartments uses it.
   */
  private final EntityInsertionAdapter<DBDepartment> __insertionAdapterOfDBDepartment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDepartmentsByStore;

  /**
   * Bind and both read paths share this one converter, so productsIds and shelvesIds round-trip
   * through the same string form.
   */
  private final LongListConverter __longListConverter = new LongListConverter();

  public DepartmentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBDepartment = new EntityInsertionAdapter<DBDepartment>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below, from index 1 for id to index 12 for
        // bigImageLink, so adding or moving a column means renumbering both. OR REPLACE makes a
        // department whose key already exists overwrite the stored row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `Department` (`id`,`name`,`image`,`sort`,`showMain`,`storeId`,`productsIds`,`shelvesIds`,`bigImageId`,`bigImageName`,`bigImageUrl`,`bigImageLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBDepartment value) {
        stmt.bindLong(1, value.id);
        // Each nullable string gets an explicit bindNull, because Android's bindString does not
        // accept null.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.image == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.image);
        }
        stmt.bindLong(4, value.sort);
        final int _tmp;
        // SQLite has no boolean type, so showMain is stored as 1 or 0, and both readers treat any
        // nonzero value as true.
        _tmp = value.showMain ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.storeId);
        final String _tmp_1;
        // When the converter yields null for a list, the column gets SQL NULL, and that NULL is
        // handed back to toCommentEntityList on read.
        _tmp_1 = __longListConverter.fromCommentEntityList(value.productsIds);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __longListConverter.fromCommentEntityList(value.shelvesIds);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.bigImageId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.bigImageId);
        }
        if (value.bigImageName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.bigImageName);
        }
        if (value.bigImageUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.bigImageUrl);
        }
        if (value.bigImageLink == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.bigImageLink);
        }
      }
    };
    // This is a pooled delete statement: acquire hands out a compiled instance and release returns
    // it, so each use must pair the two.
    this.__preparedStmtOfDeleteDepartmentsByStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Department WHERE storeId = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable saveDepartments(final List<DBDepartment> departments) {
    // fromCallable defers the work until subscription, so calling saveDepartments by itself writes
    // nothing.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list is written in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every insert of this
        // call. An empty list commits with no rows written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBDepartment.insert(departments);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteDepartmentsByStore(final long storeId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The finally block
        // releases it only after endTransaction, so it returns to the pool whether the delete
        // succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDepartmentsByStore.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        __db.beginTransaction();
        try {
          // Removes every department of the store. A storeId with no rows deletes nothing and the
          // Completable still completes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDepartmentsByStore.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<DBDepartment> getDepartmentById(final long storeId, final long id) {
    // The query is acquired and bound when getDepartmentById is called, not when the Maybe is
    // subscribed, so every subscription reruns it with the same two arguments.
    final String _sql = "SELECT * FROM Department WHERE storeId = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<DBDepartment>() {
      @Override
      public DBDepartment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read. A column missing
          // from the result throws here instead of filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfShowMain = CursorUtil.getColumnIndexOrThrow(_cursor, "showMain");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfProductsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "productsIds");
          final int _cursorIndexOfShelvesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "shelvesIds");
          final int _cursorIndexOfBigImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageId");
          final int _cursorIndexOfBigImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageName");
          final int _cursorIndexOfBigImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageUrl");
          final int _cursorIndexOfBigImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageLink");
          final DBDepartment _result;
          // Only the first row is mapped. With no match, _result stays null, and
          // Maybe.fromCallable turns a null return into an empty completion rather than an error;
          // for example, storeId 3 with id 9 and no such row completes empty.
          if(_cursor.moveToFirst()) {
            _result = new DBDepartment();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.id = _tmpId;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.name = _tmpName;
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _result.image = _tmpImage;
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _result.sort = _tmpSort;
            final boolean _tmpShowMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowMain);
            _tmpShowMain = _tmp != 0;
            _result.showMain = _tmpShowMain;
            final long _tmpStoreId;
            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            _result.storeId = _tmpStoreId;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfProductsIds);
            // The list is parsed with the same converter that bind used, so a list saved by
            // saveDepartments comes back in the same form.
            _result.productsIds = __longListConverter.toCommentEntityList(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfShelvesIds);
            _result.shelvesIds = __longListConverter.toCommentEntityList(_tmp_2);
            final String _tmpBigImageId;
            _tmpBigImageId = _cursor.getString(_cursorIndexOfBigImageId);
            _result.bigImageId = _tmpBigImageId;
            final String _tmpBigImageName;
            _tmpBigImageName = _cursor.getString(_cursorIndexOfBigImageName);
            _result.bigImageName = _tmpBigImageName;
            final String _tmpBigImageUrl;
            _tmpBigImageUrl = _cursor.getString(_cursorIndexOfBigImageUrl);
            _result.bigImageUrl = _tmpBigImageUrl;
            final String _tmpBigImageLink;
            _tmpBigImageLink = _cursor.getString(_cursorIndexOfBigImageLink);
            _result.bigImageLink = _tmpBigImageLink;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, while the query object stays available
          // for later subscriptions.
          _cursor.close();
        }
      }

      // The pooled query goes back only when this callable is finalized, because any new
      // subscription may still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DBDepartment>> getDepartmentsByStoreOrderedBySort(final long storeId) {
    // Rows come back in increasing sort value, and rows with equal sort have no fixed order among
    // themselves.
    final String _sql = "SELECT * FROM Department WHERE storeId = ? ORDER BY sort ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    // RxRoom.createSingle runs the callable on each subscription. Because the list built below is
    // never null, a store with no departments emits an empty list instead of failing.
    return RxRoom.createSingle(new Callable<List<DBDepartment>>() {
      @Override
      public List<DBDepartment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfShowMain = CursorUtil.getColumnIndexOrThrow(_cursor, "showMain");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfProductsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "productsIds");
          final int _cursorIndexOfShelvesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "shelvesIds");
          final int _cursorIndexOfBigImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageId");
          final int _cursorIndexOfBigImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageName");
          final int _cursorIndexOfBigImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageUrl");
          final int _cursorIndexOfBigImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageLink");
          // getCount sizes the list to the row count up front, so adding rows never has to grow
          // it.
          final List<DBDepartment> _result = new ArrayList<DBDepartment>(_cursor.getCount());
          // moveToNext starts from the position before the first row and visits each row once, in
          // ORDER BY order.
          while(_cursor.moveToNext()) {
            final DBDepartment _item;
            _item = new DBDepartment();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.name = _tmpName;
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item.image = _tmpImage;
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item.sort = _tmpSort;
            final boolean _tmpShowMain;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowMain);
            _tmpShowMain = _tmp != 0;
            _item.showMain = _tmpShowMain;
            final long _tmpStoreId;
            _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
            _item.storeId = _tmpStoreId;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfProductsIds);
            _item.productsIds = __longListConverter.toCommentEntityList(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfShelvesIds);
            _item.shelvesIds = __longListConverter.toCommentEntityList(_tmp_2);
            final String _tmpBigImageId;
            _tmpBigImageId = _cursor.getString(_cursorIndexOfBigImageId);
            _item.bigImageId = _tmpBigImageId;
            final String _tmpBigImageName;
            _tmpBigImageName = _cursor.getString(_cursorIndexOfBigImageName);
            _item.bigImageName = _tmpBigImageName;
            final String _tmpBigImageUrl;
            _tmpBigImageUrl = _cursor.getString(_cursorIndexOfBigImageUrl);
            _item.bigImageUrl = _tmpBigImageUrl;
            final String _tmpBigImageLink;
            _tmpBigImageLink = _cursor.getString(_cursorIndexOfBigImageLink);
            _item.bigImageLink = _tmpBigImageLink;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
