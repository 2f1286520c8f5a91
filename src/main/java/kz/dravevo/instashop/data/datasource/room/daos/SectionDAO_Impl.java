/*
 * Saves and loads DBSection rows of the Section table. saveSections reuses the insertion adapter
 * built in the constructor and writes a list in one transaction. getSectionById binds the id at
 * call time and maps the first matching row into a DBSection when the Single is subscribed. If no
 * row matches, the Single fails.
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

import kz.dravevo.instashop.data.datasource.room.entities.DBSection;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SectionDAO_Impl extends SectionDAO {
  private final RoomDatabase __db;

  // This adapter is created once and shared by every saveSections call; it binds each section to
  // the seven placeholders in column order.
  private final EntityInsertionAdapter<DBSection> __insertionAdapterOfDBSection;

  public SectionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBSection = new EntityInsertionAdapter<DBSection>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose key conflicts with the new one, so saving sections
        // again with the same ids refreshes them instead of failing.
        return "INSERT OR REPLACE INTO `Section` (`id`,`name`,`shelfId`,`bigImageUrl`,`bigImageLink`,`bigImageId`,`bigImageName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBSection value) {
        // Positions follow the column list in createQuery. name and the four bigImage strings may
        // be null, and are then stored as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.shelfId);
        if (value.bigImageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.bigImageUrl);
        }
        if (value.bigImageLink == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.bigImageLink);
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
      }
    };
  }

  @Override
  public Completable saveSections(final List<DBSection> sections) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If any section fails to insert, endTransaction runs without setTransactionSuccessful and
        // rolls back the whole list.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBSection.insert(sections);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<DBSection> getSectionById(final long id) {
    final String _sql = "SELECT * FROM Section WHERE id = ?";
    // The id is bound here, when the method is called, and every subscription to the returned
    // Single reruns the query with this same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<DBSection>() {
      @Override
      public DBSection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShelfId = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfId");
          final int _cursorIndexOfBigImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageUrl");
          final int _cursorIndexOfBigImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageLink");
          final int _cursorIndexOfBigImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageId");
          final int _cursorIndexOfBigImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageName");
          final DBSection _result;
          // Only the first row is mapped. getString returns null for NULL columns, so missing
          // image fields come back as null.
          if(_cursor.moveToFirst()) {
            _result = new DBSection();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.shelfId = _cursor.getLong(_cursorIndexOfShelfId);
            _result.bigImageUrl = _cursor.getString(_cursorIndexOfBigImageUrl);
            _result.bigImageLink = _cursor.getString(_cursorIndexOfBigImageLink);
            _result.bigImageId = _cursor.getString(_cursorIndexOfBigImageId);
            _result.bigImageName = _cursor.getString(_cursorIndexOfBigImageName);
          } else {
            _result = null;
          }
          // A missing id reaches the subscriber as EmptyResultSetException on the Single, and its
          // message includes the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is freed even if a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to the pool only when the callable is garbage collected, which keeps
        // it usable for repeated subscriptions.
        _statement.release();
      }
    });
  }
}
