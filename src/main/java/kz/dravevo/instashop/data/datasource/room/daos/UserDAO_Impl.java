/*
 * Stores and reads a user record and a set of addresses in a Room SQLite database, and exposes
 * every operation as an RxJava type. Writes go through two insertion adapters, which map entity
 * fields to statement parameters by position, and through two shared delete statements. Each write
 * runs in its own transaction on the one RoomDatabase the instance holds. Reads build their
 * RoomSQLiteQuery when the method is called, then map cursor columns back into entities inside a
 * Callable that runs only on subscription. The observe methods re-run their query whenever Room
 * reports a change to the User or Address table, so the saves and deletes here re-trigger them.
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
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kz.dravevo.instashop.data.datasource.room.entities.DBAddress;
import kz.dravevo.instashop.data.datasource.room.entities.DBUser;
import kz.dravevo.instashop.data.datasource.room.pojo.Attributes;

/**
 * Implements the abstract UserDAO over one RoomDatabase. The SQL column names below must match the
 * entity schema exactly, because every read looks columns up by name and every write binds them by
 * position.
 */
@SuppressWarnings("unchecked")
public final class UserDAO_Impl extends UserDAO {
  /**
   * Database shared by both adapters, both delete statements and every query; transactions begin
   * and end on it, so all writes here go through the same connection handling.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole User row. Because the SQL is INSERT OR REPLACE, saving a row whose key collides
   * with an existing one overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<DBUser> __insertionAdapterOfDBUser;

  private final EntityInsertionAdapter<DBAddress> __insertionAdapterOfDBAddress;

  /**
   * Compiled once and reused: callers must acquire it before use and release it afterwards, as
   * deleteUser does, or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAddresses;

  /**
   * Only builds the adapters and statements; no SQL runs until one of the methods below is
   * subscribed to.
   */
  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBUser = new EntityInsertionAdapter<DBUser>(__db) {
      @Override
      public String createQuery() {
        // The column list has 28 entries, and each ? is filled by the bind method below at the
        // same 1-based position. Adding, removing or reordering a column means changing both lists
        // together.
        return "INSERT OR REPLACE INTO `User` (`id`,`agency`,`datereg`,`firstName`,`lastName`,`rating`,`provider`,`email`,`gender`,`mobile`,`mobileConfirmed`,`createdAt`,`workCompany`,`workStreet`,`workBank`,`workBin`,`workBik`,`workIik`,`token`,`acceptedTerms`,`frequentBuyer`,`hasOrders`,`isAdmin`,`zip`,`lastStoreId`,`adult`,`attributes_city`,`attributes_orders`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBUser value) {
        // Position 1 is the id column, bound as a long.
        stmt.bindLong(1, value.id);
        if (value.agency == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.agency);
        }
        if (value.datereg == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.datereg);
        }
        if (value.firstName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lastName);
        }
        // The rating is stored as a REAL, and getUser reads it back with getDouble.
        stmt.bindDouble(6, value.rating);
        if (value.provider == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.provider);
        }
        if (value.email == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.email);
        }
        if (value.gender == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.gender);
        }
        if (value.mobile == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.mobile);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // non-zero value back into true.
        _tmp = value.mobileConfirmed ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.createdAt == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.createdAt);
        }
        if (value.workCompany == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.workCompany);
        }
        if (value.workStreet == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.workStreet);
        }
        if (value.workBank == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.workBank);
        }
        if (value.workBin == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.workBin);
        }
        if (value.workBik == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.workBik);
        }
        if (value.workIik == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.workIik);
        }
        if (value.token == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.token);
        }
        final int _tmp_1;
        _tmp_1 = value.acceptedTerms ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.frequentBuyer ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.hasOrders ? 1 : 0;
        stmt.bindLong(22, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAdmin ? 1 : 0;
        stmt.bindLong(23, _tmp_4);
        if (value.zip == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.zip);
        }
        // lastStoreId is bound as a long and read back with getLong, so it keeps its full 64-bit
        // range.
        stmt.bindLong(25, value.lastStoreId);
        final int _tmp_5;
        _tmp_5 = value.adult ? 1 : 0;
        stmt.bindLong(26, _tmp_5);
        // The embedded Attributes object is flattened into the attributes_city and
        // attributes_orders columns. A null object writes NULL into both. The readers treat
        // both-NULL as a null object, so a null Attributes survives a save-and-read round trip.
        final Attributes _tmpAttributes = value.attributes;
        if (_tmpAttributes != null) {
          if (_tmpAttributes.city == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpAttributes.city);
          }
          // orders is bound as a number even when city is null. An Attributes with city null and
          // orders 0 therefore stores (NULL, 0) and reads back as a non-null object.
          stmt.bindLong(28, _tmpAttributes.orders);
        } else {
          // Both columns are set to NULL explicitly so that no value from an earlier bind stays on
          // the reused statement.
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
      }
    };
    // Writes a whole Address row, with the same replace-on-conflict behaviour as the User adapter.
    this.__insertionAdapterOfDBAddress = new EntityInsertionAdapter<DBAddress>(__db) {
      @Override
      public String createQuery() {
        // The column is spelled `appartment` while the entity field is apartment. Position 8 below
        // and the column lookups in the Address readers depend on this exact spelling.
        return "INSERT OR REPLACE INTO `Address` (`id`,`addressType`,`block`,`city`,`house`,`street`,`zip`,`appartment`,`geocode`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBAddress value) {
        stmt.bindLong(1, value.id);
        if (value.addressType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.addressType);
        }
        if (value.block == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.block);
        }
        if (value.city == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.city);
        }
        if (value.house == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.house);
        }
        if (value.street == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.street);
        }
        if (value.zip == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.zip);
        }
        if (value.apartment == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.apartment);
        }
        if (value.geocode == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.geocode);
        }
      }
    };
    // The statement has no WHERE clause, so it clears every row of User and not just one user.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
    // Likewise removes every Address row in one statement.
    this.__preparedStmtOfDeleteAddresses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Address";
        return _query;
      }
    };
  }

  /**
   * The insert is deferred until subscription, and it runs again on each new subscription. If
   * insert throws, setTransactionSuccessful is skipped, endTransaction rolls back, and the
   * exception reaches the subscriber as an onError.
   */
  @Override
  public Completable saveUser(final DBUser user) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBUser.insert(user);
          // Must come before endTransaction in the finally block; without it, the transaction is
          // rolled back even when the insert succeeded.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Same transaction pattern as saveUser, but for a single address row.
   */
  @Override
  public Completable saveAddress(final DBAddress address) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBAddress.insert(address);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The whole list is inserted inside one transaction, so if any row fails, none of them is kept.
   * An empty list inserts nothing and still completes.
   */
  @Override
  public Completable saveAddresses(final List<DBAddress> addresses) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBAddress.insert(addresses);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Acquires the shared DELETE statement before opening the transaction. In the finally block, the
   * transaction is ended first and the statement released afterwards, so the statement goes back
   * to the pool even if executeUpdateDelete throws.
   */
  @Override
  public Completable deleteUser() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUser.release(_stmt);
        }
      }
    });
  }

  /**
   * Mirrors deleteUser for the Address table, with the same acquire, transaction and release
   * order.
   */
  @Override
  public Completable deleteAddresses() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddresses.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAddresses.release(_stmt);
        }
      }
    });
  }

  /**
   * The query has no LIMIT, but only the first row is mapped and any further rows are ignored.
   * When the table is empty, the Callable returns null, and Maybe.fromCallable turns that into
   * completion without a value instead of an error.
   */
  @Override
  public Maybe<DBUser> getUser() {
    final String _sql = "SELECT * FROM User";
    // Taken from Room's statement pool when getUser is called, not when it is subscribed; the
    // finalize override below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<DBUser>() {
      @Override
      public DBUser call() throws Exception {
        // Runs the query on the shared database. It is not cancellable, since the last argument
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by column name once per query. A column missing from the schema
          // throws here, and the Maybe fails with that error instead of returning a partly filled
          // user.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAgency = CursorUtil.getColumnIndexOrThrow(_cursor, "agency");
          final int _cursorIndexOfDatereg = CursorUtil.getColumnIndexOrThrow(_cursor, "datereg");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfMobileConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileConfirmed");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfWorkCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "workCompany");
          final int _cursorIndexOfWorkStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "workStreet");
          final int _cursorIndexOfWorkBank = CursorUtil.getColumnIndexOrThrow(_cursor, "workBank");
          final int _cursorIndexOfWorkBin = CursorUtil.getColumnIndexOrThrow(_cursor, "workBin");
          final int _cursorIndexOfWorkBik = CursorUtil.getColumnIndexOrThrow(_cursor, "workBik");
          final int _cursorIndexOfWorkIik = CursorUtil.getColumnIndexOrThrow(_cursor, "workIik");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfAcceptedTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedTerms");
          final int _cursorIndexOfFrequentBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "frequentBuyer");
          final int _cursorIndexOfHasOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "hasOrders");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfLastStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStoreId");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "adult");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_city");
          final int _cursorIndexOfOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_orders");
          final DBUser _result;
          if(_cursor.moveToFirst()) {
            final Attributes _tmpAttributes;
            // Attributes is built when at least one of its two columns is non-NULL, and left null
            // only when both are NULL, matching how the adapter writes a null Attributes.
            if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfOrders))) {
              _tmpAttributes = new Attributes();
              _tmpAttributes.city = _cursor.getString(_cursorIndexOfCity);
              // A NULL attributes_orders reads as 0 through the cursor, so the stored pair ("X",
              // NULL) yields city "X" and orders 0.
              _tmpAttributes.orders = _cursor.getInt(_cursorIndexOfOrders);
            }  else  {
              _tmpAttributes = null;
            }
            _result = new DBUser();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.agency = _cursor.getString(_cursorIndexOfAgency);
            _result.datereg = _cursor.getString(_cursorIndexOfDatereg);
            _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.lastName = _cursor.getString(_cursorIndexOfLastName);
            _result.rating = _cursor.getDouble(_cursorIndexOfRating);
            _result.provider = _cursor.getString(_cursorIndexOfProvider);
            _result.email = _cursor.getString(_cursorIndexOfEmail);
            _result.gender = _cursor.getString(_cursorIndexOfGender);
            _result.mobile = _cursor.getString(_cursorIndexOfMobile);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileConfirmed);
            // Reverses the 1/0 encoding: any non-zero integer becomes true.
            _result.mobileConfirmed = _tmp != 0;
            _result.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _result.workCompany = _cursor.getString(_cursorIndexOfWorkCompany);
            _result.workStreet = _cursor.getString(_cursorIndexOfWorkStreet);
            _result.workBank = _cursor.getString(_cursorIndexOfWorkBank);
            _result.workBin = _cursor.getString(_cursorIndexOfWorkBin);
            _result.workBik = _cursor.getString(_cursorIndexOfWorkBik);
            _result.workIik = _cursor.getString(_cursorIndexOfWorkIik);
            _result.token = _cursor.getString(_cursorIndexOfToken);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAcceptedTerms);
            _result.acceptedTerms = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFrequentBuyer);
            _result.frequentBuyer = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasOrders);
            _result.hasOrders = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAdmin);
            _result.isAdmin = _tmp_4 != 0;
            _result.zip = _cursor.getString(_cursorIndexOfZip);
            _result.lastStoreId = _cursor.getLong(_cursorIndexOfLastStoreId);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAdult);
            _result.adult = _tmp_5 != 0;
            // Attached last; _tmpAttributes may be null when both of its columns were NULL.
            _result.attributes = _tmpAttributes;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on both the success and the exception path, so a failed mapping does
          // not leak it.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when the Callable is garbage-collected. Because of this,
      // the same bound statement can serve repeated subscriptions to the returned Maybe.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Selects a single column, so the value is read at index 0 with no name lookup. A NULL token in
   * the first row and an empty table both produce null, and both end as an empty Maybe, so callers
   * cannot tell them apart.
   */
  @Override
  public Maybe<String> getUserToken() {
    final String _sql = "SELECT token FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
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

  /**
   * RxRoom re-runs the Callable each time Room invalidates the User table, which includes writes
   * made through saveUser and deleteUser. The false argument means the query is not wrapped in a
   * transaction.
   */
  @Override
  public Observable<DBUser> observeUser() {
    final String _sql = "SELECT * FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the User table is listed, so changes to Address never cause this stream to re-query.
    return RxRoom.createObservable(__db, false, new String[]{"User"}, new Callable<DBUser>() {
      @Override
      public DBUser call() throws Exception {
        // Same mapping as getUser. When the table is empty, the Callable returns null, which Room
        // does not deliver as an item, since RxJava streams cannot carry null values.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAgency = CursorUtil.getColumnIndexOrThrow(_cursor, "agency");
          final int _cursorIndexOfDatereg = CursorUtil.getColumnIndexOrThrow(_cursor, "datereg");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfMobileConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileConfirmed");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfWorkCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "workCompany");
          final int _cursorIndexOfWorkStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "workStreet");
          final int _cursorIndexOfWorkBank = CursorUtil.getColumnIndexOrThrow(_cursor, "workBank");
          final int _cursorIndexOfWorkBin = CursorUtil.getColumnIndexOrThrow(_cursor, "workBin");
          final int _cursorIndexOfWorkBik = CursorUtil.getColumnIndexOrThrow(_cursor, "workBik");
          final int _cursorIndexOfWorkIik = CursorUtil.getColumnIndexOrThrow(_cursor, "workIik");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfAcceptedTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedTerms");
          final int _cursorIndexOfFrequentBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "frequentBuyer");
          final int _cursorIndexOfHasOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "hasOrders");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfLastStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastStoreId");
          final int _cursorIndexOfAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "adult");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_city");
          final int _cursorIndexOfOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_orders");
          final DBUser _result;
          if(_cursor.moveToFirst()) {
            final Attributes _tmpAttributes;
            // Same both-NULL rule as in getUser, so the two readers build identical objects from
            // the same row.
            if (!(_cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfOrders))) {
              _tmpAttributes = new Attributes();
              _tmpAttributes.city = _cursor.getString(_cursorIndexOfCity);
              _tmpAttributes.orders = _cursor.getInt(_cursorIndexOfOrders);
            }  else  {
              _tmpAttributes = null;
            }
            _result = new DBUser();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.agency = _cursor.getString(_cursorIndexOfAgency);
            _result.datereg = _cursor.getString(_cursorIndexOfDatereg);
            _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.lastName = _cursor.getString(_cursorIndexOfLastName);
            _result.rating = _cursor.getDouble(_cursorIndexOfRating);
            _result.provider = _cursor.getString(_cursorIndexOfProvider);
            _result.email = _cursor.getString(_cursorIndexOfEmail);
            _result.gender = _cursor.getString(_cursorIndexOfGender);
            _result.mobile = _cursor.getString(_cursorIndexOfMobile);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMobileConfirmed);
            _result.mobileConfirmed = _tmp != 0;
            _result.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _result.workCompany = _cursor.getString(_cursorIndexOfWorkCompany);
            _result.workStreet = _cursor.getString(_cursorIndexOfWorkStreet);
            _result.workBank = _cursor.getString(_cursorIndexOfWorkBank);
            _result.workBin = _cursor.getString(_cursorIndexOfWorkBin);
            _result.workBik = _cursor.getString(_cursorIndexOfWorkBik);
            _result.workIik = _cursor.getString(_cursorIndexOfWorkIik);
            _result.token = _cursor.getString(_cursorIndexOfToken);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAcceptedTerms);
            _result.acceptedTerms = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFrequentBuyer);
            _result.frequentBuyer = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasOrders);
            _result.hasOrders = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAdmin);
            _result.isAdmin = _tmp_4 != 0;
            _result.zip = _cursor.getString(_cursorIndexOfZip);
            _result.lastStoreId = _cursor.getLong(_cursorIndexOfLastStoreId);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAdult);
            _result.adult = _tmp_5 != 0;
            _result.attributes = _tmpAttributes;
          } else {
            _result = null;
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

  /**
   * The id is bound once, when the method is called, and that bound statement is reused for every
   * re-query. To watch a different id, call the method again.
   */
  @Override
  public Observable<DBAddress> observeAddress(final long id) {
    final String _sql = "SELECT * FROM Address WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Invalidation works per table, so a write to any Address row, including rows with other ids,
    // makes this query run again.
    return RxRoom.createObservable(__db, false, new String[]{"Address"}, new Callable<DBAddress>() {
      @Override
      public DBAddress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          // Looks up the `appartment` spelling used by the Address insert SQL; the value lands in
          // the apartment field.
          final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "appartment");
          final int _cursorIndexOfGeocode = CursorUtil.getColumnIndexOrThrow(_cursor, "geocode");
          final DBAddress _result;
          // id is the bound key, so at most the first matching row is read. When the row is
          // missing or deleted, the Callable returns null for that refresh.
          if(_cursor.moveToFirst()) {
            _result = new DBAddress();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.addressType = _cursor.getString(_cursorIndexOfAddressType);
            _result.block = _cursor.getString(_cursorIndexOfBlock);
            _result.city = _cursor.getString(_cursorIndexOfCity);
            _result.house = _cursor.getString(_cursorIndexOfHouse);
            _result.street = _cursor.getString(_cursorIndexOfStreet);
            _result.zip = _cursor.getString(_cursorIndexOfZip);
            _result.apartment = _cursor.getString(_cursorIndexOfApartment);
            _result.geocode = _cursor.getString(_cursorIndexOfGeocode);
          } else {
            _result = null;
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

  /**
   * Emits the whole Address table as a list each time the table changes. An empty table yields an
   * empty, non-null list, so subscribers still get an emission after deleteAddresses.
   */
  @Override
  public Observable<List<DBAddress>> observeAddresses() {
    final String _sql = "SELECT * FROM Address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"Address"}, new Callable<List<DBAddress>>() {
      @Override
      public List<DBAddress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "addressType");
          final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "appartment");
          final int _cursorIndexOfGeocode = CursorUtil.getColumnIndexOrThrow(_cursor, "geocode");
          // The row count only sets the list's starting capacity, so the list does not have to
          // grow while it is filled.
          final List<DBAddress> _result = new ArrayList<DBAddress>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once
          // and stops at the end, skipping the loop when there are zero rows.
          while(_cursor.moveToNext()) {
            final DBAddress _item;
            _item = new DBAddress();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.addressType = _cursor.getString(_cursorIndexOfAddressType);
            _item.block = _cursor.getString(_cursorIndexOfBlock);
            _item.city = _cursor.getString(_cursorIndexOfCity);
            _item.house = _cursor.getString(_cursorIndexOfHouse);
            _item.street = _cursor.getString(_cursorIndexOfStreet);
            _item.zip = _cursor.getString(_cursorIndexOfZip);
            _item.apartment = _cursor.getString(_cursorIndexOfApartment);
            _item.geocode = _cursor.getString(_cursorIndexOfGeocode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooling rule as the other queries: the statement is released only when the Callable
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
