/*
 * Declares the Room database that holds twelve entity tables at schema version 12 and hands out
 * one shared instance through getInstance, which opens the database named "instashop" and
 * registers the migration chain from version 1 upward. Callers reach the tables only through the
 * abstract DAO accessors, whose implementations Room generates at build time.
 */
package kz.dravevo.instashop.data.datasource.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import kz.dravevo.instashop.App;
import kz.dravevo.instashop.data.datasource.room.converters.LongListConverter;
import kz.dravevo.instashop.data.datasource.room.converters.WebkassaConverter;
import kz.dravevo.instashop.data.datasource.room.daos.CityDAO;
import kz.dravevo.instashop.data.datasource.room.daos.DepartmentDAO;
import kz.dravevo.instashop.data.datasource.room.daos.OrderDAO;
import kz.dravevo.instashop.data.datasource.room.daos.ProductDAO;
import kz.dravevo.instashop.data.datasource.room.daos.SearchWordDAO;
import kz.dravevo.instashop.data.datasource.room.daos.SectionDAO;
import kz.dravevo.instashop.data.datasource.room.daos.ShelfDAO;
import kz.dravevo.instashop.data.datasource.room.daos.StoreDAO;
import kz.dravevo.instashop.data.datasource.room.daos.UserDAO;
import kz.dravevo.instashop.data.datasource.room.entities.DBAddress;
import kz.dravevo.instashop.data.datasource.room.entities.DBCity;
import kz.dravevo.instashop.data.datasource.room.entities.DBDepartment;
import kz.dravevo.instashop.data.datasource.room.entities.DBOrder;
import kz.dravevo.instashop.data.datasource.room.entities.DBOrderItem;
import kz.dravevo.instashop.data.datasource.room.entities.DBOrderStore;
import kz.dravevo.instashop.data.datasource.room.entities.DBProduct;
import kz.dravevo.instashop.data.datasource.room.entities.DBSearchWord;
import kz.dravevo.instashop.data.datasource.room.entities.DBSection;
import kz.dravevo.instashop.data.datasource.room.entities.DBShelf;
import kz.dravevo.instashop.data.datasource.room.entities.DBStore;
import kz.dravevo.instashop.data.datasource.room.entities.DBUser;
import kz.dravevo.instashop.data.datasource.room.migrations.Migrations;

/**
 * Changing the schema of any listed entity requires raising version and adding a matching step to
 * the migration list in getInstance, because Room compares the stored schema with this declaration
 * when it opens the database.
 */
@Database(entities = {DBAddress.class, DBCity.class, DBDepartment.class, DBOrder.class, DBOrderItem.class,
        DBOrderStore.class, DBProduct.class, DBSearchWord.class, DBSection.class, DBShelf.class, DBStore.class,
        DBUser.class}, version = 12)
@TypeConverters({LongListConverter.class, WebkassaConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    // Built lazily on the first getInstance call and reused afterwards; only written inside the
    // synchronized method.
    private static AppDatabase appDatabase;

    // The method is synchronized so that two threads calling it first at the same moment cannot
    // each build a separate database object. The migrations must form an unbroken chain: a device
    // on version 5 is upgraded by running 5_6, 6_7 and so on through 11_12 in that order, and if
    // one step were missing Room would refuse to open the database.
    public static synchronized AppDatabase getInstance() {
        if (appDatabase == null) {
            appDatabase = Room.databaseBuilder(App.getContext(), AppDatabase.class, "instashop")
                    .addMigrations(Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3, Migrations.MIGRATION_3_4, Migrations.MIGRATION_4_5,
                            Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7, Migrations.MIGRATION_7_8, Migrations.MIGRATION_8_9,
                            Migrations.MIGRATION_9_10, Migrations.MIGRATION_10_11, Migrations.MIGRATION_11_12)
                    .build();
        }
        return appDatabase;
    }

    public abstract UserDAO userDAO();

    public abstract OrderDAO orderDAO();

    public abstract CityDAO cityDAO();

    public abstract DepartmentDAO departmentDAO();

    public abstract ProductDAO productDAO();

    public abstract ShelfDAO shelveDAO();

    public abstract SectionDAO sectionDAO();

    public abstract StoreDAO storeDAO();

    public abstract SearchWordDAO searchWordDAO();
}
