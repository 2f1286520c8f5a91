/*
 * Saves orders to a local SQLite database through Room and reads them back. The data spans three
 * tables: `Order`, `OrderStore` and `OrderItem`. Nested objects such as addresses, delivery data,
 * payment, card and shopper details are flattened into prefixed columns on write and rebuilt from
 * those columns on read. Writes go through three insertion adapters that bind every field by
 * position and replace conflicting rows, and the save methods run them, or the inherited
 * multi-level saves, inside transactions. Reads return RxJava observables that rerun their query
 * whenever one of the listed tables changes. Loading an order with its stores and items happens in
 * layers: the main query collects order ids, one helper fetches store rows by orderId, and that
 * helper gathers store roomIds and calls a second helper that fetches items by orderStoreId,
 * filling lists the caller created beforehand.
 */
package kz.dravevo.instashop.data.datasource.room.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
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
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kz.dravevo.instashop.data.datasource.room.converters.WebkassaConverter;
import kz.dravevo.instashop.data.datasource.room.entities.DBAddress;
import kz.dravevo.instashop.data.datasource.room.entities.DBOrder;
import kz.dravevo.instashop.data.datasource.room.entities.DBOrderItem;
import kz.dravevo.instashop.data.datasource.room.entities.DBOrderStore;
import kz.dravevo.instashop.data.datasource.room.pojo.BindingsCard;
import kz.dravevo.instashop.data.datasource.room.pojo.DeliveryOption;
import kz.dravevo.instashop.data.datasource.room.pojo.OrderDelivery;
import kz.dravevo.instashop.data.datasource.room.pojo.OrderProduct;
import kz.dravevo.instashop.data.datasource.room.pojo.OrderStoreWithOrderItems;
import kz.dravevo.instashop.data.datasource.room.pojo.OrderWithOrderStoresAndOrderItems;
import kz.dravevo.instashop.data.datasource.room.pojo.PaySystem;
import kz.dravevo.instashop.data.datasource.room.pojo.Shopper;
import kz.dravevo.instashop.data.datasource.room.pojo.StatusText;

/**
 * Concrete DAO bound to one RoomDatabase. All SQL text, parameter binding and cursor-to-object
 * mapping for orders lives here. The abstract parent supplies the bodies of the two multi-level
 * saves, which this class only wraps in transactions.
 */
public final class OrderDAO_Impl extends OrderDAO {
  /**
   * Database every statement, transaction and cursor in this class runs against; also the source
   * of the change notifications that drive the observables.
   */
  private final RoomDatabase __db;

  /**
   * Writes one DBOrder as a single `Order` row, spreading its address and delivery objects over
   * prefixed columns.
   */
  private final EntityInsertionAdapter<DBOrder> __insertionAdapterOfDBOrder;

  /**
   * Writes one DBOrderStore row; the only adapter whose insert result (the new row id) is handed
   * back to callers.
   */
  private final EntityInsertionAdapter<DBOrderStore> __insertionAdapterOfDBOrderStore;

  /**
   * Writes one DBOrderItem row together with its flattened product columns.
   */
  private final EntityInsertionAdapter<DBOrderItem> __insertionAdapterOfDBOrderItem;

  /**
   * Reusable DELETE statement; each use must acquire it and release it afterwards so the next
   * caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrdersWithOrderStoresAndOrderItems;

  /**
   * Converts the store's webkassa list to and from the single text column used by both the store
   * insert and every store read.
   */
  private final WebkassaConverter __webkassaConverter = new WebkassaConverter();

