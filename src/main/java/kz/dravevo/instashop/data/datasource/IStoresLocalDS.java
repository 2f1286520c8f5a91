/*
 * Local copy of a city, its stores and each store's catalog tree of departments, shelves, sections
 * and products, plus search words per store. Every read is a Single that emits once. The two saves
 * are Completables: one stores a city with its stores, the other stores a selected store with its
 * tree under a given City.
 */
package kz.dravevo.instashop.data.datasource;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.domain.models.City;
import kz.dravevo.instashop.domain.models.Department;
import kz.dravevo.instashop.domain.models.SearchWord;
import kz.dravevo.instashop.domain.models.Section;
import kz.dravevo.instashop.domain.models.Shelf;
import kz.dravevo.instashop.domain.models.Store;

public interface IStoresLocalDS {

    Single<City> getCityOrDefaultIfEmpty();

    Single<City> getCityWithStores();

    Single<Store> getStoreById(long storeId);

    Single<List<Store>> getStoresOrderedBySort();

    /**
     * Reads the whole tree for one store at once: its departments along with their shelves,
     * sections and products.
     */
    Single<List<Department>> getDepartmentsShelvesSectionsAndProducts(long storeId);

    Single<List<SearchWord>> getSearchWordsByStoreOrderedBySort(long storeId);

    /**
     * Reads one department of a store and its subtree.
     */
    Single<Department> getDepartmentShelvesSectionsAndProducts(long storeId, long departmentId);

    Completable saveStoreWithDepartmentsShelvesSectionsAndProducts(City preselectedCity, Store selectedStore);

    Completable saveCityWithStores(City city);

    /**
     * Sections and shelves are read by their own id alone, with no store id.
     */
    Single<Section> getSection(long sectionId);

    Single<Shelf> getShelf(long shelfId);
}
