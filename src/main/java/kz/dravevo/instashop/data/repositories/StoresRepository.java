/*
 * Central access to store, catalogue and city data, combining a remote source for server queries,
 * a Room-backed local source for saved cities, stores and their catalogue trees, and a volatile
 * source used as an in-memory department cache. Department reads go to the cache first, fall back
 * to the database and fill the cache; saving a store's catalogue evicts that store's cached
 * departments so the next read reloads them. The current store id is delegated to a
 * SettingsRepository this class creates itself.
 */
package kz.dravevo.instashop.data.repositories;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.data.datasource.IStoresLocalDS;
import kz.dravevo.instashop.data.datasource.IStoresRemoteDS;
import kz.dravevo.instashop.data.datasource.IStoresVolatileDS;
import kz.dravevo.instashop.data.datasource.cache.StoresVolatileDS;
import kz.dravevo.instashop.data.datasource.network.StoresRemoteDS;
import kz.dravevo.instashop.data.datasource.room.StoresLocalDS;
import kz.dravevo.instashop.domain.models.City;
import kz.dravevo.instashop.domain.models.DeliveryDay;
import kz.dravevo.instashop.domain.models.Department;
import kz.dravevo.instashop.domain.models.OrderInfo;
import kz.dravevo.instashop.domain.models.Ping;
import kz.dravevo.instashop.domain.models.Product;
import kz.dravevo.instashop.domain.models.SearchWord;
import kz.dravevo.instashop.domain.models.Section;
import kz.dravevo.instashop.domain.models.Shelf;
import kz.dravevo.instashop.domain.models.Special;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.domain.models.StorePaySystem;
import kz.dravevo.instashop.domain.models.Zip;
import kz.dravevo.instashop.domain.repositories.ISettingsRepository;
import kz.dravevo.instashop.domain.repositories.IStoresRepository;

public class StoresRepository implements IStoresRepository {
    /**
     * Used only for reading and writing the current store id.
     */
    private ISettingsRepository settingsRepository;

    private IStoresRemoteDS storesRemoteDS;
    private IStoresLocalDS storesLocalDS;
    private IStoresVolatileDS storesVolatileDS;

    public StoresRepository() {
        settingsRepository = new SettingsRepository();

        storesRemoteDS = new StoresRemoteDS();
        storesLocalDS = new StoresLocalDS();
        storesVolatileDS = new StoresVolatileDS();
    }

    /**
     * Asks the server for the zip at a coordinate pair.
     */
    @Override
    public Single<Zip> getZip(double latitude, double longitude) {
        return storesRemoteDS.getZip(latitude, longitude);
    }

    @Override
    public Single<Ping> getDefaultPing() {
        return storesRemoteDS.getDefaultPing();
    }

    /**
     * getDefaultPing needs no zip; this variant takes one.
     */
    @Override
    public Single<Ping> getPing(String zip) {
        return storesRemoteDS.getPing(zip);
    }

    @Override
    public Single<Store> getStore(String token, String zip, long storeId) {
        return storesRemoteDS.getStore(token, zip, storeId);
    }

    /**
     * The same departmentIdOrBrand string is passed at each catalogue level, with shelfId and then
     * sectionId added to narrow the query.
     */
    @Override
    public Single<List<Shelf>> getShelves(String token, long storeId, String departmentIdOrBrand) {
        return storesRemoteDS.getShelves(token, storeId, departmentIdOrBrand);
    }

    @Override
    public Single<List<Section>> getSections(String token, long storeId, String departmentIdOrBrand, long shelfId) {
        return storesRemoteDS.getSections(token, storeId, departmentIdOrBrand, shelfId);
    }

    @Override
    public Single<List<Product>> getProducts(String token, long storeId, String departmentIdOrBrand, long shelfId, long sectionId) {
        return storesRemoteDS.getProducts(token, storeId, departmentIdOrBrand, shelfId, sectionId);
    }

    @Override
    public Single<Product> getProduct(String token, long productId) {
        return storesRemoteDS.getProduct(token, productId);
    }

    /**
     * Returns the product as the server reports it after the like.
     */
    @Override
    public Single<Product> likeProduct(String token, long productId) {
        return storesRemoteDS.likeProduct(token, productId);
    }

    /**
     * Search calls take no token, unlike the catalogue browse calls.
     */
    @Override
    public Single<List<Section>> searchForSections(String query, long storeId) {
        return storesRemoteDS.searchForSections(query, storeId);
    }

