/*
 * Declares store catalogue reads and writes: the city with its stores, departments, shelves,
 * sections and products, specials, search words, pings by zip, payment systems and delivery days.
 * Every method returns a Single or a Completable, and only some take a token.
 */
package kz.dravevo.instashop.domain.repositories;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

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

public interface IStoresRepository {

    Single<City> getCityWithStores();

    Single<City> getCityOrDefaultIfEmpty();

    Single<List<Store>> getStoresOrderedBySort();

    Single<List<SearchWord>> getSearchWordsByStoreOrderedBySort(long storeId);

    Single<List<Special>> getSpecials(String token, long storeId);

    Completable saveCityWithStores(City city);

    Completable saveStoreWithDepartmentsShelvesSectionsAndProducts(City city, Store store);

    /**
     * getPing keys on a zip String, while getDefaultPing takes no argument.
     */
    Single<Ping> getPing(String zip);

    Single<Ping> getDefaultPing();

    Single<Product> getProduct(String token, long productId);

    Single<Product> likeProduct(String token, long productId);

    Single<List<Product>> getProducts(String token, long storeId, String departmentIdOrBrand, long shelfId, long sectionId);

    Single<Section> getSection(long sectionId);

    Single<Shelf> getShelf(long shelfId);

    Single<Department> getDepartmentShelvesSectionsAndProducts(long storeId, long departmentId);

    Single<List<Section>> getSections(String token, long storeId, String departmentIdOrBrand, long shelfId);

    /**
     * getShelves, getSections and getProducts narrow step by step: each adds one more id after
     * departmentIdOrBrand, first the shelf id and then the section id.
     */
    Single<List<Shelf>> getShelves(String token, long storeId, String departmentIdOrBrand);

    /**
     * searchForSection searches within one section and emits products, while searchForSections
     * emits sections for the whole store; neither takes a token.
     */
    Single<List<Product>> searchForSection(String query, long storeId, long sectionId);

    Single<List<Section>> searchForSections(String query, long storeId);

    Single<List<Department>> getDepartments(long storeId);

    Single<Store> getStoreById(long id);

    Single<Store> getStore(String token, String zip, long storeId);

    /**
     * Unlike the Observable in ISettingsRepository, this store id read emits a single value.
     */
    Single<Long> getCurrentStoreId();

    Completable setCurrentStoreId(long storeId);

    /**
     * Takes no store id; besides the token, the address id and the OrderInfo list are the only
     * inputs.
     */
    Single<List<StorePaySystem>> getStorePaySystems(String token, long addressId, List<OrderInfo> orderInfos);

    /**
     * The two overloads order their arguments differently, with the store id first here and the
     * token first below. Check which one a call binds to.
     */
    Single<List<DeliveryDay>> getStoreDeliveryTime(long storeId, String zip);

    Single<List<DeliveryDay>> getStoreDeliveryTime(String token, long storeId, long addressId);

    /**
     * Latitude comes before longitude.
     */
    Single<Zip> getZip(double latitude, double longitude);
}
