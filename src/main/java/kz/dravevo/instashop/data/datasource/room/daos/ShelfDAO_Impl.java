/*
 * Persists shelf rows to the `Shelve` table and reads one back by id, implementing ShelfDAO over a
 * RoomDatabase. saveShelves hands the list to an insertion adapter, which binds each DBShelf to an
 * INSERT OR REPLACE statement inside one transaction. getShelfById maps the first matching cursor
 * row back into a DBShelf. The two list fields, productsIds and sectionsIds, pass through the same
 * LongListConverter: list to string on write, string to list on read. Nothing touches the database
 * until the returned Completable or Single is subscribed, and each subscription repeats the work.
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

import kz.dravevo.instashop.data.datasource.room.converters.LongListConverter;
import kz.dravevo.instashop.data.datasource.room.entities.DBShelf;

@SuppressWarnings("unchecked")
public final class ShelfDAO_Impl extends ShelfDAO {
  /**
   * Used both by the insertion adapter and by each query callable, so every read and write in this
   * class goes through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every saveShelves call, binding one row per list
   * element.
   */
  private final EntityInsertionAdapter<DBShelf> __insertionAdapterOfDBShelf;

  /**
   * One converter instance serves both directions: bind turns lists into strings, and getShelfById
   * turns those strings back into lists.
   */
  private final LongListConverter __longListConverter = new LongListConverter();

  public ShelfDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBShelf = new EntityInsertionAdapter<DBShelf>(__db) {
      @Override
      public String createQuery() {
        // This column list fixes the bind positions below: id is 1, name 2, and so on through
        // bigImageLink at 9. A row that conflicts on a key or unique constraint is replaced rather
        // than rejected, so saving the same shelf twice leaves its latest values.
        return "INSERT OR REPLACE INTO `Shelve` (`id`,`name`,`departmentId`,`productsIds`,`sectionsIds`,`bigImageId`,`bigImageName`,`bigImageUrl`,`bigImageLink`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBShelf value) {
        // Positions are 1-based. The primitives id and departmentId are bound directly, while each
        // reference field is null-checked first so that a null value is stored as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.departmentId);
        final String _tmp;
        // The list is turned into a string before binding. If the converter yields null, the
        // column is stored as NULL, and the read path hands that same column back to the
        // converter.
        _tmp = __longListConverter.fromCommentEntityList(value.productsIds);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __longListConverter.fromCommentEntityList(value.sectionsIds);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.bigImageId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.bigImageId);
        }
        if (value.bigImageName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.bigImageName);
        }
        if (value.bigImageUrl == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.bigImageUrl);
        }
        if (value.bigImageLink == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.bigImageLink);
        }
      }
    };
  }

  @Override
  public Completable saveShelves(final List<DBShelf> shelves) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list is written in one transaction. If any insert throws, endTransaction runs
        // without the success mark and every shelf written so far rolls back, and the Completable
        // reports the exception.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBShelf.insert(shelves);
          __db.setTransactionSuccessful();
          // A Completable only signals completion, so the callable returns null.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<DBShelf> getShelfById(final long id) {
    final String _sql = "SELECT * FROM Shelve WHERE id = ?";
    // acquire takes the SQL and the number of bind arguments, here one for the id. The statement
    // is released in finalize below rather than after the query, so every subscription to the
    // returned Single can run it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<DBShelf>() {
      @Override
      public DBShelf call() throws Exception {
        // A new cursor is opened on each subscription, and the finally block closes it even if
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query, so a missing column throws before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
          final int _cursorIndexOfProductsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "productsIds");
          final int _cursorIndexOfSectionsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionsIds");
          final int _cursorIndexOfBigImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageId");
          final int _cursorIndexOfBigImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageName");
          final int _cursorIndexOfBigImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageUrl");
          final int _cursorIndexOfBigImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageLink");
          final DBShelf _result;
          // Only the first row is mapped. An id that matches no row leaves _result null.
          if(_cursor.moveToFirst()) {
            _result = new DBShelf();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.departmentId = _cursor.getLong(_cursorIndexOfDepartmentId);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfProductsIds);
            final List<Long> _tmp = __longListConverter.toCommentEntityList(_tmp_1);
            _result.productsIds = _tmp;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSectionsIds);
            final List<Long> _tmp_2 = __longListConverter.toCommentEntityList(_tmp_3);
            _result.sectionsIds = _tmp_2;
            _result.bigImageId = _cursor.getString(_cursorIndexOfBigImageId);
            _result.bigImageName = _cursor.getString(_cursorIndexOfBigImageName);
            _result.bigImageUrl = _cursor.getString(_cursorIndexOfBigImageUrl);
            _result.bigImageLink = _cursor.getString(_cursorIndexOfBigImageLink);
          } else {
            _result = null;
          }
          if (_result == null) {
            // A Single cannot emit null, so a missing shelf reaches subscribers through onError,
            // with the SQL text in the message.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the callable itself is collected, since the query may
        // run once per subscription until then.
        _statement.release();
      }
    });
  }
}