    @Override
    public Single<List<Product>> searchForSection(String query, long storeId, long sectionId) {
        return storesRemoteDS.searchForSection(query, storeId, sectionId);
    }

    @Override
    public Single<List<Special>> getSpecials(String token, long storeId) {
        return storesRemoteDS.getSpecials(token, storeId);
    }

    @Override
    public Single<List<DeliveryDay>> getStoreDeliveryTime(long storeId, String zip) {
        return storesRemoteDS.getStoreDeliveryTime(storeId, zip);
    }

    /**
     * This overload finds delivery days by token, store and address instead of by store and zip.
     */
    @Override
    public Single<List<DeliveryDay>> getStoreDeliveryTime(String token, long storeId, long addressId) {
        return storesRemoteDS.getStoreDeliveryTime(token, storeId, addressId);
    }

    /**
     * Pay systems depend on the delivery address and the order info list sent with the request.
     */
    @Override
    public Single<List<StorePaySystem>> getStorePaySystems(String token, long addressId, List<OrderInfo> orderInfos) {
        return storesRemoteDS.getStorePaySystems(token, addressId, orderInfos);
    }

    /**
     * firstOrError takes only the first stored value from the settings stream and fails if none is
     * emitted, turning it into a Single.
     */
    @Override
    public Single<Long> getCurrentStoreId() {
        return settingsRepository.getCurrentStoreId().firstOrError();
    }

    @Override
    public Completable setCurrentStoreId(long storeId) {
        return settingsRepository.setCurrentStoreId(storeId);
    }

    @Override
    public Completable saveCityWithStores(City city) {
        return storesLocalDS.saveCityWithStores(city);
    }

    @Override
    public Single<City> getCityWithStores() {
        return storesLocalDS.getCityWithStores();
    }

    /**
     * Unlike getCityWithStores, yields a default city when none is saved; what that default holds
     * is decided by the local source.
     */
    @Override
    public Single<City> getCityOrDefaultIfEmpty() {
        return storesLocalDS.getCityOrDefaultIfEmpty();
    }

    /**
     * Reads one store's search words from local storage in sort order.
     */
    @Override
    public Single<List<SearchWord>> getSearchWordsByStoreOrderedBySort(long storeId) {
        return storesLocalDS.getSearchWordsByStoreOrderedBySort(storeId);
    }

    /**
     * An empty cached list counts as a miss, so the full tree is loaded from the database, put
     * into the cache, then returned; a store whose saved tree has no departments therefore hits
     * the database on every call.
     */
    @Override
    public Single<List<Department>> getDepartments(long storeId) {
        return storesVolatileDS
                .getStoreDepartmentsOrEmptyList(storeId)
                .flatMap(storeDepartments -> {
                    if (storeDepartments.isEmpty()) {
                        return storesLocalDS
                                .getDepartmentsShelvesSectionsAndProducts(storeId)
                                .flatMap(departments -> storesVolatileDS
                                        .putStoreDepartments(storeId, departments)
                                        .andThen(Single.just(departments)));
                    } else {
                        return Single.just(storeDepartments);
                    }
                });
    }

    /**
     * This and the shelf and section lookups below read straight from the database, bypassing the
     * volatile cache.
     */
    @Override
    public Single<Department> getDepartmentShelvesSectionsAndProducts(long storeId, long departmentId) {
        return storesLocalDS.getDepartmentShelvesSectionsAndProducts(storeId, departmentId);
    }

    @Override
    public Single<Shelf> getShelf(long shelfId) {
        return storesLocalDS.getShelf(shelfId);
    }

    @Override
    public Single<Section> getSection(long sectionId) {
        return storesLocalDS.getSection(sectionId);
    }

    /**
     * The cache entry is removed only after the database write completes, so getDepartments then
     * reloads the new tree; if the write fails, the old cache entry stays.
     */
    @Override
    public Completable saveStoreWithDepartmentsShelvesSectionsAndProducts(City city, Store store) {
        return storesLocalDS
                .saveStoreWithDepartmentsShelvesSectionsAndProducts(city, store)
                .andThen(storesVolatileDS.removeStoreDepartments(store.getId()));
    }

    @Override
    public Single<Store> getStoreById(long storeId) {
        return storesLocalDS.getStoreById(storeId);
    }

    /**
     * Reads saved stores from local storage in sort order.
     */
    @Override
    public Single<List<Store>> getStoresOrderedBySort() {
        return storesLocalDS.getStoresOrderedBySort();
    }
}
