/*
 * Room calls createOpenHelper once to build the SQLite helper. Its RoomOpenHelper callback creates
 * the tables on a new file and, on a destructive migration, drops and recreates them. The callback
 * also validates every table after a migration and turns foreign keys on at each open.
 * createInvalidationTracker names the tables that observed queries watch, and clearAllTables
 * empties them in one transaction. The DAO getters each hand out one lazily built instance, shared
 * across threads. The same table set appears in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so changing an entity means changing each of them.
 */
package kz.dravevo.instashop.data.datasource.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kz.dravevo.instashop.data.datasource.room.daos.CityDAO;
import kz.dravevo.instashop.data.datasource.room.daos.CityDAO_Impl;
import kz.dravevo.instashop.data.datasource.room.daos.DepartmentDAO;
import kz.dravevo.instashop.data.datasource.room.daos.DepartmentDAO_Impl;
import kz.dravevo.instashop.data.datasource.room.daos.OrderDAO;
import kz.dravevo.instashop.data.datasource.room.daos.OrderDAO_Impl;
import kz.dravevo.instashop.data.datasource.room.daos.ProductDAO;
import kz.dravevo.instashop.data.datasource.room.daos.ProductDAO_Impl;
import kz.dravevo.instashop.data.datasource.room.daos.SearchWordDAO;
import kz.dravevo.instashop.data.datasource.room.daos.SearchWordDAO_Impl;
import kz.dravevo.instashop.data.datasource.room.daos.SectionDAO;
import kz.dravevo.instashop.data.datasource.room.daos.SectionDAO_Impl;
import kz.dravevo.instashop.data.datasource.room.daos.ShelfDAO;
import kz.dravevo.instashop.data.datasource.room.daos.ShelfDAO_Impl;
import kz.dravevo.instashop.data.datasource.room.daos.StoreDAO;
import kz.dravevo.instashop.data.datasource.room.daos.StoreDAO_Impl;
import kz.dravevo.instashop.data.datasource.room.daos.UserDAO;
import kz.dravevo.instashop.data.datasource.room.daos.UserDAO_Impl;

