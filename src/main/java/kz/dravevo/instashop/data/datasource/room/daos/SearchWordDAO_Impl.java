/*
 * Writes, deletes and reads DBSearchWord rows of the SearchWord table, keyed by store. The
 * constructor prepares one insertion adapter and one shared delete statement that later calls
 * reuse. Each write or delete runs in its own transaction when its Completable is subscribed. The
 * read binds its store id at call time and builds the list on subscription.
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
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kz.dravevo.instashop.data.datasource.room.entities.DBSearchWord;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchWordDAO_Impl extends SearchWordDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBSearchWord> __insertionAdapterOfDBSearchWord;

  // This statement is compiled once and lent out by acquire. The delete must release it after each
  // use so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchWordsByStore;

  public SearchWordDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBSearchWord = new EntityInsertionAdapter<DBSearchWord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so when id is the table's integer primary key
        // SQLite assigns a new one. For example, a word with id 0 is inserted as a new row, while
        // a word with id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `SearchWord` (`id`,`text`,`sort`,`storeId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBSearchWord value) {
        stmt.bindLong(1, value.id);
        if (value.text == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.text);
        }
        stmt.bindLong(3, value.sort);
        stmt.bindLong(4, value.storeId);
      }
    };
    this.__preparedStmtOfDeleteSearchWordsByStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchWord WHERE storeId = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable saveSearchWords(final List<DBSearchWord> searchWords) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All words in the list are written in one transaction, so a failure partway through rolls
        // back the whole batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBSearchWord.insert(searchWords);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteSearchWordsByStore(final long storeId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The store id is bound before the transaction starts. The statement is released in
        // finally after endTransaction, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchWordsByStore.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, storeId);
        __db.beginTransaction();
        try {
          // This deletes every row for the store. A store with no words deletes nothing and still
          // completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSearchWordsByStore.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<DBSearchWord>> getSearchWordsByStoreOrderedBySort(final long storeId) {
    final String _sql = "SELECT * FROM SearchWord WHERE storeId = ? ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    return RxRoom.createSingle(new Callable<List<DBSearchWord>>() {
      @Override
      public List<DBSearchWord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          // The list is sized from the row count. An unknown store gives an empty list rather than
          // an error, unlike the single-row lookups by id.
          final List<DBSearchWord> _result = new ArrayList<DBSearchWord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBSearchWord _item;
            _item = new DBSearchWord();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.text = _cursor.getString(_cursorIndexOfText);
            _item.sort = _cursor.getInt(_cursorIndexOfSort);
            _item.storeId = _cursor.getLong(_cursorIndexOfStoreId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is finalized, because each
        // subscription reruns it with the same bound store id.
        _statement.release();
      }
    });
  }
}
