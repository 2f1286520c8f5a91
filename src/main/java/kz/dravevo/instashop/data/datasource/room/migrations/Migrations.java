/*
 * Supplies eleven Migration objects, each tied to one from-version and to-version pair, which Room
 * chains to lift a database from version 1 up to 12. Ten of them have empty migrate bodies and
 * only let the version number advance. MIGRATION_11_12 alone issues SQL, all through execSQL on
 * the SupportSQLiteDatabase it receives. The objects hold no fields and depend on each other only
 * through their version pairs, so a database installed at version 7 goes through 7_8, 8_9, 9_10,
 * 10_11 and then 11_12.
 */
package kz.dravevo.instashop.data.datasource.room.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Upgrade path for AppDatabase, one step per version from 1 to 12. The schemas of versions 1 to 11
 * are not known here, so the steps up to 11 change nothing and the last step rebuilds every table
 * in its version-12 form. Room runs the whole chain before it validates the schema, so only the
 * result of MIGRATION_11_12 is checked. The tables hold a cache of server data (user, addresses,
 * stores, cart and orders); after an upgrade they start empty and are filled again from the server,
 * which also means the user signs in again.
 */
public class Migrations {

    /**
     * An empty body is still a complete step: once migrate returns, Room treats the database as
     * being at version 2. Removing a constant like this one would break the chain and leave
     * databases at its start version with no path to 12.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    /**
     * The empty steps never touch data, so a version-9 database keeps all its rows through 9_10
     * and 10_11 and loses them only at the DROP statements of the final step.
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    /**
     * Every start version from 1 to 10 reaches 12 only through this step, so removing it cuts all
     * of them off.
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    // Drops the old tables (children before parents) and creates the version-12 ones. The statements
    // are spelled out here rather than taken from AppDatabase_Impl, so that this step keeps its
    // meaning when the schema moves on.
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Each table that has a FOREIGN KEY in the version-12 schema is dropped before the
            // table it references: OrderItem before OrderStore before Order, and SearchWord and
            // Department before Store before City. IF EXISTS lets the step run even when an old
            // schema never had one of these tables.
            database.execSQL("DROP TABLE IF EXISTS `OrderItem`");
            database.execSQL("DROP TABLE IF EXISTS `OrderStore`");
            database.execSQL("DROP TABLE IF EXISTS `Order`");
            database.execSQL("DROP TABLE IF EXISTS `SearchWord`");
            database.execSQL("DROP TABLE IF EXISTS `Department`");
            database.execSQL("DROP TABLE IF EXISTS `Store`");
            database.execSQL("DROP TABLE IF EXISTS `City`");
            database.execSQL("DROP TABLE IF EXISTS `Address`");
            database.execSQL("DROP TABLE IF EXISTS `Product`");
            database.execSQL("DROP TABLE IF EXISTS `Section`");
            database.execSQL("DROP TABLE IF EXISTS `Shelve`");
            database.execSQL("DROP TABLE IF EXISTS `User`");
            // The CREATE statements run in alphabetical order, not parent-first, so Department
            // names Store in its FOREIGN KEY before Store exists. SQLite accepts this and checks
            // foreign keys only when rows are written. IF NOT EXISTS never meets an old table
            // here, because the same twelve tables were all dropped above.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Address` (`id` INTEGER NOT NULL, `addressType` TEXT, `block` TEXT, `city` TEXT, `house` TEXT, `street` TEXT, `zip` TEXT, `appartment` TEXT, `geocode` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `City` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `zipName` TEXT, `zip` TEXT, `defaultGeocodeLat` REAL NOT NULL, `defaultGeocodeLon` REAL NOT NULL, PRIMARY KEY(`id`))");
            // With foreign key enforcement on, ON DELETE CASCADE on storeId means deleting a Store
            // row also deletes its departments. productsIds and shelvesIds are single TEXT
            // columns, not child tables.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Department` (`id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `sort` INTEGER NOT NULL, `showMain` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, `productsIds` TEXT, `shelvesIds` TEXT, `bigImageId` TEXT, `bigImageName` TEXT, `bigImageUrl` TEXT, `bigImageLink` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`storeId`) REFERENCES `Store`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Order is keyed by a TEXT id, unlike the INTEGER ids elsewhere. The address_ columns
            // repeat the Address table's columns, so each order carries its own copy of the
            // address. Those columns and the order_delivery_ group are all nullable, so an order
            // row can be stored without either.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Order` (`id` TEXT NOT NULL, `status` TEXT, `deliveryFee` REAL NOT NULL, `roundingDownDiscount` TEXT, `totalPrice` REAL NOT NULL, `chargeableAmount` REAL NOT NULL, `orderPrice` REAL NOT NULL, `address_id` INTEGER, `address_addressType` TEXT, `address_block` TEXT, `address_city` TEXT, `address_house` TEXT, `address_street` TEXT, `address_zip` TEXT, `address_appartment` TEXT, `address_geocode` TEXT, `order_delivery_totalPrice` REAL, `order_delivery_type` TEXT, `order_delivery_text` TEXT, `order_delivery_title` TEXT, `order_delivery_description` TEXT, `order_delivery_windowStartsAt` TEXT, PRIMARY KEY(`id`))");
            // orderStoreId points at OrderStore.roomId, the generated key, because OrderStore.id
            // has no unique constraint. With enforcement on, deleting an Order cascades to its
            // OrderStore rows and from there to these items. The product_ columns are a nullable
            // snapshot of the product.
            database.execSQL("CREATE TABLE IF NOT EXISTS `OrderItem` (`id` INTEGER NOT NULL, `orderStoreId` INTEGER NOT NULL, `qtyOrdered` REAL NOT NULL, `note` TEXT, `status` TEXT, `specialRequest` INTEGER NOT NULL, `priceOrdered` REAL NOT NULL, `actionText` TEXT, `product_id` INTEGER, `product_active` TEXT, `product_sectionId` INTEGER, `product_name` TEXT, `product_brand` TEXT, `product_unit` TEXT, `product_unitPrice` INTEGER, `product_unitSize` INTEGER, `product_container` TEXT, `product_imageSmallUrl` TEXT, `product_storeId` INTEGER, `product_preferredQty` REAL, PRIMARY KEY(`id`), FOREIGN KEY(`orderStoreId`) REFERENCES `OrderStore`(`roomId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // roomId, generated by AUTOINCREMENT, is the only key, so the server's id may appear
            // in several rows. Pay system, bindings and shopper data sit in prefixed nullable
            // columns of this row rather than in their own tables.
            database.execSQL("CREATE TABLE IF NOT EXISTS `OrderStore` (`roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `orderId` TEXT, `name` TEXT, `status` TEXT, `nextDeliveryTime` TEXT, `backgroundColor` TEXT, `backgroundImage` TEXT, `minimum` TEXT, `deliveryFee` REAL NOT NULL, `roundingDownDiscount` TEXT, `totalPrice` REAL NOT NULL, `chargeableAmount` REAL NOT NULL, `shipmentId` INTEGER NOT NULL, `webkassa` TEXT, `order_delivery_totalPrice` REAL, `order_delivery_type` TEXT, `order_delivery_text` TEXT, `order_delivery_title` TEXT, `order_delivery_description` TEXT, `order_delivery_windowStartsAt` TEXT, `pay_system_paySystemId` INTEGER, `pay_system_name` TEXT, `pay_system_type` TEXT, `bindings_bindingId` TEXT, `bindings_maskedPan` TEXT, `shopper_firstName` TEXT, `shopper_lastName` TEXT, `shopper_mobile` TEXT, `shopper_pictureUrl` TEXT, FOREIGN KEY(`orderId`) REFERENCES `Order`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER NOT NULL, `shelfId` INTEGER NOT NULL, `name` TEXT, `unit` TEXT, `unitPrice` REAL NOT NULL, `unitSize_asDouble` REAL NOT NULL, `unitSize` INTEGER NOT NULL, `container` TEXT, `brand` TEXT, `imageLargeUrl` TEXT, `imageSmallUrl` TEXT, `likesCount` INTEGER NOT NULL, `preferredQty` REAL NOT NULL, `liked` INTEGER NOT NULL, `sale` REAL NOT NULL, `outOfStock` INTEGER NOT NULL, `bonus` REAL NOT NULL, `discountPrice` REAL NOT NULL, `discountText` TEXT, `specialSectionId` INTEGER, `specialSectionName` TEXT, PRIMARY KEY(`id`))");
            // SearchWord ids are generated locally, so inserting the same text twice gives two
            // rows. These rows are removed along with their Store under the cascade.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SearchWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `sort` INTEGER NOT NULL, `storeId` INTEGER NOT NULL, FOREIGN KEY(`storeId`) REFERENCES `Store`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Section` (`id` INTEGER NOT NULL, `name` TEXT, `shelfId` INTEGER NOT NULL, `bigImageUrl` TEXT, `bigImageLink` TEXT, `bigImageId` TEXT, `bigImageName` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Shelve` (`id` INTEGER NOT NULL, `name` TEXT, `departmentId` INTEGER NOT NULL, `productsIds` TEXT, `sectionsIds` TEXT, `bigImageId` TEXT, `bigImageName` TEXT, `bigImageUrl` TEXT, `bigImageLink` TEXT, PRIMARY KEY(`id`))");
            // cityId cascades from City. Deleting a city with enforcement on removes its stores
            // and, through their own cascades, their departments and search words.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Store` (`id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `description` TEXT, `backgroundColor` TEXT, `backgroundImage` TEXT, `bigImageId` TEXT, `bigImageName` TEXT, `bigImageUrl` TEXT, `bigImageLink` TEXT, `time` TEXT, `logo` TEXT, `workTime` TEXT, `cityId` INTEGER NOT NULL, `category` INTEGER, `storeCategoryId` INTEGER, `storeCategoryName` TEXT, `isAlcoholShop` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `displayName` TEXT, `startsAt` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`cityId`) REFERENCES `City`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // The NOT NULL INTEGER columns, such as acceptedTerms, isAdmin and adult, need a value
            // on every insert. Only the prefixed pair, attributes_city and attributes_orders, may
            // be null.
            database.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `agency` TEXT, `datereg` TEXT, `firstName` TEXT, `lastName` TEXT, `rating` REAL NOT NULL, `provider` TEXT, `email` TEXT, `gender` TEXT, `mobile` TEXT, `mobileConfirmed` INTEGER NOT NULL, `createdAt` TEXT, `workCompany` TEXT, `workStreet` TEXT, `workBank` TEXT, `workBin` TEXT, `workBik` TEXT, `workIik` TEXT, `token` TEXT, `acceptedTerms` INTEGER NOT NULL, `frequentBuyer` INTEGER NOT NULL, `hasOrders` INTEGER NOT NULL, `isAdmin` INTEGER NOT NULL, `zip` TEXT, `lastStoreId` INTEGER NOT NULL, `adult` INTEGER NOT NULL, `attributes_city` TEXT, `attributes_orders` INTEGER, PRIMARY KEY(`id`))");
        }
    };
}