/**
 * The implementation Room loads by reflection for AppDatabase (version 12): it creates, checks and
 * clears the 12 entity tables and hands out one *DAO_Impl per DAO. The CREATE TABLE statements
 * follow the DB* entities: primitives are NOT NULL, columns of @Embedded objects carry the prefix
 * and stay nullable (a null object writes NULL to all of them), converter lists are TEXT.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set once by its getter. volatile makes the unlocked first
   * read in the getter see a fully constructed object, which the double-checked locking there
   * depends on.
   */
  private volatile UserDAO _userDAO;

  private volatile OrderDAO _orderDAO;

  private volatile CityDAO _cityDAO;

  private volatile DepartmentDAO _departmentDAO;

  private volatile ProductDAO _productDAO;

  /**
   * The field is _shelfDAO of type ShelfDAO, but its getter is shelveDAO(), matching the Shelve
   * table name rather than the DBShelf entity name.
   */
  private volatile ShelfDAO _shelfDAO;

  private volatile SectionDAO _sectionDAO;

  private volatile StoreDAO _storeDAO;

  private volatile SearchWordDAO _searchWordDAO;

  /**
   * Builds the helper Room opens the database through. All the schema steps live in the
   * RoomOpenHelper callback built inline, and this method only wraps that callback in a helper
   * configuration.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(12) sets the schema version. Opening a file stored with a lower version makes
    // RoomOpenHelper run the configured migrations. When destructive fallback is allowed and no
    // migration path is found, it calls dropAllTables and then createAllTables instead. Raising
    // this number is what sends existing installs down that path.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs on a new file and again after a destructive migration has dropped the tables. IF NOT
      // EXISTS makes each statement a no-op for a table that is already there, so this method
      // never alters an existing table's columns.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Address has no foreign key in either direction. Order keeps its own address_* columns
        // instead of pointing at a row here, so deleting an Address row leaves orders untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Address` (`id` INTEGER NOT NULL, `addressType` TEXT, `block` TEXT, `city` TEXT, `house` TEXT, `street` TEXT, `zip` TEXT, `appartment` TEXT, `geocode` TEXT, PRIMARY KEY(`id`))");
        // City is the root of one cascade chain: Store.cityId references City.id with ON DELETE
        // CASCADE, and Department and SearchWord hang from Store in turn. defaultGeocodeLat and
        // defaultGeocodeLon are NOT NULL REAL, so a row always holds a number for both, 0.0 when
        // unset.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `City` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `zipName` TEXT, `zip` TEXT, `defaultGeocodeLat` REAL NOT NULL, `defaultGeocodeLon` REAL NOT NULL, PRIMARY KEY(`id`))");
        // The foreign key on storeId names Store, which is created later in this method. SQLite
        // checks foreign keys only when rows are written, so creating the child table first is
        // accepted. Once foreign keys are on, inserting a Department whose storeId matches no
        // Store row is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Department` (`id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `sort` INTEGER NOT NULL, `showMain` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `productsIds` TEXT, `shelvesIds` TEXT, `bigImageId` TEXT, `bigImageName` TEXT, `bigImageUrl` TEXT, `bigImageLink` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`storeId`) REFERENCES `Store`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Order is an SQL keyword, which is why every statement here quotes table names in
        // backticks; without them the Order statements would not parse. The key is TEXT NOT NULL,
        // so orders are keyed by a string, and OrderStore.orderId must hold that same string to
        // link to its order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Order` (`id` TEXT NOT NULL, `status` TEXT, `deliveryFee` REAL NOT NULL, `roundingDownDiscount` TEXT, `totalPrice` REAL NOT NULL, `chargeableAmount` REAL NOT NULL, `orderPrice` REAL NOT NULL, `address_id` INTEGER, `address_addressType` TEXT, `address_block` TEXT, `address_city` TEXT, `address_house` TEXT, `address_street` TEXT, `address_zip` TEXT, `address_appartment` TEXT, `address_geocode` TEXT, `order_delivery_totalPrice` REAL, `order_delivery_type` TEXT, `order_delivery_text` TEXT, `order_delivery_title` TEXT, `order_delivery_description` TEXT, `order_delivery_windowStartsAt` TEXT, PRIMARY KEY(`id`))");
        // The foreign key points at OrderStore.roomId, the SQLite-assigned local key, not at
        // OrderStore.id. An item must therefore be inserted after its OrderStore row and carry
        // that row's roomId, for example 7, rather than the store id. Deleting that OrderStore row
        // deletes the item.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderItem` (`id` INTEGER NOT NULL, `orderStoreId` INTEGER NOT NULL, `qtyOrdered` REAL NOT NULL, `note` TEXT, `status` TEXT, `specialRequest` INTEGER NOT NULL, `priceOrdered` REAL NOT NULL, `actionText` TEXT, `product_id` INTEGER, `product_active` TEXT, `product_sectionId` INTEGER, `product_name` TEXT, `product_brand` TEXT, `product_unit` TEXT, `product_unitPrice` INTEGER, `product_unitSize` INTEGER, `product_container` TEXT, `product_imageSmallUrl` TEXT, `product_storeId` INTEGER, `product_preferredQty` REAL, PRIMARY KEY(`id`), FOREIGN KEY(`orderStoreId`) REFERENCES `OrderStore`(`roomId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // roomId is assigned by SQLite on insert and never reused, so the same store id can appear
        // in several rows, one per order. As a cascade example, deleting Order 'A' deletes the
        // OrderStore rows whose orderId is 'A', and that deletes the OrderItem rows pointing at
        // those rows' roomId. orderId is nullable, and SQLite skips the foreign key check for a
        // NULL child key, so such a row is accepted and is never removed by deleting an Order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderStore` (`roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `orderId` TEXT, `name` TEXT, `status` TEXT, `nextDeliveryTime` TEXT, `backgroundColor` TEXT, `backgroundImage` TEXT, `minimum` TEXT, `deliveryFee` REAL NOT NULL, `roundingDownDiscount` TEXT, `totalPrice` REAL NOT NULL, `chargeableAmount` REAL NOT NULL, `shipmentId` INTEGER NOT NULL, `webkassa` TEXT, `order_delivery_totalPrice` REAL, `order_delivery_type` TEXT, `order_delivery_text` TEXT, `order_delivery_title` TEXT, `order_delivery_description` TEXT, `order_delivery_windowStartsAt` TEXT, `pay_system_paySystemId` INTEGER, `pay_system_name` TEXT, `pay_system_type` TEXT, `bindings_bindingId` TEXT, `bindings_maskedPan` TEXT, `shopper_firstName` TEXT, `shopper_lastName` TEXT, `shopper_mobile` TEXT, `shopper_pictureUrl` TEXT, FOREIGN KEY(`orderId`) REFERENCES `Order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Product carries shelfId but no foreign key, so nothing at the database level ties a
        // product to a Shelve row or removes it with one. unitSize_asDouble (REAL) and unitSize
        // (INTEGER) are separate NOT NULL columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER NOT NULL, `shelfId` INTEGER NOT NULL, `name` TEXT, `unit` TEXT, `unitPrice` REAL NOT NULL, `unitSize_asDouble` REAL NOT NULL, `unitSize` INTEGER NOT NULL, `container` TEXT, `brand` TEXT, `imageLargeUrl` TEXT, `imageSmallUrl` TEXT, `likesCount` INTEGER NOT NULL, `preferredQty` REAL NOT NULL, `liked` INTEGER NOT NULL, `sale` REAL NOT NULL, `outOfStock` INTEGER NOT NULL, `bonus` REAL NOT NULL, `discountPrice` REAL NOT NULL, `discountText` TEXT, `specialSectionId` INTEGER, `specialSectionName` TEXT, PRIMARY KEY(`id`))");
        // Like OrderStore and unlike the other tables, SearchWord has an AUTOINCREMENT key.
        // Inserts therefore get fresh ids from SQLite, and the same text can be stored twice.
        // Deleting its Store removes its words through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `sort` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, FOREIGN KEY(`storeId`) REFERENCES `Store`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Section's shelfId and Shelve's departmentId are plain NOT NULL integers without foreign
        // keys. The cascade from Store therefore stops at Department and leaves shelves and
        // sections in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Section` (`id` INTEGER NOT NULL, `name` TEXT, `shelfId` INTEGER NOT NULL, `bigImageUrl` TEXT, `bigImageLink` TEXT, `bigImageId` TEXT, `bigImageName` TEXT, PRIMARY KEY(`id`))");
        // The table is named Shelve while its entity class is DBShelf, as the validation message
        // shows, so SQL against this table must use Shelve.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Shelve` (`id` INTEGER NOT NULL, `name` TEXT, `departmentId` INTEGER NOT NULL, `productsIds` TEXT, `sectionsIds` TEXT, `bigImageId` TEXT, `bigImageName` TEXT, `bigImageUrl` TEXT, `bigImageLink` TEXT, PRIMARY KEY(`id`))");
        // Store sits in the middle of the cascade chain: deleting a City deletes its stores, and
        // each deleted store deletes its Department and SearchWord rows. category and
        // storeCategoryId are nullable INTEGER columns, while isAlcoholShop, sort and isEnabled
        // are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Store` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `description` TEXT, `backgroundColor` TEXT, `backgroundImage` TEXT, `bigImageId` TEXT, `bigImageName` TEXT, `bigImageUrl` TEXT, `bigImageLink` TEXT, `time` TEXT, `logo` TEXT, `workTime` TEXT, `cityId` INTEGER NOT NULL, `category` INTEGER, `storeCategoryId` INTEGER, `storeCategoryName` TEXT, `isAlcoholShop` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `displayName` TEXT, `startsAt` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`cityId`) REFERENCES `City`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // User has no foreign keys. Boolean fields such as adult, isAdmin and hasOrders are stored
        // as NOT NULL INTEGER columns holding 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `agency` TEXT, `datereg` TEXT, `firstName` TEXT, `lastName` TEXT, `rating` REAL NOT NULL, `provider` TEXT, `email` TEXT, `gender` TEXT, `mobile` TEXT, `mobileConfirmed` INTEGER NOT NULL, `createdAt` TEXT, `workCompany` TEXT, `workStreet` TEXT, `workBank` TEXT, `workBin` TEXT, `workBik` TEXT, `workIik` TEXT, `token` TEXT, `acceptedTerms` INTEGER NOT NULL, `frequentBuyer` INTEGER NOT NULL, `hasOrders` INTEGER NOT NULL, `isAdmin` INTEGER NOT NULL, `zip` TEXT, `lastStoreId` INTEGER NOT NULL, `adult` INTEGER NOT NULL, `attributes_city` TEXT, `attributes_orders` INTEGER, PRIMARY KEY(`id`))");
        // Room's bookkeeping table is created with the entity tables but is not listed in
        // dropAllTables. A destructive migration therefore keeps it, and the INSERT OR REPLACE
        // below rewrites its single row instead of adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The schema hash is bound as a parameter; RoomOpenHelper compares it on every open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[]{42, "f9bb8f6ffc92b71df0dd33f37ab13146"});
      }

      // Called by RoomOpenHelper before createAllTables when a destructive migration replaces the
      // schema, and every row in these tables is lost. Each DROP uses IF EXISTS, so a table absent
      // from an older schema does not stop the sequence.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Address`");
        _db.execSQL("DROP TABLE IF EXISTS `City`");
        _db.execSQL("DROP TABLE IF EXISTS `Department`");
        _db.execSQL("DROP TABLE IF EXISTS `Order`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderItem`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderStore`");
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchWord`");
        _db.execSQL("DROP TABLE IF EXISTS `Section`");
        _db.execSQL("DROP TABLE IF EXISTS `Shelve`");
        _db.execSQL("DROP TABLE IF EXISTS `Store`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        // mCallbacks may be null, hence the check before the loop. Listeners registered on the
        // builder learn of the loss through onDestructiveMigration after the tables are gone and
        // before they are recreated.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks see the empty schema and can seed
      // rows. It is not called when an existing file is opened or after a destructive migration.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step. It readies the connection in a
      // fixed order: store it, turn on foreign keys, start change tracking, then let callbacks run
      // against the prepared database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite leaves foreign keys off per connection; the CASCADE deletes need them on.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the temporary table and triggers Room uses to notice writes, so observed queries
        // rerun when the tables named in createInvalidationTracker change.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Builder callbacks run last, after foreign keys and change tracking are active, so
            // any writes they make are constrained and observed.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations are applied and drops Room's FTS content-sync triggers; none of the
      // tables created here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no step runs after migrations besides the schema check RoomOpenHelper performs
      // through onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected shape of each table in code and compares it with what SQLite reports
      // through TableInfo.read, in the same table order as createAllTables. The first mismatch
      // returns a failure, and the tables after it are not checked. RoomOpenHelper turns a false
      // result into an exception carrying the Expected and Found text.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, NOT NULL flag, primary-key position (1 for the
        // sole key column, 0 otherwise), default value and origin. For example, id here is
        // INTEGER, NOT NULL, key position 1, with no default. The map capacity of 9 only sizes the
        // map to the column count. These entries must agree with the CREATE TABLE statement for
        // Address, or validation after a migration fails.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(9);
        _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("addressType", new TableInfo.Column("addressType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("block", new TableInfo.Column("block", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("house", new TableInfo.Column("house", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("appartment", new TableInfo.Column("appartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("geocode", new TableInfo.Column("geocode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because Address declares no foreign keys or indices.
        // TableInfo.equals compares these sets too, so an index that a migration adds would make
        // this table fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        // TableInfo.read asks SQLite for the table's columns, foreign keys and indices as they
        // exist on disk. If the table is missing, the column map comes back empty and the
        // comparison fails.
        final TableInfo _existingAddress = TableInfo.read(_db, "Address");
        if (! _infoAddress.equals(_existingAddress)) {
          // The message names the table, then the entity class in parentheses, then both shapes,
          // so the thrown exception shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "Address(kz.dravevo.instashop.data.datasource.room.entities.DBAddress).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        // NOT NULL is true for the two coordinate columns and the key, and false for the four text
        // columns, matching the CREATE statement; changing either side alone makes City fail
        // validation.
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(7);
        _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("zipName", new TableInfo.Column("zipName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("defaultGeocodeLat", new TableInfo.Column("defaultGeocodeLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("defaultGeocodeLon", new TableInfo.Column("defaultGeocodeLon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("City", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(_db, "City");
        if (! _infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, "City(kz.dravevo.instashop.data.datasource.room.entities.DBCity).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        // Twelve columns: besides the key, sort, showMain and storeId are NOT NULL integers, and
        // showMain holds a boolean as 0 or 1.
        final HashMap<String, TableInfo.Column> _columnsDepartment = new HashMap<String, TableInfo.Column>(12);
        _columnsDepartment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("showMain", new TableInfo.Column("showMain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("productsIds", new TableInfo.Column("productsIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("shelvesIds", new TableInfo.Column("shelvesIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("bigImageId", new TableInfo.Column("bigImageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("bigImageName", new TableInfo.Column("bigImageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("bigImageUrl", new TableInfo.Column("bigImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("bigImageLink", new TableInfo.Column("bigImageLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The capacity of 1 matches the single foreign key. ForeignKey arguments are parent table,
        // ON DELETE action, ON UPDATE action, child columns and parent columns. This entry
        // therefore reads storeId to Store.id, with deletes cascading and updates doing nothing.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDepartment.add(new TableInfo.ForeignKey("Store", "CASCADE", "NO ACTION",Arrays.asList("storeId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDepartment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartment = new TableInfo("Department", _columnsDepartment, _foreignKeysDepartment, _indicesDepartment);
        final TableInfo _existingDepartment = TableInfo.read(_db, "Department");
        if (! _infoDepartment.equals(_existingDepartment)) {
          return new RoomOpenHelper.ValidationResult(false, "Department(kz.dravevo.instashop.data.datasource.room.entities.DBDepartment).\n"
                  + " Expected:\n" + _infoDepartment + "\n"
                  + " Found:\n" + _existingDepartment);
        }
        // Order's key column is TEXT with NOT NULL true and key position 1, and it is the only
        // TEXT primary key among these tables. The address_* and order_delivery_* entries are all
        // nullable, and their NOT NULL flag must stay false for validation to pass.
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(22);
        _columnsOrder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("deliveryFee", new TableInfo.Column("deliveryFee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("roundingDownDiscount", new TableInfo.Column("roundingDownDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("chargeableAmount", new TableInfo.Column("chargeableAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("orderPrice", new TableInfo.Column("orderPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("address_id", new TableInfo.Column("address_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("address_addressType", new TableInfo.Column("address_addressType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("address_block", new TableInfo.Column("address_block", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("address_city", new TableInfo.Column("address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("address_house", new TableInfo.Column("address_house", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("address_street", new TableInfo.Column("address_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("address_zip", new TableInfo.Column("address_zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("address_appartment", new TableInfo.Column("address_appartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("address_geocode", new TableInfo.Column("address_geocode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_delivery_totalPrice", new TableInfo.Column("order_delivery_totalPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_delivery_type", new TableInfo.Column("order_delivery_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_delivery_text", new TableInfo.Column("order_delivery_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_delivery_title", new TableInfo.Column("order_delivery_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_delivery_description", new TableInfo.Column("order_delivery_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_delivery_windowStartsAt", new TableInfo.Column("order_delivery_windowStartsAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Order has no foreign keys because it is only a parent; OrderStore's key to it is checked
        // in the OrderStore block.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("Order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(_db, "Order");
        if (! _infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "Order(kz.dravevo.instashop.data.datasource.room.entities.DBOrder).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        // The nested product columns here, such as product_unitPrice and product_unitSize as
        // INTEGER, keep their own types independent of the Product table, because each table is
        // validated separately.
        final HashMap<String, TableInfo.Column> _columnsOrderItem = new HashMap<String, TableInfo.Column>(20);
        _columnsOrderItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("orderStoreId", new TableInfo.Column("orderStoreId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("qtyOrdered", new TableInfo.Column("qtyOrdered", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("specialRequest", new TableInfo.Column("specialRequest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("priceOrdered", new TableInfo.Column("priceOrdered", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("actionText", new TableInfo.Column("actionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_active", new TableInfo.Column("product_active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_sectionId", new TableInfo.Column("product_sectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_brand", new TableInfo.Column("product_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_unit", new TableInfo.Column("product_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_unitPrice", new TableInfo.Column("product_unitPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_unitSize", new TableInfo.Column("product_unitSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_container", new TableInfo.Column("product_container", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_imageSmallUrl", new TableInfo.Column("product_imageSmallUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_storeId", new TableInfo.Column("product_storeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("product_preferredQty", new TableInfo.Column("product_preferredQty", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderItem = new HashSet<TableInfo.ForeignKey>(1);
        // The parent is OrderStore and the parent column is roomId, matching the FOREIGN KEY
        // clause in createAllTables. Validation reads the clause back from SQLite, so the table
        // name, the columns and both actions must all agree.
        _foreignKeysOrderItem.add(new TableInfo.ForeignKey("OrderStore", "CASCADE", "NO ACTION",Arrays.asList("orderStoreId"), Arrays.asList("roomId")));
        final HashSet<TableInfo.Index> _indicesOrderItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderItem = new TableInfo("OrderItem", _columnsOrderItem, _foreignKeysOrderItem, _indicesOrderItem);
        final TableInfo _existingOrderItem = TableInfo.read(_db, "OrderItem");
        if (! _infoOrderItem.equals(_existingOrderItem)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderItem(kz.dravevo.instashop.data.datasource.room.entities.DBOrderItem).\n"
                  + " Expected:\n" + _infoOrderItem + "\n"
                  + " Found:\n" + _existingOrderItem);
        }
        // roomId is the key column at position 1, while id is an ordinary NOT NULL column, so two
        // rows may share a store id.
        final HashMap<String, TableInfo.Column> _columnsOrderStore = new HashMap<String, TableInfo.Column>(30);
        _columnsOrderStore.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("nextDeliveryTime", new TableInfo.Column("nextDeliveryTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("minimum", new TableInfo.Column("minimum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("deliveryFee", new TableInfo.Column("deliveryFee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("roundingDownDiscount", new TableInfo.Column("roundingDownDiscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("chargeableAmount", new TableInfo.Column("chargeableAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("shipmentId", new TableInfo.Column("shipmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("webkassa", new TableInfo.Column("webkassa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("order_delivery_totalPrice", new TableInfo.Column("order_delivery_totalPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("order_delivery_type", new TableInfo.Column("order_delivery_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("order_delivery_text", new TableInfo.Column("order_delivery_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("order_delivery_title", new TableInfo.Column("order_delivery_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("order_delivery_description", new TableInfo.Column("order_delivery_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("order_delivery_windowStartsAt", new TableInfo.Column("order_delivery_windowStartsAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("pay_system_paySystemId", new TableInfo.Column("pay_system_paySystemId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("pay_system_name", new TableInfo.Column("pay_system_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("pay_system_type", new TableInfo.Column("pay_system_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("bindings_bindingId", new TableInfo.Column("bindings_bindingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("bindings_maskedPan", new TableInfo.Column("bindings_maskedPan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("shopper_firstName", new TableInfo.Column("shopper_firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("shopper_lastName", new TableInfo.Column("shopper_lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("shopper_mobile", new TableInfo.Column("shopper_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderStore.put("shopper_pictureUrl", new TableInfo.Column("shopper_pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderStore = new HashSet<TableInfo.ForeignKey>(1);
        // The key from orderId to Order.id cascades on delete, while orderId itself is listed as
        // nullable.
        _foreignKeysOrderStore.add(new TableInfo.ForeignKey("Order", "CASCADE", "NO ACTION",Arrays.asList("orderId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOrderStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderStore = new TableInfo("OrderStore", _columnsOrderStore, _foreignKeysOrderStore, _indicesOrderStore);
        final TableInfo _existingOrderStore = TableInfo.read(_db, "OrderStore");
        if (! _infoOrderStore.equals(_existingOrderStore)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderStore(kz.dravevo.instashop.data.datasource.room.entities.DBOrderStore).\n"
                  + " Expected:\n" + _infoOrderStore + "\n"
                  + " Found:\n" + _existingOrderStore);
        }
        // unitPrice, sale, bonus, discountPrice and preferredQty are NOT NULL REAL, so a row
        // always carries a number for them. specialSectionId is the only nullable INTEGER in this
        // table.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(21);
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("shelfId", new TableInfo.Column("shelfId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("unitPrice", new TableInfo.Column("unitPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("unitSize_asDouble", new TableInfo.Column("unitSize_asDouble", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("unitSize", new TableInfo.Column("unitSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("container", new TableInfo.Column("container", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("imageLargeUrl", new TableInfo.Column("imageLargeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("imageSmallUrl", new TableInfo.Column("imageSmallUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("likesCount", new TableInfo.Column("likesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("preferredQty", new TableInfo.Column("preferredQty", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("sale", new TableInfo.Column("sale", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("outOfStock", new TableInfo.Column("outOfStock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("bonus", new TableInfo.Column("bonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("discountPrice", new TableInfo.Column("discountPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("discountText", new TableInfo.Column("discountText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("specialSectionId", new TableInfo.Column("specialSectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("specialSectionName", new TableInfo.Column("specialSectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "Product(kz.dravevo.instashop.data.datasource.room.entities.DBProduct).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // id is NOT NULL at key position 1, as in the CREATE statement. AUTOINCREMENT is not among
        // the compared properties, so only the type, nullability and key position of id are
        // checked.
        final HashMap<String, TableInfo.Column> _columnsSearchWord = new HashMap<String, TableInfo.Column>(4);
        _columnsSearchWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchWord.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchWord.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchWord.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the same storeId to Store.id cascading key as Department, and both tables must
        // keep the exact ON DELETE CASCADE and ON UPDATE NO ACTION pair.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchWord = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSearchWord.add(new TableInfo.ForeignKey("Store", "CASCADE", "NO ACTION",Arrays.asList("storeId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSearchWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchWord = new TableInfo("SearchWord", _columnsSearchWord, _foreignKeysSearchWord, _indicesSearchWord);
        final TableInfo _existingSearchWord = TableInfo.read(_db, "SearchWord");
        if (! _infoSearchWord.equals(_existingSearchWord)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchWord(kz.dravevo.instashop.data.datasource.room.entities.DBSearchWord).\n"
                  + " Expected:\n" + _infoSearchWord + "\n"
                  + " Found:\n" + _existingSearchWord);
        }
        // Section and Shelve both list no foreign keys, so their shelfId and departmentId columns
        // are checked only for type and NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(7);
        _columnsSection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("shelfId", new TableInfo.Column("shelfId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("bigImageUrl", new TableInfo.Column("bigImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("bigImageLink", new TableInfo.Column("bigImageLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("bigImageId", new TableInfo.Column("bigImageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("bigImageName", new TableInfo.Column("bigImageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSection = new TableInfo("Section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(_db, "Section");
        if (! _infoSection.equals(_existingSection)) {
          return new RoomOpenHelper.ValidationResult(false, "Section(kz.dravevo.instashop.data.datasource.room.entities.DBSection).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        // The table name checked is Shelve while the failure message names DBShelf; TableInfo.read
        // must be given the table name, not the entity name.
        final HashMap<String, TableInfo.Column> _columnsShelve = new HashMap<String, TableInfo.Column>(9);
        _columnsShelve.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShelve.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShelve.put("departmentId", new TableInfo.Column("departmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShelve.put("productsIds", new TableInfo.Column("productsIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShelve.put("sectionsIds", new TableInfo.Column("sectionsIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShelve.put("bigImageId", new TableInfo.Column("bigImageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShelve.put("bigImageName", new TableInfo.Column("bigImageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShelve.put("bigImageUrl", new TableInfo.Column("bigImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShelve.put("bigImageLink", new TableInfo.Column("bigImageLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShelve = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShelve = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShelve = new TableInfo("Shelve", _columnsShelve, _foreignKeysShelve, _indicesShelve);
        final TableInfo _existingShelve = TableInfo.read(_db, "Shelve");
        if (! _infoShelve.equals(_existingShelve)) {
          return new RoomOpenHelper.ValidationResult(false, "Shelve(kz.dravevo.instashop.data.datasource.room.entities.DBShelf).\n"
                  + " Expected:\n" + _infoShelve + "\n"
                  + " Found:\n" + _existingShelve);
        }
        // Store is checked for 22 columns and one foreign key, cityId to City.id. category and
        // storeCategoryId are nullable INTEGER, while isAlcoholShop, sort and isEnabled are NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(22);
        _columnsStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("backgroundImage", new TableInfo.Column("backgroundImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("bigImageId", new TableInfo.Column("bigImageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("bigImageName", new TableInfo.Column("bigImageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("bigImageUrl", new TableInfo.Column("bigImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("bigImageLink", new TableInfo.Column("bigImageLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("workTime", new TableInfo.Column("workTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("storeCategoryId", new TableInfo.Column("storeCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("storeCategoryName", new TableInfo.Column("storeCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("isAlcoholShop", new TableInfo.Column("isAlcoholShop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("startsAt", new TableInfo.Column("startsAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStore.add(new TableInfo.ForeignKey("City", "CASCADE", "NO ACTION",Arrays.asList("cityId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStore = new TableInfo("Store", _columnsStore, _foreignKeysStore, _indicesStore);
        final TableInfo _existingStore = TableInfo.read(_db, "Store");
        if (! _infoStore.equals(_existingStore)) {
          return new RoomOpenHelper.ValidationResult(false, "Store(kz.dravevo.instashop.data.datasource.room.entities.DBStore).\n"
                  + " Expected:\n" + _infoStore + "\n"
                  + " Found:\n" + _existingStore);
        }
        // User is checked for 28 columns and no foreign keys. token, email and mobile are nullable
        // TEXT, while flags such as hasOrders and adult are NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(28);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("agency", new TableInfo.Column("agency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("datereg", new TableInfo.Column("datereg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobileConfirmed", new TableInfo.Column("mobileConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("workCompany", new TableInfo.Column("workCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("workStreet", new TableInfo.Column("workStreet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("workBank", new TableInfo.Column("workBank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("workBin", new TableInfo.Column("workBin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("workBik", new TableInfo.Column("workBik", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("workIik", new TableInfo.Column("workIik", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("acceptedTerms", new TableInfo.Column("acceptedTerms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("frequentBuyer", new TableInfo.Column("frequentBuyer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("hasOrders", new TableInfo.Column("hasOrders", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastStoreId", new TableInfo.Column("lastStoreId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("adult", new TableInfo.Column("adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("attributes_city", new TableInfo.Column("attributes_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("attributes_orders", new TableInfo.Column("attributes_orders", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(kz.dravevo.instashop.data.datasource.room.entities.DBUser).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Reached only when each of the twelve tables matched, in which case there is no message
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f9bb8f6ffc92b71df0dd33f37ab13146", "8de27bb4772238a067aa9176bcd8316b");
    // The helper configuration carries the file name from the Room builder and the callback above;
    // a null name gives an in-memory database. The factory taken from the configuration decides
    // which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is returned unopened. The callback's create, migrate and open steps run when Room
    // first asks it for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes Room tracks; a query observed through Room reruns only when one
   * of these tables changes, so a table left out would never notify observers. Both maps are empty
   * because there are no FTS shadow tables and no database views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Address","City","Department","Order","OrderItem","OrderStore","Product","SearchWord","Section","Shelve","Store","User");
  }

  /**
   * Empties every table while keeping the schema. It runs on the calling thread, and
   * assertNotMainThread rejects the main thread unless main-thread queries were allowed on the
   * builder.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API 21 is the cut-off used here for defer_foreign_keys support. Below it, foreign keys are
    // switched off entirely for the clear instead.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Postpones foreign-key checks to commit time, so the DELETEs may run in name order rather
        // than parent-before-child order. SQLite resets the setting when the transaction ends, so
        // it never carries into later work.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Tables are cleared in name order, so City is cleared before Store. With foreign keys on,
      // deleting the City rows already cascades to Store, Department and SearchWord, and the later
      // DELETEs remove whatever is left.
      _db.execSQL("DELETE FROM `Address`");
      _db.execSQL("DELETE FROM `City`");
      _db.execSQL("DELETE FROM `Department`");
      _db.execSQL("DELETE FROM `Order`");
      _db.execSQL("DELETE FROM `OrderItem`");
      _db.execSQL("DELETE FROM `OrderStore`");
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `SearchWord`");
      _db.execSQL("DELETE FROM `Section`");
      _db.execSQL("DELETE FROM `Shelve`");
      _db.execSQL("DELETE FROM `Store`");
      _db.execSQL("DELETE FROM `User`");
      // Without this call, endTransaction in the finally block rolls back, so an exception in any
      // DELETE leaves all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on success and failure alike. It closes the transaction first, then
      // restores foreign keys on older devices so later work on this connection is checked again.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller had its own
      // transaction open around clearAllTables. Otherwise it rebuilds the file and releases the
      // space the deleted rows used.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: once the DAO exists, the unlocked read returns it without
   * synchronizing, and the null test inside synchronized(this) stops two threads that both saw
   * null from each building one. For example, if threads A and B call at once, A creates
   * UserDAO_Impl; B enters the lock after A leaves, finds the field set and returns the same
   * instance.
   */
  @Override
  public UserDAO userDAO() {
    if (_userDAO != null) {
      return _userDAO;
    } else {
      synchronized(this) {
        if(_userDAO == null) {
          _userDAO = new UserDAO_Impl(this);
        }
        return _userDAO;
      }
    }
  }

  /**
   * This follows the same pattern as userDAO(). All nine getters lock on this database object, so
   * first-time creation of different DAOs is serialized too.
   */
  @Override
  public OrderDAO orderDAO() {
    if (_orderDAO != null) {
      return _orderDAO;
    } else {
      synchronized(this) {
        if(_orderDAO == null) {
          _orderDAO = new OrderDAO_Impl(this);
        }
        return _orderDAO;
      }
    }
  }

  @Override
  public CityDAO cityDAO() {
    if (_cityDAO != null) {
      return _cityDAO;
    } else {
      synchronized(this) {
        if(_cityDAO == null) {
          _cityDAO = new CityDAO_Impl(this);
        }
        return _cityDAO;
      }
    }
  }

  @Override
  public DepartmentDAO departmentDAO() {
    if (_departmentDAO != null) {
      return _departmentDAO;
    } else {
      synchronized(this) {
        if(_departmentDAO == null) {
          _departmentDAO = new DepartmentDAO_Impl(this);
        }
        return _departmentDAO;
      }
    }
  }

  @Override
  public ProductDAO productDAO() {
    if (_productDAO != null) {
      return _productDAO;
    } else {
      synchronized(this) {
        if(_productDAO == null) {
          _productDAO = new ProductDAO_Impl(this);
        }
        return _productDAO;
      }
    }
  }

  /**
   * Named shelveDAO but returns the ShelfDAO held in _shelfDAO, so callers must use this name.
   */
  @Override
  public ShelfDAO shelveDAO() {
    if (_shelfDAO != null) {
      return _shelfDAO;
    } else {
      synchronized(this) {
        if(_shelfDAO == null) {
          _shelfDAO = new ShelfDAO_Impl(this);
        }
        return _shelfDAO;
      }
    }
  }

  @Override
  public SectionDAO sectionDAO() {
    if (_sectionDAO != null) {
      return _sectionDAO;
    } else {
      synchronized(this) {
        if(_sectionDAO == null) {
          _sectionDAO = new SectionDAO_Impl(this);
        }
        return _sectionDAO;
      }
    }
  }

  @Override
  public StoreDAO storeDAO() {
    if (_storeDAO != null) {
      return _storeDAO;
    } else {
      synchronized(this) {
        if(_storeDAO == null) {
          _storeDAO = new StoreDAO_Impl(this);
        }
        return _storeDAO;
      }
    }
  }

  /**
   * The last getter follows the same rule: each DAO implementation is built with this database
   * once and kept for as long as the database object lives.
   */
  @Override
  public SearchWordDAO searchWordDAO() {
    if (_searchWordDAO != null) {
      return _searchWordDAO;
    } else {
      synchronized(this) {
        if(_searchWordDAO == null) {
          _searchWordDAO = new SearchWordDAO_Impl(this);
        }
        return _searchWordDAO;
      }
    }
  }
}
