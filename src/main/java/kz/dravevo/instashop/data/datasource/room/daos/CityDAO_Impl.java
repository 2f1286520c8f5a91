/*
 * Implements CityDAO on a RoomDatabase, wrapping each query in an RxJava source so no SQL runs
 * until subscription. Writes use a reusable insertion adapter or a pooled DELETE statement, each
 * inside a transaction. getCityWithStores walks the City rows twice: the first pass maps each city
 * id to an empty store list, a helper fills those lists with one IN query on Store (split into
 * chunks when there are too many ids), and the second pass builds the result from the first row.
 * The helper adds stores straight into the map's list values.
 */
package kz.dravevo.instashop.data.datasource.room.daos;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kz.dravevo.instashop.data.datasource.room.entities.DBCity;
import kz.dravevo.instashop.data.datasource.room.entities.DBStore;
import kz.dravevo.instashop.data.datasource.room.pojo.CityWithStores;
import kz.dravevo.instashop.data.datasource.room.pojo.NextDeliveryTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDAO_Impl extends CityDAO {
  // Database that every query and transaction here runs against; it and the two statement holders
  // are set once in the constructor.
  private final RoomDatabase __db;

  // Prepared INSERT OR REPLACE for City, so saving a city whose id already exists overwrites that
  // row instead of failing.
  private final EntityInsertionAdapter<DBCity> __insertionAdapterOfDBCity;

  // Pooled DELETE statement; it must be acquired before use and released afterwards so later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCityWithStoresDepartmentsAndSearchWords;

  public CityDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBCity = new EntityInsertionAdapter<DBCity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `City` (`id`,`code`,`name`,`zipName`,`zip`,`defaultGeocodeLat`,`defaultGeocodeLon`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBCity value) {
        // Values bind by 1-based position in the order of createQuery's column list; reordering
        // one without the other writes values into the wrong columns.
        stmt.bindLong(1, value.id);
        // Each string field needs an explicit bindNull when null, while id and the two coordinates
        // are bound directly without a null check.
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
        if (value.zipName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.zipName);
        }
        if (value.zip == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.zip);
        }
        stmt.bindDouble(6, value.defaultGeocodeLat);
        stmt.bindDouble(7, value.defaultGeocodeLon);
      }
    };
    this.__preparedStmtOfDeleteCityWithStoresDepartmentsAndSearchWords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM City";
      }
    };
  }

  @Override
  public Completable saveCity(final DBCity dbCity) {
    // fromCallable defers the insert until subscription; endTransaction in finally rolls the write
    // back if insert throws before setTransactionSuccessful is reached.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBCity.insert(dbCity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteCityWithStoresDepartmentsAndSearchWords() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // statement goes back to the pool even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCityWithStoresDepartmentsAndSearchWords.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCityWithStoresDepartmentsAndSearchWords.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<DBCity> getCity() {
    final String _sql = "SELECT * FROM City";
    // Acquired once per getCity call with no bind arguments, and reused each time the returned
    // Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<DBCity>() {
      // Returns the pooled query only when this callable is garbage collected, so the statement
      // stays valid for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DBCity call() throws Exception {
        // Indexes are looked up by name, so a table missing one of these columns throws here
        // instead of mapping the wrong data.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfZipName = CursorUtil.getColumnIndexOrThrow(_cursor, "zipName");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfDefaultGeocodeLat = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultGeocodeLat");
          final int _cursorIndexOfDefaultGeocodeLon = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultGeocodeLon");
          final DBCity _result;
          // Only the first row is read; with no row the callable returns null, which
          // Maybe.fromCallable turns into an empty completion instead of an error.
          if(_cursor.moveToFirst()) {
            _result = new DBCity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.code = _cursor.getString(_cursorIndexOfCode);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.zipName = _cursor.getString(_cursorIndexOfZipName);
            _result.zip = _cursor.getString(_cursorIndexOfZip);
            _result.defaultGeocodeLat = _cursor.getDouble(_cursorIndexOfDefaultGeocodeLat);
            _result.defaultGeocodeLon = _cursor.getDouble(_cursorIndexOfDefaultGeocodeLon);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<CityWithStores> getCityWithStores() {
    final String _sql = "SELECT * FROM City";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable on subscription, and the EmptyResultSetException thrown below
    // reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<CityWithStores>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public CityWithStores call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfZipName = CursorUtil.getColumnIndexOrThrow(_cursor, "zipName");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfDefaultGeocodeLat = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultGeocodeLat");
          final int _cursorIndexOfDefaultGeocodeLon = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultGeocodeLon");
          // Maps each city id to the list that will hold its stores; a city id seen on two rows
          // shares one list.
          final LongSparseArray<ArrayList<DBStore>> _collectionStores = new LongSparseArray<ArrayList<DBStore>>();
          while(_cursor.moveToNext()) {
            // Rows with a null id get no entry, so they never become a key in the Store query.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _key = _cursor.getLong(_cursorIndexOfId);
              ArrayList<DBStore> _tmpStoresCollection = _collectionStores.get(_key);
              if (_tmpStoresCollection == null) {
                _tmpStoresCollection = new ArrayList<DBStore>();
                _collectionStores.put(_key, _tmpStoresCollection);
              }
            }
          }
          // Puts the cursor back before the first row now that the key pass has moved it to the
          // end.
          _cursor.moveToPosition(-1);
          // Fills the lists in _collectionStores in place; the map must be complete first because
          // its keys become the IN list.
          __fetchRelationshipStoreAskzDravevoInstashopDataDatasourceRoomEntitiesDBStore(_collectionStores);
          final CityWithStores _result;
          if(_cursor.moveToFirst()) {
            final DBCity _tmpCity;
            // A DBCity is built unless all seven columns in the row are null, in which case city
            // stays null but stores is still set.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfZipName) && _cursor.isNull(_cursorIndexOfZip) && _cursor.isNull(_cursorIndexOfDefaultGeocodeLat) && _cursor.isNull(_cursorIndexOfDefaultGeocodeLon))) {
              _tmpCity = new DBCity();
              _tmpCity.id = _cursor.getLong(_cursorIndexOfId);
              _tmpCity.code = _cursor.getString(_cursorIndexOfCode);
              _tmpCity.name = _cursor.getString(_cursorIndexOfName);
              _tmpCity.zipName = _cursor.getString(_cursorIndexOfZipName);
              _tmpCity.zip = _cursor.getString(_cursorIndexOfZip);
              _tmpCity.defaultGeocodeLat = _cursor.getDouble(_cursorIndexOfDefaultGeocodeLat);
              _tmpCity.defaultGeocodeLon = _cursor.getDouble(_cursorIndexOfDefaultGeocodeLon);
            }  else  {
              _tmpCity = null;
            }
            // Looks up the stores filled for this row's id; a null id or missing entry falls back
            // to a new empty list, so stores is never null.
            ArrayList<DBStore> _tmpStoresCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _key_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpStoresCollection_1 = _collectionStores.get(_key_1);
            }
            if (_tmpStoresCollection_1 == null) {
              _tmpStoresCollection_1 = new ArrayList<DBStore>();
            }
            // Only the first row becomes the result, though stores were fetched for every city id
            // found in the table.
            _result = new CityWithStores();
            _result.city = _tmpCity;
            _result.stores = _tmpStoresCollection_1;
          } else {
            _result = null;
          }
          // An empty table leaves the result null, which is turned into an exception because a
          // Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Appends each Store whose cityId is a key of _map to that key's list, leaving lists of
  // unmatched keys untouched; an empty map returns without querying.
  private void __fetchRelationshipStoreAskzDravevoInstashopDataDatasourceRoomEntitiesDBStore(
      LongSparseArray<ArrayList<DBStore>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters, so large key sets are fetched in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map holds the same ArrayList values as _map, so stores added during the
      // recursive calls land in the caller's lists. Example with a cap of 999 and 2,500 keys:
      // chunks of 999 and 999 are fetched inside the loop, then the remaining 502 after it.
      LongSparseArray<ArrayList<DBStore>> _tmpInnerMap = new LongSparseArray<ArrayList<DBStore>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipStoreAskzDravevoInstashopDataDatasourceRoomEntitiesDBStore(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DBStore>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk; when the size is an exact multiple of the cap, _tmpIndex
      // is already 0 here and no chunk is queried twice.
      if (_tmpIndex > 0) {
        __fetchRelationshipStoreAskzDravevoInstashopDataDatasourceRoomEntitiesDBStore(_tmpInnerMap);
      }
      // Returns so the oversized map is not also sent as one query below.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`code`,`name`,`description`,`backgroundColor`,`backgroundImage`,`bigImageId`,`bigImageName`,`bigImageUrl`,`bigImageLink`,`time`,`logo`,`workTime`,`cityId`,`category`,`storeCategoryId`,`storeCategoryName`,`isAlcoholShop`,`sort`,`isEnabled`,`displayName`,`startsAt` FROM `Store` WHERE `cityId` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated placeholder per key, so the IN list has exactly as many
    // placeholders as bound arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order starting at argument 1, matching the placeholders
    // one to one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a missing column instead of throwing; without cityId no row
      // can be matched to a city, so the lists are left as they are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other column is optional: a -1 index leaves that DBStore field at its default value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndex(_cursor, "backgroundColor");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndex(_cursor, "backgroundImage");
      final int _cursorIndexOfBigImageId = CursorUtil.getColumnIndex(_cursor, "bigImageId");
      final int _cursorIndexOfBigImageName = CursorUtil.getColumnIndex(_cursor, "bigImageName");
      final int _cursorIndexOfBigImageUrl = CursorUtil.getColumnIndex(_cursor, "bigImageUrl");
      final int _cursorIndexOfBigImageLink = CursorUtil.getColumnIndex(_cursor, "bigImageLink");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndex(_cursor, "workTime");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndex(_cursor, "cityId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
      final int _cursorIndexOfStoreCategoryId = CursorUtil.getColumnIndex(_cursor, "storeCategoryId");
      final int _cursorIndexOfStoreCategoryName = CursorUtil.getColumnIndex(_cursor, "storeCategoryName");
      final int _cursorIndexOfIsAlcoholShop = CursorUtil.getColumnIndex(_cursor, "isAlcoholShop");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndex(_cursor, "sort");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndex(_cursor, "isEnabled");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
      final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndex(_cursor, "startsAt");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose cityId has no entry in the map is skipped.
          ArrayList<DBStore> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final NextDeliveryTime _tmpNextDeliveryTime;
            // NextDeliveryTime is created only when displayName or startsAt is present and
            // non-null; when both are null the store gets null rather than an empty object.
            if (((_cursorIndexOfDisplayName != -1 && !_cursor.isNull(_cursorIndexOfDisplayName)) || (_cursorIndexOfStartsAt != -1 && !_cursor.isNull(_cursorIndexOfStartsAt)))) {
              _tmpNextDeliveryTime = new NextDeliveryTime();
              if (_cursorIndexOfDisplayName != -1) {
                _tmpNextDeliveryTime.displayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              if (_cursorIndexOfStartsAt != -1) {
                _tmpNextDeliveryTime.startsAt = _cursor.getString(_cursorIndexOfStartsAt);
              }
            }  else  {
              _tmpNextDeliveryTime = null;
            }
            final DBStore _item_1 = new DBStore();
            if (_cursorIndexOfId != -1) {
              _item_1.id = _cursor.getLong(_cursorIndexOfId);
            }
            if (_cursorIndexOfCode != -1) {
              _item_1.code = _cursor.getString(_cursorIndexOfCode);
            }
            if (_cursorIndexOfName != -1) {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfDescription != -1) {
              _item_1.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursorIndexOfBackgroundColor != -1) {
              _item_1.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
            }
            if (_cursorIndexOfBackgroundImage != -1) {
              _item_1.backgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            if (_cursorIndexOfBigImageId != -1) {
              _item_1.bigImageId = _cursor.getString(_cursorIndexOfBigImageId);
            }
            if (_cursorIndexOfBigImageName != -1) {
              _item_1.bigImageName = _cursor.getString(_cursorIndexOfBigImageName);
            }
            if (_cursorIndexOfBigImageUrl != -1) {
              _item_1.bigImageUrl = _cursor.getString(_cursorIndexOfBigImageUrl);
            }
            if (_cursorIndexOfBigImageLink != -1) {
              _item_1.bigImageLink = _cursor.getString(_cursorIndexOfBigImageLink);
            }
            if (_cursorIndexOfTime != -1) {
              _item_1.time = _cursor.getString(_cursorIndexOfTime);
            }
            if (_cursorIndexOfLogo != -1) {
              _item_1.logo = _cursor.getString(_cursorIndexOfLogo);
            }
            if (_cursorIndexOfWorkTime != -1) {
              _item_1.workTime = _cursor.getString(_cursorIndexOfWorkTime);
            }
            if (_cursorIndexOfCityId != -1) {
              _item_1.cityId = _cursor.getLong(_cursorIndexOfCityId);
            }
            if (_cursorIndexOfCategory != -1) {
              // category and storeCategoryId are nullable, so a SQL NULL maps to null instead of
              // 0.
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _item_1.category = null;
              } else {
                _item_1.category = _cursor.getInt(_cursorIndexOfCategory);
              }
            }
            if (_cursorIndexOfStoreCategoryId != -1) {
              if (_cursor.isNull(_cursorIndexOfStoreCategoryId)) {
                _item_1.storeCategoryId = null;
              } else {
                _item_1.storeCategoryId = _cursor.getInt(_cursorIndexOfStoreCategoryId);
              }
            }
            if (_cursorIndexOfStoreCategoryName != -1) {
              _item_1.storeCategoryName = _cursor.getString(_cursorIndexOfStoreCategoryName);
            }
            if (_cursorIndexOfIsAlcoholShop != -1) {
              // Stored as an integer; any non-zero value reads as true.
              _item_1.isAlcoholShop = _cursor.getInt(_cursorIndexOfIsAlcoholShop) != 0;
            }
            if (_cursorIndexOfSort != -1) {
              _item_1.sort = _cursor.getInt(_cursorIndexOfSort);
            }
            if (_cursorIndexOfIsEnabled != -1) {
              _item_1.isEnabled = _cursor.getInt(_cursorIndexOfIsEnabled) != 0;
            }
            _item_1.nextDeliveryTime = _tmpNextDeliveryTime;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Also runs on the early return above, so the cursor is closed on every path.
      _cursor.close();
    }
  }
}