  /**
   * Builds the three adapters and the delete statement once, so each save only binds values and
   * executes.
   */
  public OrderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBOrder = new EntityInsertionAdapter<DBOrder>(__db) {
      @Override
      public String createQuery() {
        // Twenty-two placeholders map, in order, to the bind indexes below. Adding or reordering a
        // column means changing the list here, every bind index, and the column lookups in the
        // readers together. OR REPLACE lets a row whose key already exists overwrite the old one
        // instead of failing.
        return "INSERT OR REPLACE INTO `Order` (`id`,`status`,`deliveryFee`,`roundingDownDiscount`,`totalPrice`,`chargeableAmount`,`orderPrice`,`address_id`,`address_addressType`,`address_block`,`address_city`,`address_house`,`address_street`,`address_zip`,`address_appartment`,`address_geocode`,`order_delivery_totalPrice`,`order_delivery_type`,`order_delivery_text`,`order_delivery_title`,`order_delivery_description`,`order_delivery_windowStartsAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBOrder value) {
        // Reference-typed fields are bound as SQL NULL when absent. Calling bindString with null
        // is not done, so each such field needs this branch.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.status == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.status);
        }
        // Primitive doubles are always bound, so these columns hold 0.0 rather than NULL when the
        // value was never set.
        stmt.bindDouble(3, value.deliveryFee);
        if (value.roundingDownDiscount == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.roundingDownDiscount);
        }
        stmt.bindDouble(5, value.totalPrice);
        stmt.bindDouble(6, value.chargeableAmount);
        stmt.bindDouble(7, value.orderPrice);
        // The embedded address fills columns 8 to 16. A non-null address always writes its
        // primitive id into column 8. For example, an address with id 5 and every string null is
        // stored as 5 plus eight NULLs, and that single non-null column is enough for the reader
        // to rebuild it as a non-null address.
        final DBAddress _tmpAddress = value.address;
        if (_tmpAddress != null) {
          stmt.bindLong(8, _tmpAddress.id);
          if (_tmpAddress.addressType == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.addressType);
          }
          if (_tmpAddress.block == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAddress.block);
          }
          if (_tmpAddress.city == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAddress.city);
          }
          if (_tmpAddress.house == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAddress.house);
          }
          if (_tmpAddress.street == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpAddress.street);
          }
          if (_tmpAddress.zip == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpAddress.zip);
          }
          if (_tmpAddress.apartment == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAddress.apartment);
          }
          if (_tmpAddress.geocode == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpAddress.geocode);
          }
        } else {
          // With no address, all nine address columns must still be bound. The reader treats all
          // nine being NULL as "no address", so a null address round-trips as null.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The delivery object covers columns 17 to 22; inside it, statusText owns 18 to 21 and
        // deliveryOption owns 22, each nulled as a block when absent.
        final OrderDelivery _tmpOrderDelivery = value.orderDelivery;
        if (_tmpOrderDelivery != null) {
          // totalPrice is primitive, so any non-null delivery puts a number in column 17, even
          // 0.0. That keeps it from reading back as null.
          stmt.bindDouble(17, _tmpOrderDelivery.totalPrice);
          final StatusText _tmpStatusText = _tmpOrderDelivery.statusText;
          if (_tmpStatusText != null) {
            if (_tmpStatusText.type == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpStatusText.type);
            }
            if (_tmpStatusText.text == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpStatusText.text);
            }
            if (_tmpStatusText.title == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpStatusText.title);
            }
            if (_tmpStatusText.description == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpStatusText.description);
            }
          } else {
            // A statusText whose four strings are all null is stored the same way as a missing
            // one. Either case reads back as a null statusText.
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
          // deliveryOption has only windowStartsAt. An option whose windowStartsAt is null
          // therefore reads back as a null option, not as an empty one.
          final DeliveryOption _tmpDeliveryOption = _tmpOrderDelivery.deliveryOption;
          if (_tmpDeliveryOption != null) {
            if (_tmpDeliveryOption.windowStartsAt == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpDeliveryOption.windowStartsAt);
            }
          } else {
            stmt.bindNull(22);
          }
        } else {
          // No delivery at all: columns 17 to 22 all NULL, which the reader turns back into a null
          // orderDelivery.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    this.__insertionAdapterOfDBOrderStore = new EntityInsertionAdapter<DBOrderStore>(__db) {
      @Override
      public String createQuery() {
        // Thirty columns; roomId goes through nullif(?, 0), so a roomId of 0 is stored as NULL. If
        // roomId is the table's integer primary key, SQLite then assigns a new rowid, and
        // saveOrderStore returns it. For example, a new store with roomId 0 gets whatever rowid
        // SQLite picks, while a store with roomId 12 replaces row 12.
        return "INSERT OR REPLACE INTO `OrderStore` (`roomId`,`id`,`orderId`,`name`,`status`,`nextDeliveryTime`,`backgroundColor`,`backgroundImage`,`minimum`,`deliveryFee`,`roundingDownDiscount`,`totalPrice`,`chargeableAmount`,`shipmentId`,`webkassa`,`order_delivery_totalPrice`,`order_delivery_type`,`order_delivery_text`,`order_delivery_title`,`order_delivery_description`,`order_delivery_windowStartsAt`,`pay_system_paySystemId`,`pay_system_name`,`pay_system_type`,`bindings_bindingId`,`bindings_maskedPan`,`shopper_firstName`,`shopper_lastName`,`shopper_mobile`,`shopper_pictureUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBOrderStore value) {
        // Binds 0 for an unset roomId, which the nullif in the statement converts to NULL.
        stmt.bindLong(1, value.roomId);
        stmt.bindLong(2, value.id);
        if (value.orderId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.orderId);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.status);
        }
        if (value.nextDeliveryTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nextDeliveryTime);
        }
        if (value.backgroundColor == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.backgroundColor);
        }
        if (value.backgroundImage == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.backgroundImage);
        }
        if (value.minimum == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.minimum);
        }
        stmt.bindDouble(10, value.deliveryFee);
        if (value.roundingDownDiscount == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.roundingDownDiscount);
        }
        stmt.bindDouble(12, value.totalPrice);
        stmt.bindDouble(13, value.chargeableAmount);
        // shipmentId is primitive and always stored as a number, 0 when unset.
        stmt.bindLong(14, value.shipmentId);
        // The converter turns the webkassa list into one string. A null result is stored as NULL,
        // and readers pass the column text back through the converter's reverse method.
        final String _tmp = __webkassaConverter.fromCommentEntityList(value.webkassa);
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        // Same delivery layout as the order table, shifted one index down (16 to 21) because this
        // table has more leading columns.
        final OrderDelivery _tmpOrderDelivery = value.orderDelivery;
        if (_tmpOrderDelivery != null) {
          stmt.bindDouble(16, _tmpOrderDelivery.totalPrice);
          final StatusText _tmpStatusText = _tmpOrderDelivery.statusText;
          if (_tmpStatusText != null) {
            if (_tmpStatusText.type == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpStatusText.type);
            }
            if (_tmpStatusText.text == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpStatusText.text);
            }
            if (_tmpStatusText.title == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpStatusText.title);
            }
            if (_tmpStatusText.description == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpStatusText.description);
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
          final DeliveryOption _tmpDeliveryOption = _tmpOrderDelivery.deliveryOption;
          if (_tmpDeliveryOption != null) {
            if (_tmpDeliveryOption.windowStartsAt == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpDeliveryOption.windowStartsAt);
            }
          } else {
            stmt.bindNull(21);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // paySystemId is primitive, so any non-null pay system puts a value in column 22 and reads
        // back as non-null, even with null name and type.
        final PaySystem _tmpPaySystem = value.paySystem;
        if (_tmpPaySystem != null) {
          // Bound as a long here but read back with getInt by the readers.
          stmt.bindLong(22, _tmpPaySystem.paySystemId);
          if (_tmpPaySystem.name == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPaySystem.name);
          }
          if (_tmpPaySystem.type == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpPaySystem.type);
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // A card binding whose bindingId and maskedPan are both null leaves columns 25 and 26 NULL
        // and reads back as a null binding.
        final BindingsCard _tmpBinding = value.binding;
        if (_tmpBinding != null) {
          if (_tmpBinding.bindingId == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpBinding.bindingId);
          }
          if (_tmpBinding.maskedPan == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpBinding.maskedPan);
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // A shopper is rebuilt on read only when at least one of these four columns is non-null. A
        // shopper with all-null fields therefore reads back as null.
        final Shopper _tmpShopper = value.shopper;
        if (_tmpShopper != null) {
          if (_tmpShopper.firstName == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpShopper.firstName);
          }
          if (_tmpShopper.lastName == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpShopper.lastName);
          }
          if (_tmpShopper.mobile == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpShopper.mobile);
          }
          if (_tmpShopper.pictureUrl == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpShopper.pictureUrl);
          }
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
      }
    };
    this.__insertionAdapterOfDBOrderItem = new EntityInsertionAdapter<DBOrderItem>(__db) {
      @Override
      public String createQuery() {
        // Twenty columns: eight item fields, then twelve product columns prefixed product_.
        // orderStoreId links the item to an OrderStore row's roomId; the relation loader and the
        // product-id query both join on it.
        return "INSERT OR REPLACE INTO `OrderItem` (`id`,`orderStoreId`,`qtyOrdered`,`note`,`status`,`specialRequest`,`priceOrdered`,`actionText`,`product_id`,`product_active`,`product_sectionId`,`product_name`,`product_brand`,`product_unit`,`product_unitPrice`,`product_unitSize`,`product_container`,`product_imageSmallUrl`,`product_storeId`,`product_preferredQty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBOrderItem value) {
        // id and orderStoreId are primitives, always written; an item saved before its store has a
        // roomId carries orderStoreId 0.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.orderStoreId);
        stmt.bindDouble(3, value.qtyOrdered);
        if (value.note == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.note);
        }
        if (value.status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.status);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0. Readers treat any non-zero
        // integer as true.
        final int _tmp;
        _tmp = value.specialRequest ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindDouble(7, value.priceOrdered);
        if (value.actionText == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.actionText);
        }
        // A non-null product always writes its primitive id, sectionId, unitPrice, unitSize,
        // storeId and preferredQty, so it never reads back as null.
        final OrderProduct _tmpProduct = value.product;
        if (_tmpProduct != null) {
          stmt.bindLong(9, _tmpProduct.id);
          if (_tmpProduct.active == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpProduct.active);
          }
          stmt.bindLong(11, _tmpProduct.sectionId);
          if (_tmpProduct.name == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProduct.name);
          }
          if (_tmpProduct.brand == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpProduct.brand);
          }
          if (_tmpProduct.unit == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpProduct.unit);
          }
          stmt.bindLong(15, _tmpProduct.unitPrice);
          stmt.bindLong(16, _tmpProduct.unitSize);
          if (_tmpProduct.container == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpProduct.container);
          }
          if (_tmpProduct.imageSmallUrl == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpProduct.imageSmallUrl);
          }
          stmt.bindLong(19, _tmpProduct.storeId);
          stmt.bindDouble(20, _tmpProduct.preferredQty);
        } else {
          // All twelve product columns NULL is the reader's sign that the item had no product.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // Shared statement that removes every row of `Order`; it takes no arguments.
    this.__preparedStmtOfDeleteOrdersWithOrderStoresAndOrderItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `Order`";
        return _query;
      }
    };
  }

  /**
   * Writes one order row in its own transaction; a row with the same key is replaced.
   */
  @Override
  public void saveOrder(final DBOrder order) {
    // Throws if called while a suspending Room transaction is in progress on this thread, so this
    // blocking write does not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBOrder.insert(order);
      // Marks success only after the insert returns. If insert throws, this is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is closed on both success and failure and the connection is
      // not left inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Writes one store row and returns the id of the inserted row; see the nullif rule in the insert
   * statement for how roomId 0 is handled.
   */
  @Override
  public long saveOrderStore(final DBOrderStore order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the row id SQLite reports for the insert, captured before commit
      // so it can be returned after the finally block closes the transaction.
      final long _result = __insertionAdapterOfDBOrderStore.insertAndReturnId(order);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one item row in its own transaction. The item's orderStoreId should already hold the
   * parent store's roomId, since readers group items by that value.
   */
  @Override
  public void saveOrderItem(final DBOrderItem orderItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBOrderItem.insert(orderItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited save inside one outer transaction. Writes it makes through this DAO's save
   * methods nest inside it, so they commit together, and an exception anywhere rolls all of them
   * back.
   */
  @Override
  public void saveOrderWithOrderStoresAndOrderItems(final DBOrder order) {
    __db.beginTransaction();
    try {
      // The parent's body does the actual multi-table writes; this override only supplies the
      // transaction around it.
      super.saveOrderWithOrderStoresAndOrderItems(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the above: every order in the list commits together or not at all, since one
   * exception skips setTransactionSuccessful for the whole batch.
   */
  @Override
  public void saveOrdersWithOrderStoresAndOrderItems(final List<DBOrder> orders) {
    __db.beginTransaction();
    try {
      super.saveOrdersWithOrderStoresAndOrderItems(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a lazy Completable: nothing is deleted until it is subscribed to, and each
   * subscription runs the delete again.
   */
  @Override
  public Completable deleteOrdersWithOrderStoresAndOrderItems() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquires the shared statement before the transaction starts; it is released in finally,
        // after the transaction ends, whether the delete succeeded or threw.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrdersWithOrderStoresAndOrderItems.acquire();
        __db.beginTransaction();
        try {
          // Removes every row from `Order`; the statement has no WHERE clause. The number of
          // deleted rows is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release after endTransaction, so the statement is handed back only once this use is
          // fully finished.
          __preparedStmtOfDeleteOrdersWithOrderStoresAndOrderItems.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits a list of order-with-stores-and-items objects for one order id, recomputed whenever
   * `OrderItem`, `OrderStore` or `Order` changes. The list normally has zero or one element.
   */
  @Override
  public Observable<List<OrderWithOrderStoresAndOrderItems>> getOrderWithOrderStoresAndOrderItemsById(
      String orderId) {
    final String _sql = "SELECT * FROM `Order` WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null orderId is bound as NULL, and `id = NULL` is never true in SQL, so a null id always
    // produces an empty list.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    // The three table names are the invalidation set. A write to any of them reruns call() with
    // the same bound arguments and emits a fresh list.
    return RxRoom.createObservable(__db, false, new String[]{"OrderItem","OrderStore","Order"},
        new Callable<List<OrderWithOrderStoresAndOrderItems>>() {
          @Override
          public List<OrderWithOrderStoresAndOrderItems> call() throws Exception {
            // The same _statement is reused by every rerun, which is why it is only released in
            // finalize rather than after each query.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
              final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFee");
              final int _cursorIndexOfRoundingDownDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundingDownDiscount");
              final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
              final int _cursorIndexOfChargeableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeableAmount");
              final int _cursorIndexOfOrderPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPrice");
              final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
              final int _cursorIndexOfAddressAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addressType");
              final int _cursorIndexOfAddressBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "address_block");
              final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_city");
              final int _cursorIndexOfAddressHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "address_house");
              final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_street");
              final int _cursorIndexOfAddressZip = CursorUtil.getColumnIndexOrThrow(_cursor, "address_zip");
              final int _cursorIndexOfAddressApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "address_appartment");
              final int _cursorIndexOfAddressGeocode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_geocode");
              final int _cursorIndexOfOrderDeliveryTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_delivery_totalPrice");
              final int _cursorIndexOfOrderDeliveryStatusTextType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_delivery_type");
              final int _cursorIndexOfOrderDeliveryStatusTextText = CursorUtil.getColumnIndexOrThrow(_cursor, "order_delivery_text");
              final int _cursorIndexOfOrderDeliveryStatusTextTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "order_delivery_title");
              final int _cursorIndexOfOrderDeliveryStatusTextDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "order_delivery_description");
              final int _cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "order_delivery_windowStartsAt");
              // Maps each order id to an initially empty store list. The helper fills these lists
              // in place, and duplicate ids share one list.
              final ArrayMap<String, ArrayList<OrderStoreWithOrderItems>> _collectionStores = new ArrayMap<String, ArrayList<OrderStoreWithOrderItems>>();
              // First pass only collects keys; rows with a NULL id get no entry and end up with an
              // empty stores list below.
              while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                  final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                  ArrayList<OrderStoreWithOrderItems> _tmpStoresCollection = _collectionStores.get(_tmpKey);
                  if (_tmpStoresCollection == null) {
                    _tmpStoresCollection = new ArrayList<OrderStoreWithOrderItems>();
                    _collectionStores.put(_tmpKey, _tmpStoresCollection);
                  }
                }
              }
              // Rewinds to before the first row so the second pass can walk the same rows again to
              // build result objects.
              _cursor.moveToPosition(-1);
              // Fills each list in _collectionStores with OrderStoreWithOrderItems built from
              // `OrderStore` rows whose orderId matches, each already carrying its items.
              __fetchRelationshipOrderStoreAskzDravevoInstashopDataDatasourceRoomPojoOrderStoreWithOrderItems(_collectionStores);
              // Sized by row count, since each cursor row produces exactly one result element.
              final List<OrderWithOrderStoresAndOrderItems> _result = new ArrayList<OrderWithOrderStoresAndOrderItems>(_cursor.getCount());
              while(_cursor.moveToNext()) {
                final OrderWithOrderStoresAndOrderItems _item;
                final DBOrder _tmpOrder;
                // The order object is null only if all twenty-two columns are NULL. With `WHERE id
                // = ?`, every returned row has a non-null id, so in practice each row yields an
                // order.
                if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDeliveryFee) && _cursor.isNull(_cursorIndexOfRoundingDownDiscount) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfChargeableAmount) && _cursor.isNull(_cursorIndexOfOrderPrice) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressAddressType) && _cursor.isNull(_cursorIndexOfAddressBlock) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressHouse) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressZip) && _cursor.isNull(_cursorIndexOfAddressApartment) && _cursor.isNull(_cursorIndexOfAddressGeocode) && _cursor.isNull(_cursorIndexOfOrderDeliveryTotalPrice) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextType) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextText) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextTitle) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextDescription) && _cursor.isNull(_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt))) {
                  final DBAddress _tmpAddress;
                  // Address is rebuilt if any of its nine columns is non-null. For example,
                  // address_id 5 with every string NULL still gives a DBAddress with id 5 and null
                  // strings.
                  if (!(_cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressAddressType) && _cursor.isNull(_cursorIndexOfAddressBlock) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressHouse) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressZip) && _cursor.isNull(_cursorIndexOfAddressApartment) && _cursor.isNull(_cursorIndexOfAddressGeocode))) {
                    _tmpAddress = new DBAddress();
                    _tmpAddress.id = _cursor.getLong(_cursorIndexOfAddressId);
                    _tmpAddress.addressType = _cursor.getString(_cursorIndexOfAddressAddressType);
                    _tmpAddress.block = _cursor.getString(_cursorIndexOfAddressBlock);
                    _tmpAddress.city = _cursor.getString(_cursorIndexOfAddressCity);
                    _tmpAddress.house = _cursor.getString(_cursorIndexOfAddressHouse);
                    _tmpAddress.street = _cursor.getString(_cursorIndexOfAddressStreet);
                    _tmpAddress.zip = _cursor.getString(_cursorIndexOfAddressZip);
                    _tmpAddress.apartment = _cursor.getString(_cursorIndexOfAddressApartment);
                    _tmpAddress.geocode = _cursor.getString(_cursorIndexOfAddressGeocode);
                  }  else  {
                    _tmpAddress = null;
                  }
                  final OrderDelivery _tmpOrderDelivery;
                  // The delivery object exists if any of columns 17 to 22 is non-null. Its
                  // sub-objects are then decided independently below.
                  if (!(_cursor.isNull(_cursorIndexOfOrderDeliveryTotalPrice) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextType) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextText) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextTitle) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextDescription) && _cursor.isNull(_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt))) {
                    final StatusText _tmpStatusText;
                    // statusText is kept only if at least one of its four text columns has a
                    // value; otherwise the delivery gets a null statusText.
                    if (!(_cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextType) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextText) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextTitle) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextDescription))) {
                      _tmpStatusText = new StatusText();
                      _tmpStatusText.type = _cursor.getString(_cursorIndexOfOrderDeliveryStatusTextType);
                      _tmpStatusText.text = _cursor.getString(_cursorIndexOfOrderDeliveryStatusTextText);
                      _tmpStatusText.title = _cursor.getString(_cursorIndexOfOrderDeliveryStatusTextTitle);
                      _tmpStatusText.description = _cursor.getString(_cursorIndexOfOrderDeliveryStatusTextDescription);
                    }  else  {
                      _tmpStatusText = null;
                    }
                    final DeliveryOption _tmpDeliveryOption;
                    // The option depends on its single column alone, so a NULL windowStartsAt
                    // means no DeliveryOption even when the delivery exists.
                    if (!_cursor.isNull(_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt)) {
                      _tmpDeliveryOption = new DeliveryOption();
                      _tmpDeliveryOption.windowStartsAt = _cursor.getString(_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt);
                    }  else  {
                      _tmpDeliveryOption = null;
                    }
                    _tmpOrderDelivery = new OrderDelivery();
                    // A NULL order_delivery_totalPrice reads as 0.0 here, since getDouble on a
                    // NULL column yields zero.
                    _tmpOrderDelivery.totalPrice = _cursor.getDouble(_cursorIndexOfOrderDeliveryTotalPrice);
                    _tmpOrderDelivery.statusText = _tmpStatusText;
                    _tmpOrderDelivery.deliveryOption = _tmpDeliveryOption;
                  }  else  {
                    _tmpOrderDelivery = null;
                  }
                  _tmpOrder = new DBOrder();
                  _tmpOrder.id = _cursor.getString(_cursorIndexOfId);
                  _tmpOrder.status = _cursor.getString(_cursorIndexOfStatus);
                  _tmpOrder.deliveryFee = _cursor.getDouble(_cursorIndexOfDeliveryFee);
                  _tmpOrder.roundingDownDiscount = _cursor.getString(_cursorIndexOfRoundingDownDiscount);
                  _tmpOrder.totalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
                  _tmpOrder.chargeableAmount = _cursor.getDouble(_cursorIndexOfChargeableAmount);
                  _tmpOrder.orderPrice = _cursor.getDouble(_cursorIndexOfOrderPrice);
                  _tmpOrder.address = _tmpAddress;
                  _tmpOrder.orderDelivery = _tmpOrderDelivery;
                }  else  {
                  _tmpOrder = null;
                }
                // Looks up the store list filled earlier for this row's id; a NULL id leaves it
                // null, and the next step replaces null with an empty list.
                ArrayList<OrderStoreWithOrderItems> _tmpStoresCollection_1 = null;
                if (!_cursor.isNull(_cursorIndexOfId)) {
                  final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                  _tmpStoresCollection_1 = _collectionStores.get(_tmpKey_1);
                }
                // Guarantees stores is never null, so callers can iterate it without checking; an
                // order with no store rows gets an empty list.
                if (_tmpStoresCollection_1 == null) {
                  _tmpStoresCollection_1 = new ArrayList<OrderStoreWithOrderItems>();
                }
                _item = new OrderWithOrderStoresAndOrderItems();
                _item.order = _tmpOrder;
                _item.stores = _tmpStoresCollection_1;
                _result.add(_item);
              }
              // An empty list is returned when no row matched, rather than null.
              return _result;
            } finally {
              _cursor.close();
            }
          }

          // Returns the query object to Room's shared pool once this callable is garbage
          // collected. It cannot be released earlier because every table change reruns call() with
          // it.
          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  /**
   * Emits one store, matched by order id and store id, together with its items, recomputed when
   * `OrderItem` or `OrderStore` changes. When no row matches, call() returns null.
   */
  @Override
  public Observable<OrderStoreWithOrderItems> getOrderStoreWithOrderItemsById(String orderId,
                                                                              long id) {
    // orderId and id together pick the store; a null orderId never matches, since comparison with
    // NULL is never true.
    final String _sql = "SELECT * FROM OrderStore WHERE orderId = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // `Order` is not in the invalidation set, because this query reads only the store and item
    // tables.
    return RxRoom.createObservable(__db, false, new String[]{"OrderItem","OrderStore"},
        new Callable<OrderStoreWithOrderItems>() {
          @Override
          public OrderStoreWithOrderItems call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
              final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
              final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
              final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
              final int _cursorIndexOfNextDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDeliveryTime");
              final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
              final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImage");
              final int _cursorIndexOfMinimum = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum");
              final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFee");
              final int _cursorIndexOfRoundingDownDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundingDownDiscount");
              final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
              final int _cursorIndexOfChargeableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "chargeableAmount");
              final int _cursorIndexOfShipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "shipmentId");
              final int _cursorIndexOfWebkassa = CursorUtil.getColumnIndexOrThrow(_cursor, "webkassa");
              final int _cursorIndexOfOrderDeliveryTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "order_delivery_totalPrice");
              final int _cursorIndexOfOrderDeliveryStatusTextType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_delivery_type");
              final int _cursorIndexOfOrderDeliveryStatusTextText = CursorUtil.getColumnIndexOrThrow(_cursor, "order_delivery_text");
              final int _cursorIndexOfOrderDeliveryStatusTextTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "order_delivery_title");
              final int _cursorIndexOfOrderDeliveryStatusTextDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "order_delivery_description");
              final int _cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "order_delivery_windowStartsAt");
              final int _cursorIndexOfPaySystemPaySystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_system_paySystemId");
              final int _cursorIndexOfPaySystemName = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_system_name");
              final int _cursorIndexOfPaySystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_system_type");
              final int _cursorIndexOfBindingBindingId = CursorUtil.getColumnIndexOrThrow(_cursor, "bindings_bindingId");
              final int _cursorIndexOfBindingMaskedPan = CursorUtil.getColumnIndexOrThrow(_cursor, "bindings_maskedPan");
              final int _cursorIndexOfShopperFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopper_firstName");
              final int _cursorIndexOfShopperLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopper_lastName");
              final int _cursorIndexOfShopperMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "shopper_mobile");
              final int _cursorIndexOfShopperPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopper_pictureUrl");
              // Keys are store roomIds. Each gets an empty list that the item helper fills with
              // `OrderItem` rows whose orderStoreId equals that roomId.
              final LongSparseArray<ArrayList<DBOrderItem>> _collectionOrderItems = new LongSparseArray<ArrayList<DBOrderItem>>();
              while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfRoomId)) {
                  final long _tmpKey = _cursor.getLong(_cursorIndexOfRoomId);
                  ArrayList<DBOrderItem> _tmpOrderItemsCollection = _collectionOrderItems.get(_tmpKey);
                  if (_tmpOrderItemsCollection == null) {
                    _tmpOrderItemsCollection = new ArrayList<DBOrderItem>();
                    _collectionOrderItems.put(_tmpKey, _tmpOrderItemsCollection);
                  }
                }
              }
              // Rewind so moveToFirst below starts from the first matched row.
              _cursor.moveToPosition(-1);
              // Items are fetched for every matched store row, although only the first row becomes
              // the result.
              __fetchRelationshipOrderItemAskzDravevoInstashopDataDatasourceRoomEntitiesDBOrderItem(_collectionOrderItems);
              final OrderStoreWithOrderItems _result;
              // Only the first matching row is used. If the (orderId, id) pair matched several
              // rows, the others are ignored.
              if(_cursor.moveToFirst()) {
                final DBOrderStore _tmpOrderStore;
                // The store object is null only when all thirty columns are NULL. Each nested
                // object below is rebuilt by the same any-column-non-null rule used on write.
                if (!(_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOrderId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfNextDeliveryTime) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundImage) && _cursor.isNull(_cursorIndexOfMinimum) && _cursor.isNull(_cursorIndexOfDeliveryFee) && _cursor.isNull(_cursorIndexOfRoundingDownDiscount) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfChargeableAmount) && _cursor.isNull(_cursorIndexOfShipmentId) && _cursor.isNull(_cursorIndexOfWebkassa) && _cursor.isNull(_cursorIndexOfOrderDeliveryTotalPrice) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextType) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextText) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextTitle) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextDescription) && _cursor.isNull(_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt) && _cursor.isNull(_cursorIndexOfPaySystemPaySystemId) && _cursor.isNull(_cursorIndexOfPaySystemName) && _cursor.isNull(_cursorIndexOfPaySystemType) && _cursor.isNull(_cursorIndexOfBindingBindingId) && _cursor.isNull(_cursorIndexOfBindingMaskedPan) && _cursor.isNull(_cursorIndexOfShopperFirstName) && _cursor.isNull(_cursorIndexOfShopperLastName) && _cursor.isNull(_cursorIndexOfShopperMobile) && _cursor.isNull(_cursorIndexOfShopperPictureUrl))) {
                  final OrderDelivery _tmpOrderDelivery;
                  if (!(_cursor.isNull(_cursorIndexOfOrderDeliveryTotalPrice) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextType) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextText) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextTitle) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextDescription) && _cursor.isNull(_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt))) {
                    final StatusText _tmpStatusText;
                    if (!(_cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextType) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextText) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextTitle) && _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextDescription))) {
                      _tmpStatusText = new StatusText();
                      _tmpStatusText.type = _cursor.getString(_cursorIndexOfOrderDeliveryStatusTextType);
                      _tmpStatusText.text = _cursor.getString(_cursorIndexOfOrderDeliveryStatusTextText);
                      _tmpStatusText.title = _cursor.getString(_cursorIndexOfOrderDeliveryStatusTextTitle);
                      _tmpStatusText.description = _cursor.getString(_cursorIndexOfOrderDeliveryStatusTextDescription);
                    }  else  {
                      _tmpStatusText = null;
                    }
                    final DeliveryOption _tmpDeliveryOption;
                    if (!_cursor.isNull(_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt)) {
                      _tmpDeliveryOption = new DeliveryOption();
                      _tmpDeliveryOption.windowStartsAt = _cursor.getString(_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt);
                    }  else  {
                      _tmpDeliveryOption = null;
                    }
                    _tmpOrderDelivery = new OrderDelivery();
                    _tmpOrderDelivery.totalPrice = _cursor.getDouble(_cursorIndexOfOrderDeliveryTotalPrice);
                    _tmpOrderDelivery.statusText = _tmpStatusText;
                    _tmpOrderDelivery.deliveryOption = _tmpDeliveryOption;
                  }  else  {
                    _tmpOrderDelivery = null;
                  }
                  final PaySystem _tmpPaySystem;
                  if (!(_cursor.isNull(_cursorIndexOfPaySystemPaySystemId) && _cursor.isNull(_cursorIndexOfPaySystemName) && _cursor.isNull(_cursorIndexOfPaySystemType))) {
                    _tmpPaySystem = new PaySystem();
                    // Read with getInt although written with bindLong.
                    _tmpPaySystem.paySystemId = _cursor.getInt(_cursorIndexOfPaySystemPaySystemId);
                    _tmpPaySystem.name = _cursor.getString(_cursorIndexOfPaySystemName);
                    _tmpPaySystem.type = _cursor.getString(_cursorIndexOfPaySystemType);
                  }  else  {
                    _tmpPaySystem = null;
                  }
                  final BindingsCard _tmpBindingsCard;
                  if (!(_cursor.isNull(_cursorIndexOfBindingBindingId) && _cursor.isNull(_cursorIndexOfBindingMaskedPan))) {
                    _tmpBindingsCard = new BindingsCard();
                    _tmpBindingsCard.bindingId = _cursor.getString(_cursorIndexOfBindingBindingId);
                    _tmpBindingsCard.maskedPan = _cursor.getString(_cursorIndexOfBindingMaskedPan);
                  }  else  {
                    _tmpBindingsCard = null;
                  }
                  final Shopper _tmpShopper;
                  if (!(_cursor.isNull(_cursorIndexOfShopperFirstName) && _cursor.isNull(_cursorIndexOfShopperLastName) && _cursor.isNull(_cursorIndexOfShopperMobile) && _cursor.isNull(_cursorIndexOfShopperPictureUrl))) {
                    _tmpShopper = new Shopper();
                    _tmpShopper.firstName = _cursor.getString(_cursorIndexOfShopperFirstName);
                    _tmpShopper.lastName = _cursor.getString(_cursorIndexOfShopperLastName);
                    _tmpShopper.mobile = _cursor.getString(_cursorIndexOfShopperMobile);
                    _tmpShopper.pictureUrl = _cursor.getString(_cursorIndexOfShopperPictureUrl);
                  }  else  {
                    _tmpShopper = null;
                  }
                  _tmpOrderStore = new DBOrderStore();
                  _tmpOrderStore.roomId = _cursor.getLong(_cursorIndexOfRoomId);
                  _tmpOrderStore.id = _cursor.getLong(_cursorIndexOfId);
                  _tmpOrderStore.orderId = _cursor.getString(_cursorIndexOfOrderId);
                  _tmpOrderStore.name = _cursor.getString(_cursorIndexOfName);
                  _tmpOrderStore.status = _cursor.getString(_cursorIndexOfStatus);
                  _tmpOrderStore.nextDeliveryTime = _cursor.getString(_cursorIndexOfNextDeliveryTime);
                  _tmpOrderStore.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                  _tmpOrderStore.backgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
                  _tmpOrderStore.minimum = _cursor.getString(_cursorIndexOfMinimum);
                  _tmpOrderStore.deliveryFee = _cursor.getDouble(_cursorIndexOfDeliveryFee);
                  _tmpOrderStore.roundingDownDiscount = _cursor.getString(_cursorIndexOfRoundingDownDiscount);
                  _tmpOrderStore.totalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
                  _tmpOrderStore.chargeableAmount = _cursor.getDouble(_cursorIndexOfChargeableAmount);
                  _tmpOrderStore.shipmentId = _cursor.getLong(_cursorIndexOfShipmentId);
                  final String _tmp;
                  _tmp = _cursor.getString(_cursorIndexOfWebkassa);
                  // The stored text, which may be null, goes back through the converter to rebuild
                  // the webkassa list.
                  _tmpOrderStore.webkassa = __webkassaConverter.toCommentEntityList(_tmp);
                  _tmpOrderStore.orderDelivery = _tmpOrderDelivery;
                  _tmpOrderStore.paySystem = _tmpPaySystem;
                  _tmpOrderStore.binding = _tmpBindingsCard;
                  _tmpOrderStore.shopper = _tmpShopper;
                }  else  {
                  _tmpOrderStore = null;
                }
                // Items for this store come from the map built above, keyed by roomId; an empty
                // list is substituted when none were found.
                ArrayList<DBOrderItem> _tmpOrderItemsCollection_1 = null;
                if (!_cursor.isNull(_cursorIndexOfRoomId)) {
                  final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRoomId);
                  _tmpOrderItemsCollection_1 = _collectionOrderItems.get(_tmpKey_1);
                }
                if (_tmpOrderItemsCollection_1 == null) {
                  _tmpOrderItemsCollection_1 = new ArrayList<DBOrderItem>();
                }
                _result = new OrderStoreWithOrderItems();
                _result.orderStore = _tmpOrderStore;
                _result.orderItems = _tmpOrderItemsCollection_1;
              } else {
                // No matching row gives a null result rather than an empty wrapper object.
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
   * Emits the item rows with the given id; only `OrderItem` changes rerun it, and an unknown id
   * yields an empty list.
   */
  @Override
  public Observable<List<DBOrderItem>> getOrderItemById(long orderItemId) {
    final String _sql = "SELECT * FROM OrderItem WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderItemId);
    // This observable depends on `OrderItem` alone, because the query reads no other table.
    return RxRoom.createObservable(__db, false, new String[]{"OrderItem"}, new Callable<List<DBOrderItem>>() {
      @Override
      public List<DBOrderItem> call() throws Exception {
        // A flat single-table read, with no relation to fetch afterwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOrderStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStoreId");
          final int _cursorIndexOfQtyOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyOrdered");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSpecialRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "specialRequest");
          final int _cursorIndexOfPriceOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "priceOrdered");
          final int _cursorIndexOfActionText = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfProductActive = CursorUtil.getColumnIndexOrThrow(_cursor, "product_active");
          final int _cursorIndexOfProductSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sectionId");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
          final int _cursorIndexOfProductUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit");
          final int _cursorIndexOfProductUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unitPrice");
          final int _cursorIndexOfProductUnitSize = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unitSize");
          final int _cursorIndexOfProductContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "product_container");
          final int _cursorIndexOfProductImageSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_imageSmallUrl");
          final int _cursorIndexOfProductStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_storeId");
          final int _cursorIndexOfProductPreferredQty = CursorUtil.getColumnIndexOrThrow(_cursor, "product_preferredQty");
          // One DBOrderItem per row; the list is empty, not null, when nothing matches.
          final List<DBOrderItem> _result = new ArrayList<DBOrderItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBOrderItem _item;
            final OrderProduct _tmpProduct;
            // Product is null only if all twelve product columns are NULL, which the insert
            // adapter writes exactly when the item had no product.
            if (!(_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfProductActive) && _cursor.isNull(_cursorIndexOfProductSectionId) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductBrand) && _cursor.isNull(_cursorIndexOfProductUnit) && _cursor.isNull(_cursorIndexOfProductUnitPrice) && _cursor.isNull(_cursorIndexOfProductUnitSize) && _cursor.isNull(_cursorIndexOfProductContainer) && _cursor.isNull(_cursorIndexOfProductImageSmallUrl) && _cursor.isNull(_cursorIndexOfProductStoreId) && _cursor.isNull(_cursorIndexOfProductPreferredQty))) {
              _tmpProduct = new OrderProduct();
              _tmpProduct.id = _cursor.getInt(_cursorIndexOfProductId);
              _tmpProduct.active = _cursor.getString(_cursorIndexOfProductActive);
              _tmpProduct.sectionId = _cursor.getInt(_cursorIndexOfProductSectionId);
              _tmpProduct.name = _cursor.getString(_cursorIndexOfProductName);
              _tmpProduct.brand = _cursor.getString(_cursorIndexOfProductBrand);
              _tmpProduct.unit = _cursor.getString(_cursorIndexOfProductUnit);
              _tmpProduct.unitPrice = _cursor.getInt(_cursorIndexOfProductUnitPrice);
              _tmpProduct.unitSize = _cursor.getInt(_cursorIndexOfProductUnitSize);
              _tmpProduct.container = _cursor.getString(_cursorIndexOfProductContainer);
              _tmpProduct.imageSmallUrl = _cursor.getString(_cursorIndexOfProductImageSmallUrl);
              _tmpProduct.storeId = _cursor.getLong(_cursorIndexOfProductStoreId);
              _tmpProduct.preferredQty = _cursor.getDouble(_cursorIndexOfProductPreferredQty);
            }  else  {
              _tmpProduct = null;
            }
            _item = new DBOrderItem();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.orderStoreId = _cursor.getLong(_cursorIndexOfOrderStoreId);
            _item.qtyOrdered = _cursor.getDouble(_cursorIndexOfQtyOrdered);
            _item.note = _cursor.getString(_cursorIndexOfNote);
            _item.status = _cursor.getString(_cursorIndexOfStatus);
            final int _tmp;
            // Any non-zero stored value counts as true, matching the 1/0 encoding used on insert.
            _tmp = _cursor.getInt(_cursorIndexOfSpecialRequest);
            _item.specialRequest = _tmp != 0;
            _item.priceOrdered = _cursor.getDouble(_cursorIndexOfPriceOrdered);
            _item.actionText = _cursor.getString(_cursorIndexOfActionText);
            _item.product = _tmpProduct;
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

  /**
   * Emits the items of one store that carry a given product id. The store is found by order id and
   * store id, then the items are matched through the store's roomId.
   */
  @Override
  public Observable<List<DBOrderItem>> getOrderItemByProductId(String orderId, long id,
                                                               long productId) {
    // The inner SELECT turns (orderId, id) into the store's roomId. If no store matches, the
    // subquery is NULL and `orderStoreId = NULL` matches nothing, so the list is empty. If several
    // stores match, SQLite uses the first row the subquery returns.
    final String _sql = "SELECT * FROM OrderItem WHERE orderStoreId = (SELECT roomId FROM OrderStore WHERE orderId = ? AND id = ?) AND product_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productId);
    // `OrderStore` is listed alongside `OrderItem` because the subquery reads it; a change to the
    // store row also reruns this query.
    return RxRoom.createObservable(__db, false, new String[]{"OrderItem","OrderStore"},
        new Callable<List<DBOrderItem>>() {
          @Override
          public List<DBOrderItem> call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfOrderStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStoreId");
              final int _cursorIndexOfQtyOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "qtyOrdered");
              final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
              final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
              final int _cursorIndexOfSpecialRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "specialRequest");
              final int _cursorIndexOfPriceOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "priceOrdered");
              final int _cursorIndexOfActionText = CursorUtil.getColumnIndexOrThrow(_cursor, "actionText");
              final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
              final int _cursorIndexOfProductActive = CursorUtil.getColumnIndexOrThrow(_cursor, "product_active");
              final int _cursorIndexOfProductSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sectionId");
              final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
              final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "product_brand");
              final int _cursorIndexOfProductUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unit");
              final int _cursorIndexOfProductUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unitPrice");
              final int _cursorIndexOfProductUnitSize = CursorUtil.getColumnIndexOrThrow(_cursor, "product_unitSize");
              final int _cursorIndexOfProductContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "product_container");
              final int _cursorIndexOfProductImageSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_imageSmallUrl");
              final int _cursorIndexOfProductStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_storeId");
              final int _cursorIndexOfProductPreferredQty = CursorUtil.getColumnIndexOrThrow(_cursor, "product_preferredQty");
              final List<DBOrderItem> _result = new ArrayList<DBOrderItem>(_cursor.getCount());
              while(_cursor.moveToNext()) {
                final DBOrderItem _item;
                final OrderProduct _tmpProduct;
                if (!(_cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfProductActive) && _cursor.isNull(_cursorIndexOfProductSectionId) && _cursor.isNull(_cursorIndexOfProductName) && _cursor.isNull(_cursorIndexOfProductBrand) && _cursor.isNull(_cursorIndexOfProductUnit) && _cursor.isNull(_cursorIndexOfProductUnitPrice) && _cursor.isNull(_cursorIndexOfProductUnitSize) && _cursor.isNull(_cursorIndexOfProductContainer) && _cursor.isNull(_cursorIndexOfProductImageSmallUrl) && _cursor.isNull(_cursorIndexOfProductStoreId) && _cursor.isNull(_cursorIndexOfProductPreferredQty))) {
                  _tmpProduct = new OrderProduct();
                  _tmpProduct.id = _cursor.getInt(_cursorIndexOfProductId);
                  _tmpProduct.active = _cursor.getString(_cursorIndexOfProductActive);
                  _tmpProduct.sectionId = _cursor.getInt(_cursorIndexOfProductSectionId);
                  _tmpProduct.name = _cursor.getString(_cursorIndexOfProductName);
                  _tmpProduct.brand = _cursor.getString(_cursorIndexOfProductBrand);
                  _tmpProduct.unit = _cursor.getString(_cursorIndexOfProductUnit);
                  _tmpProduct.unitPrice = _cursor.getInt(_cursorIndexOfProductUnitPrice);
                  _tmpProduct.unitSize = _cursor.getInt(_cursorIndexOfProductUnitSize);
                  _tmpProduct.container = _cursor.getString(_cursorIndexOfProductContainer);
                  _tmpProduct.imageSmallUrl = _cursor.getString(_cursorIndexOfProductImageSmallUrl);
                  _tmpProduct.storeId = _cursor.getLong(_cursorIndexOfProductStoreId);
                  _tmpProduct.preferredQty = _cursor.getDouble(_cursorIndexOfProductPreferredQty);
                }  else  {
                  _tmpProduct = null;
                }
                _item = new DBOrderItem();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.orderStoreId = _cursor.getLong(_cursorIndexOfOrderStoreId);
                _item.qtyOrdered = _cursor.getDouble(_cursorIndexOfQtyOrdered);
                _item.note = _cursor.getString(_cursorIndexOfNote);
                _item.status = _cursor.getString(_cursorIndexOfStatus);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSpecialRequest);
                _item.specialRequest = _tmp != 0;
                _item.priceOrdered = _cursor.getDouble(_cursorIndexOfPriceOrdered);
                _item.actionText = _cursor.getString(_cursorIndexOfActionText);
                _item.product = _tmpProduct;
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

  /**
   * Emits the status text of one store, matched by order id and store id, rerun when `OrderStore`
   * changes; null when no row matches or the column is NULL.
   */
  @Override
  public Observable<String> getOrderStatus(String orderId, long id) {
    // Selects one column, so the reader can take index 0 without looking up the name.
    final String _sql = "SELECT status FROM OrderStore WHERE orderId = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createObservable(__db, false, new String[]{"OrderStore"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read; with no match the callable returns null.
          if(_cursor.moveToFirst()) {
            // getString gives null for a NULL status, so "no such store" and "store without
            // status" look the same to callers.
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
   * Fills the lists in _map with items whose orderStoreId equals the list's key. Lists are filled
   * in place, so the caller's maps see the results without anything being returned.
   */
  private void __fetchRelationshipOrderItemAskzDravevoInstashopDataDatasourceRoomEntitiesDBOrderItem(
      LongSparseArray<ArrayList<DBOrderItem>> _map) {
    // No keys means no query; the lists, of which there are none, stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // One bound parameter is needed per key, and SQLite caps parameters per statement at
    // RoomDatabase.MAX_BIND_PARAMETER_CNT. Larger maps are split into chunks that recurse into
    // this method. The chunk maps hold the same list objects, so filling a chunk fills the
    // caller's lists.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<DBOrderItem>> _tmpInnerMap = new LongSparseArray<ArrayList<DBOrderItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies key and list reference, not the list, so items added during the recursive call
        // land in the original map's list.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Flushes a full chunk. With a limit of 999 and 2000 keys, chunks are flushed after 999
        // and 1998 keys, and the last 2 go through the check below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOrderItemAskzDravevoInstashopDataDatasourceRoomEntitiesDBOrderItem(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DBOrderItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; without it, keys after the last full chunk would get no
      // items.
      if(_tmpIndex > 0) {
        __fetchRelationshipOrderItemAskzDravevoInstashopDataDatasourceRoomEntitiesDBOrderItem(_tmpInnerMap);
      }
      // The chunked calls have done all the work; falling through would run one query with too
      // many parameters.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly, so the reader can find each by name and the lookups below use
    // getColumnIndex, which returns -1 instead of throwing.
    _stringBuilder.append("SELECT `id`,`orderStoreId`,`qtyOrdered`,`note`,`status`,`specialRequest`,`priceOrdered`,`actionText`,`product_id`,`product_active`,`product_sectionId`,`product_name`,`product_brand`,`product_unit`,`product_unitPrice`,`product_unitSize`,`product_container`,`product_imageSmallUrl`,`product_storeId`,`product_preferredQty` FROM `OrderItem` WHERE `orderStoreId` IN (");
    final int _inputSize = _map.size();
    // Appends one "?" per key, separated by commas; three keys give `IN (?,?,?)`, matching the
    // three binds in the loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order, one per placeholder, starting at index 1 as SQLite
    // parameters require.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; the helper reads under whatever transaction, if any, the
    // caller is in.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column, rows cannot be matched to lists, so the method gives up and leaves
      // every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderStoreId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each index may be -1. Every read below is guarded, so a missing column leaves that field
      // at its default instead of throwing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfOrderStoreId = CursorUtil.getColumnIndex(_cursor, "orderStoreId");
      final int _cursorIndexOfQtyOrdered = CursorUtil.getColumnIndex(_cursor, "qtyOrdered");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "note");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfSpecialRequest = CursorUtil.getColumnIndex(_cursor, "specialRequest");
      final int _cursorIndexOfPriceOrdered = CursorUtil.getColumnIndex(_cursor, "priceOrdered");
      final int _cursorIndexOfActionText = CursorUtil.getColumnIndex(_cursor, "actionText");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "product_id");
      final int _cursorIndexOfProductActive = CursorUtil.getColumnIndex(_cursor, "product_active");
      final int _cursorIndexOfProductSectionId = CursorUtil.getColumnIndex(_cursor, "product_sectionId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "product_name");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndex(_cursor, "product_brand");
      final int _cursorIndexOfProductUnit = CursorUtil.getColumnIndex(_cursor, "product_unit");
      final int _cursorIndexOfProductUnitPrice = CursorUtil.getColumnIndex(_cursor, "product_unitPrice");
      final int _cursorIndexOfProductUnitSize = CursorUtil.getColumnIndex(_cursor, "product_unitSize");
      final int _cursorIndexOfProductContainer = CursorUtil.getColumnIndex(_cursor, "product_container");
      final int _cursorIndexOfProductImageSmallUrl = CursorUtil.getColumnIndex(_cursor, "product_imageSmallUrl");
      final int _cursorIndexOfProductStoreId = CursorUtil.getColumnIndex(_cursor, "product_storeId");
      final int _cursorIndexOfProductPreferredQty = CursorUtil.getColumnIndex(_cursor, "product_preferredQty");
      while(_cursor.moveToNext()) {
        // Rows with a NULL orderStoreId belong to no list and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose key was requested are kept; other rows are dropped.
          final ArrayList<DBOrderItem> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DBOrderItem _item_1;
            final OrderProduct _tmpProduct;
            // A missing column counts as NULL here, so the product is built only if at least one
            // present product column has a value.
            if (!((_cursorIndexOfProductId == -1 || _cursor.isNull(_cursorIndexOfProductId)) && (_cursorIndexOfProductActive == -1 || _cursor.isNull(_cursorIndexOfProductActive)) && (_cursorIndexOfProductSectionId == -1 || _cursor.isNull(_cursorIndexOfProductSectionId)) && (_cursorIndexOfProductName == -1 || _cursor.isNull(_cursorIndexOfProductName)) && (_cursorIndexOfProductBrand == -1 || _cursor.isNull(_cursorIndexOfProductBrand)) && (_cursorIndexOfProductUnit == -1 || _cursor.isNull(_cursorIndexOfProductUnit)) && (_cursorIndexOfProductUnitPrice == -1 || _cursor.isNull(_cursorIndexOfProductUnitPrice)) && (_cursorIndexOfProductUnitSize == -1 || _cursor.isNull(_cursorIndexOfProductUnitSize)) && (_cursorIndexOfProductContainer == -1 || _cursor.isNull(_cursorIndexOfProductContainer)) && (_cursorIndexOfProductImageSmallUrl == -1 || _cursor.isNull(_cursorIndexOfProductImageSmallUrl)) && (_cursorIndexOfProductStoreId == -1 || _cursor.isNull(_cursorIndexOfProductStoreId)) && (_cursorIndexOfProductPreferredQty == -1 || _cursor.isNull(_cursorIndexOfProductPreferredQty)))) {
              _tmpProduct = new OrderProduct();
              if (_cursorIndexOfProductId != -1) {
                _tmpProduct.id = _cursor.getInt(_cursorIndexOfProductId);
              }
              if (_cursorIndexOfProductActive != -1) {
                _tmpProduct.active = _cursor.getString(_cursorIndexOfProductActive);
              }
              if (_cursorIndexOfProductSectionId != -1) {
                _tmpProduct.sectionId = _cursor.getInt(_cursorIndexOfProductSectionId);
              }
              if (_cursorIndexOfProductName != -1) {
                _tmpProduct.name = _cursor.getString(_cursorIndexOfProductName);
              }
              if (_cursorIndexOfProductBrand != -1) {
                _tmpProduct.brand = _cursor.getString(_cursorIndexOfProductBrand);
              }
              if (_cursorIndexOfProductUnit != -1) {
                _tmpProduct.unit = _cursor.getString(_cursorIndexOfProductUnit);
              }
              if (_cursorIndexOfProductUnitPrice != -1) {
                _tmpProduct.unitPrice = _cursor.getInt(_cursorIndexOfProductUnitPrice);
              }
              if (_cursorIndexOfProductUnitSize != -1) {
                _tmpProduct.unitSize = _cursor.getInt(_cursorIndexOfProductUnitSize);
              }
              if (_cursorIndexOfProductContainer != -1) {
                _tmpProduct.container = _cursor.getString(_cursorIndexOfProductContainer);
              }
              if (_cursorIndexOfProductImageSmallUrl != -1) {
                _tmpProduct.imageSmallUrl = _cursor.getString(_cursorIndexOfProductImageSmallUrl);
              }
              if (_cursorIndexOfProductStoreId != -1) {
                _tmpProduct.storeId = _cursor.getLong(_cursorIndexOfProductStoreId);
              }
              if (_cursorIndexOfProductPreferredQty != -1) {
                _tmpProduct.preferredQty = _cursor.getDouble(_cursorIndexOfProductPreferredQty);
              }
            }  else  {
              _tmpProduct = null;
            }
            _item_1 = new DBOrderItem();
            // Fields whose column is missing keep their Java defaults: 0, 0.0, false or null.
            if (_cursorIndexOfId != -1) {
              _item_1.id = _cursor.getLong(_cursorIndexOfId);
            }
            if (_cursorIndexOfOrderStoreId != -1) {
              _item_1.orderStoreId = _cursor.getLong(_cursorIndexOfOrderStoreId);
            }
            if (_cursorIndexOfQtyOrdered != -1) {
              _item_1.qtyOrdered = _cursor.getDouble(_cursorIndexOfQtyOrdered);
            }
            if (_cursorIndexOfNote != -1) {
              _item_1.note = _cursor.getString(_cursorIndexOfNote);
            }
            if (_cursorIndexOfStatus != -1) {
              _item_1.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursorIndexOfSpecialRequest != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSpecialRequest);
              _item_1.specialRequest = _tmp != 0;
            }
            if (_cursorIndexOfPriceOrdered != -1) {
              _item_1.priceOrdered = _cursor.getDouble(_cursorIndexOfPriceOrdered);
            }
            if (_cursorIndexOfActionText != -1) {
              _item_1.actionText = _cursor.getString(_cursorIndexOfActionText);
            }
            // Appended in cursor order; the query has no ORDER BY, so item order follows whatever
            // order SQLite returns rows in.
            _item_1.product = _tmpProduct;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the lists in _map, keyed by order id, with store objects whose orderId matches. Each
   * store object already carries its items, loaded through the item helper before the stores are
   * built.
   */
  private void __fetchRelationshipOrderStoreAskzDravevoInstashopDataDatasourceRoomPojoOrderStoreWithOrderItems(
      ArrayMap<String, ArrayList<OrderStoreWithOrderItems>> _map) {
    // Keys are read through the key set, both to test for emptiness and to bind parameters in the
    // same iteration order.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking scheme as the item helper. Chunk maps share list objects with _map, and each
    // recursive call also loads items for the stores in its chunk.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<OrderStoreWithOrderItems>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderStoreWithOrderItems>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOrderStoreAskzDravevoInstashopDataDatasourceRoomPojoOrderStoreWithOrderItems(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderStoreWithOrderItems>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipOrderStoreAskzDravevoInstashopDataDatasourceRoomPojoOrderStoreWithOrderItems(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every store column for the requested order ids; one placeholder per key is appended
    // next.
    _stringBuilder.append("SELECT `roomId`,`id`,`orderId`,`name`,`status`,`nextDeliveryTime`,`backgroundColor`,`backgroundImage`,`minimum`,`deliveryFee`,`roundingDownDiscount`,`totalPrice`,`chargeableAmount`,`shipmentId`,`webkassa`,`order_delivery_totalPrice`,`order_delivery_type`,`order_delivery_text`,`order_delivery_title`,`order_delivery_description`,`order_delivery_windowStartsAt`,`pay_system_paySystemId`,`pay_system_name`,`pay_system_type`,`bindings_bindingId`,`bindings_maskedPan`,`shopper_firstName`,`shopper_lastName`,`shopper_mobile`,`shopper_pictureUrl` FROM `OrderStore` WHERE `orderId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null key is bound as NULL, which `IN` never matches, so a null order id receives no
    // stores.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Nested lookups repeat per chunk: each chunk's store rows trigger their own item query below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Store rows are grouped by orderId; without that column nothing can be matched, so the
      // lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndex(_cursor, "roomId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(_cursor, "orderId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfNextDeliveryTime = CursorUtil.getColumnIndex(_cursor, "nextDeliveryTime");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndex(_cursor, "backgroundColor");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndex(_cursor, "backgroundImage");
      final int _cursorIndexOfMinimum = CursorUtil.getColumnIndex(_cursor, "minimum");
      final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndex(_cursor, "deliveryFee");
      final int _cursorIndexOfRoundingDownDiscount = CursorUtil.getColumnIndex(_cursor, "roundingDownDiscount");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndex(_cursor, "totalPrice");
      final int _cursorIndexOfChargeableAmount = CursorUtil.getColumnIndex(_cursor, "chargeableAmount");
      final int _cursorIndexOfShipmentId = CursorUtil.getColumnIndex(_cursor, "shipmentId");
      final int _cursorIndexOfWebkassa = CursorUtil.getColumnIndex(_cursor, "webkassa");
      final int _cursorIndexOfOrderDeliveryTotalPrice = CursorUtil.getColumnIndex(_cursor, "order_delivery_totalPrice");
      final int _cursorIndexOfOrderDeliveryStatusTextType = CursorUtil.getColumnIndex(_cursor, "order_delivery_type");
      final int _cursorIndexOfOrderDeliveryStatusTextText = CursorUtil.getColumnIndex(_cursor, "order_delivery_text");
      final int _cursorIndexOfOrderDeliveryStatusTextTitle = CursorUtil.getColumnIndex(_cursor, "order_delivery_title");
      final int _cursorIndexOfOrderDeliveryStatusTextDescription = CursorUtil.getColumnIndex(_cursor, "order_delivery_description");
      final int _cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt = CursorUtil.getColumnIndex(_cursor, "order_delivery_windowStartsAt");
      final int _cursorIndexOfPaySystemPaySystemId = CursorUtil.getColumnIndex(_cursor, "pay_system_paySystemId");
      final int _cursorIndexOfPaySystemName = CursorUtil.getColumnIndex(_cursor, "pay_system_name");
      final int _cursorIndexOfPaySystemType = CursorUtil.getColumnIndex(_cursor, "pay_system_type");
      final int _cursorIndexOfBindingBindingId = CursorUtil.getColumnIndex(_cursor, "bindings_bindingId");
      final int _cursorIndexOfBindingMaskedPan = CursorUtil.getColumnIndex(_cursor, "bindings_maskedPan");
      final int _cursorIndexOfShopperFirstName = CursorUtil.getColumnIndex(_cursor, "shopper_firstName");
      final int _cursorIndexOfShopperLastName = CursorUtil.getColumnIndex(_cursor, "shopper_lastName");
      final int _cursorIndexOfShopperMobile = CursorUtil.getColumnIndex(_cursor, "shopper_mobile");
      final int _cursorIndexOfShopperPictureUrl = CursorUtil.getColumnIndex(_cursor, "shopper_pictureUrl");
      // Collects the roomIds of all stores in this chunk so their items are loaded in one query,
      // or in 999-key chunks, rather than one query per store.
      final LongSparseArray<ArrayList<DBOrderItem>> _collectionOrderItems = new LongSparseArray<ArrayList<DBOrderItem>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfRoomId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfRoomId);
          ArrayList<DBOrderItem> _tmpOrderItemsCollection = _collectionOrderItems.get(_tmpKey);
          if (_tmpOrderItemsCollection == null) {
            _tmpOrderItemsCollection = new ArrayList<DBOrderItem>();
            _collectionOrderItems.put(_tmpKey, _tmpOrderItemsCollection);
          }
        }
      }
      // Rewind so the second pass can build store objects from the same rows after items are
      // loaded.
      _cursor.moveToPosition(-1);
      // Must run before the store objects are built, because each store takes its finished item
      // list from _collectionOrderItems.
      __fetchRelationshipOrderItemAskzDravevoInstashopDataDatasourceRoomEntitiesDBOrderItem(_collectionOrderItems);
      while(_cursor.moveToNext()) {
        // A NULL orderId cannot be matched to any requested key, so that row is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          // Rows for order ids outside this chunk's map are ignored.
          final ArrayList<OrderStoreWithOrderItems> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final OrderStoreWithOrderItems _item_1;
            final DBOrderStore _tmpOrderStore;
            // The store is null only when every present column is NULL. Missing columns count as
            // NULL, matching the item helper's rule.
            if (!((_cursorIndexOfRoomId == -1 || _cursor.isNull(_cursorIndexOfRoomId)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfOrderId == -1 || _cursor.isNull(_cursorIndexOfOrderId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfNextDeliveryTime == -1 || _cursor.isNull(_cursorIndexOfNextDeliveryTime)) && (_cursorIndexOfBackgroundColor == -1 || _cursor.isNull(_cursorIndexOfBackgroundColor)) && (_cursorIndexOfBackgroundImage == -1 || _cursor.isNull(_cursorIndexOfBackgroundImage)) && (_cursorIndexOfMinimum == -1 || _cursor.isNull(_cursorIndexOfMinimum)) && (_cursorIndexOfDeliveryFee == -1 || _cursor.isNull(_cursorIndexOfDeliveryFee)) && (_cursorIndexOfRoundingDownDiscount == -1 || _cursor.isNull(_cursorIndexOfRoundingDownDiscount)) && (_cursorIndexOfTotalPrice == -1 || _cursor.isNull(_cursorIndexOfTotalPrice)) && (_cursorIndexOfChargeableAmount == -1 || _cursor.isNull(_cursorIndexOfChargeableAmount)) && (_cursorIndexOfShipmentId == -1 || _cursor.isNull(_cursorIndexOfShipmentId)) && (_cursorIndexOfWebkassa == -1 || _cursor.isNull(_cursorIndexOfWebkassa)) && (_cursorIndexOfOrderDeliveryTotalPrice == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryTotalPrice)) && (_cursorIndexOfOrderDeliveryStatusTextType == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextType)) && (_cursorIndexOfOrderDeliveryStatusTextText == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextText)) && (_cursorIndexOfOrderDeliveryStatusTextTitle == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextTitle)) && (_cursorIndexOfOrderDeliveryStatusTextDescription == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextDescription)) && (_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt)) && (_cursorIndexOfPaySystemPaySystemId == -1 || _cursor.isNull(_cursorIndexOfPaySystemPaySystemId)) && (_cursorIndexOfPaySystemName == -1 || _cursor.isNull(_cursorIndexOfPaySystemName)) && (_cursorIndexOfPaySystemType == -1 || _cursor.isNull(_cursorIndexOfPaySystemType)) && (_cursorIndexOfBindingBindingId == -1 || _cursor.isNull(_cursorIndexOfBindingBindingId)) && (_cursorIndexOfBindingMaskedPan == -1 || _cursor.isNull(_cursorIndexOfBindingMaskedPan)) && (_cursorIndexOfShopperFirstName == -1 || _cursor.isNull(_cursorIndexOfShopperFirstName)) && (_cursorIndexOfShopperLastName == -1 || _cursor.isNull(_cursorIndexOfShopperLastName)) && (_cursorIndexOfShopperMobile == -1 || _cursor.isNull(_cursorIndexOfShopperMobile)) && (_cursorIndexOfShopperPictureUrl == -1 || _cursor.isNull(_cursorIndexOfShopperPictureUrl)))) {
              final OrderDelivery _tmpOrderDelivery;
              if (!((_cursorIndexOfOrderDeliveryTotalPrice == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryTotalPrice)) && (_cursorIndexOfOrderDeliveryStatusTextType == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextType)) && (_cursorIndexOfOrderDeliveryStatusTextText == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextText)) && (_cursorIndexOfOrderDeliveryStatusTextTitle == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextTitle)) && (_cursorIndexOfOrderDeliveryStatusTextDescription == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextDescription)) && (_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt)))) {
                final StatusText _tmpStatusText;
                if (!((_cursorIndexOfOrderDeliveryStatusTextType == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextType)) && (_cursorIndexOfOrderDeliveryStatusTextText == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextText)) && (_cursorIndexOfOrderDeliveryStatusTextTitle == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextTitle)) && (_cursorIndexOfOrderDeliveryStatusTextDescription == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryStatusTextDescription)))) {
                  _tmpStatusText = new StatusText();
                  if (_cursorIndexOfOrderDeliveryStatusTextType != -1) {
                    _tmpStatusText.type = _cursor.getString(_cursorIndexOfOrderDeliveryStatusTextType);
                  }
                  if (_cursorIndexOfOrderDeliveryStatusTextText != -1) {
                    _tmpStatusText.text = _cursor.getString(_cursorIndexOfOrderDeliveryStatusTextText);
                  }
                  if (_cursorIndexOfOrderDeliveryStatusTextTitle != -1) {
                    _tmpStatusText.title = _cursor.getString(_cursorIndexOfOrderDeliveryStatusTextTitle);
                  }
                  if (_cursorIndexOfOrderDeliveryStatusTextDescription != -1) {
                    _tmpStatusText.description = _cursor.getString(_cursorIndexOfOrderDeliveryStatusTextDescription);
                  }
                }  else  {
                  _tmpStatusText = null;
                }
                final DeliveryOption _tmpDeliveryOption;
                // The option is built only if its column exists and is non-null, so the inner -1
                // check is always true once inside.
                if (!(_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt == -1 || _cursor.isNull(_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt))) {
                  _tmpDeliveryOption = new DeliveryOption();
                  if (_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt != -1) {
                    _tmpDeliveryOption.windowStartsAt = _cursor.getString(_cursorIndexOfOrderDeliveryDeliveryOptionWindowStartsAt);
                  }
                }  else  {
                  _tmpDeliveryOption = null;
                }
                _tmpOrderDelivery = new OrderDelivery();
                if (_cursorIndexOfOrderDeliveryTotalPrice != -1) {
                  _tmpOrderDelivery.totalPrice = _cursor.getDouble(_cursorIndexOfOrderDeliveryTotalPrice);
                }
                _tmpOrderDelivery.statusText = _tmpStatusText;
                _tmpOrderDelivery.deliveryOption = _tmpDeliveryOption;
              }  else  {
                _tmpOrderDelivery = null;
              }
              final PaySystem _tmpPaySystem;
              if (!((_cursorIndexOfPaySystemPaySystemId == -1 || _cursor.isNull(_cursorIndexOfPaySystemPaySystemId)) && (_cursorIndexOfPaySystemName == -1 || _cursor.isNull(_cursorIndexOfPaySystemName)) && (_cursorIndexOfPaySystemType == -1 || _cursor.isNull(_cursorIndexOfPaySystemType)))) {
                _tmpPaySystem = new PaySystem();
                if (_cursorIndexOfPaySystemPaySystemId != -1) {
                  _tmpPaySystem.paySystemId = _cursor.getInt(_cursorIndexOfPaySystemPaySystemId);
                }
                if (_cursorIndexOfPaySystemName != -1) {
                  _tmpPaySystem.name = _cursor.getString(_cursorIndexOfPaySystemName);
                }
                if (_cursorIndexOfPaySystemType != -1) {
                  _tmpPaySystem.type = _cursor.getString(_cursorIndexOfPaySystemType);
                }
              }  else  {
                _tmpPaySystem = null;
              }
              final BindingsCard _tmpBindingsCard;
              if (!((_cursorIndexOfBindingBindingId == -1 || _cursor.isNull(_cursorIndexOfBindingBindingId)) && (_cursorIndexOfBindingMaskedPan == -1 || _cursor.isNull(_cursorIndexOfBindingMaskedPan)))) {
                _tmpBindingsCard = new BindingsCard();
                if (_cursorIndexOfBindingBindingId != -1) {
                  _tmpBindingsCard.bindingId = _cursor.getString(_cursorIndexOfBindingBindingId);
                }
                if (_cursorIndexOfBindingMaskedPan != -1) {
                  _tmpBindingsCard.maskedPan = _cursor.getString(_cursorIndexOfBindingMaskedPan);
                }
              }  else  {
                _tmpBindingsCard = null;
              }
              final Shopper _tmpShopper;
              if (!((_cursorIndexOfShopperFirstName == -1 || _cursor.isNull(_cursorIndexOfShopperFirstName)) && (_cursorIndexOfShopperLastName == -1 || _cursor.isNull(_cursorIndexOfShopperLastName)) && (_cursorIndexOfShopperMobile == -1 || _cursor.isNull(_cursorIndexOfShopperMobile)) && (_cursorIndexOfShopperPictureUrl == -1 || _cursor.isNull(_cursorIndexOfShopperPictureUrl)))) {
                _tmpShopper = new Shopper();
                if (_cursorIndexOfShopperFirstName != -1) {
                  _tmpShopper.firstName = _cursor.getString(_cursorIndexOfShopperFirstName);
                }
                if (_cursorIndexOfShopperLastName != -1) {
                  _tmpShopper.lastName = _cursor.getString(_cursorIndexOfShopperLastName);
                }
                if (_cursorIndexOfShopperMobile != -1) {
                  _tmpShopper.mobile = _cursor.getString(_cursorIndexOfShopperMobile);
                }
                if (_cursorIndexOfShopperPictureUrl != -1) {
                  _tmpShopper.pictureUrl = _cursor.getString(_cursorIndexOfShopperPictureUrl);
                }
              }  else  {
                _tmpShopper = null;
              }
              _tmpOrderStore = new DBOrderStore();
              if (_cursorIndexOfRoomId != -1) {
                _tmpOrderStore.roomId = _cursor.getLong(_cursorIndexOfRoomId);
              }
              if (_cursorIndexOfId != -1) {
                _tmpOrderStore.id = _cursor.getLong(_cursorIndexOfId);
              }
              if (_cursorIndexOfOrderId != -1) {
                _tmpOrderStore.orderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpOrderStore.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfStatus != -1) {
                _tmpOrderStore.status = _cursor.getString(_cursorIndexOfStatus);
              }
              if (_cursorIndexOfNextDeliveryTime != -1) {
                _tmpOrderStore.nextDeliveryTime = _cursor.getString(_cursorIndexOfNextDeliveryTime);
              }
              if (_cursorIndexOfBackgroundColor != -1) {
                _tmpOrderStore.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
              }
              if (_cursorIndexOfBackgroundImage != -1) {
                _tmpOrderStore.backgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
              }
              if (_cursorIndexOfMinimum != -1) {
                _tmpOrderStore.minimum = _cursor.getString(_cursorIndexOfMinimum);
              }
              if (_cursorIndexOfDeliveryFee != -1) {
                _tmpOrderStore.deliveryFee = _cursor.getDouble(_cursorIndexOfDeliveryFee);
              }
              if (_cursorIndexOfRoundingDownDiscount != -1) {
                _tmpOrderStore.roundingDownDiscount = _cursor.getString(_cursorIndexOfRoundingDownDiscount);
              }
              if (_cursorIndexOfTotalPrice != -1) {
                _tmpOrderStore.totalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
              }
              if (_cursorIndexOfChargeableAmount != -1) {
                _tmpOrderStore.chargeableAmount = _cursor.getDouble(_cursorIndexOfChargeableAmount);
              }
              if (_cursorIndexOfShipmentId != -1) {
                _tmpOrderStore.shipmentId = _cursor.getLong(_cursorIndexOfShipmentId);
              }
              // The converter runs only when the column exists; otherwise webkassa keeps its
              // default value.
              if (_cursorIndexOfWebkassa != -1) {
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfWebkassa);
                _tmpOrderStore.webkassa = __webkassaConverter.toCommentEntityList(_tmp);
              }
              _tmpOrderStore.orderDelivery = _tmpOrderDelivery;
              _tmpOrderStore.paySystem = _tmpPaySystem;
              _tmpOrderStore.binding = _tmpBindingsCard;
              _tmpOrderStore.shopper = _tmpShopper;
            }  else  {
              _tmpOrderStore = null;
            }
            // Same lookup as in the single-store query: this row's roomId selects its preloaded
            // item list, and a missing entry gives an empty list.
            ArrayList<DBOrderItem> _tmpOrderItemsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfRoomId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRoomId);
              _tmpOrderItemsCollection_1 = _collectionOrderItems.get(_tmpKey_2);
            }
            if (_tmpOrderItemsCollection_1 == null) {
              _tmpOrderItemsCollection_1 = new ArrayList<DBOrderItem>();
            }
            _item_1 = new OrderStoreWithOrderItems();
            _item_1.orderStore = _tmpOrderStore;
            _item_1.orderItems = _tmpOrderItemsCollection_1;
            // Appended to the list the caller created for this orderId; two stores of the same
            // order end up in the same list in cursor order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
