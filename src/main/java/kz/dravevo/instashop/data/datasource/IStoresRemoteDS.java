package kz.dravevo.instashop.data.datasource;

import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.domain.models.DeliveryDay;
import kz.dravevo.instashop.domain.models.OrderInfo;
import kz.dravevo.instashop.domain.models.Ping;
import kz.dravevo.instashop.domain.models.Product;
import kz.dravevo.instashop.domain.models.Section;
import kz.dravevo.instashop.domain.models.Shelf;
import kz.dravevo.instashop.domain.models.Special;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.domain.models.StorePaySystem;
import kz.dravevo.instashop.domain.models.Zip;

/**
 * Remote catalog calls. Most take the session token, but getDefaultPing, getZip and the city-based
 * getStoreDeliveryTime do not.
 */
public interface IStoresRemoteDS {

    Single<Ping> getPing(String token);

    Single<Ping> getDefaultPing();

    Single<List<Special>> getSpecials(String token, long storeId);

    Single<List<Section>> getSections(String token, long storeId, String sectionType, long departmentNumber);

    Single<List<Shelf>> getShelves(String token, long storeId, String query);

    /**
     * Products can be filtered by specialsToken and a section, and are paged by page.
     */
    Single<List<Product>> getProducts(String token, long storeId, String specialsToken, long sectionId, long page);

    Single<Store> getStore(String token, String updatesToken, long storeId);

    /**
     * This overload needs the token and a supplierId. The one at the end of the interface takes a
     * city name instead.
     */
    Single<List<DeliveryDay>> getStoreDeliveryTime(String token, long storeId, long supplierId);

    Single<List<StorePaySystem>> getStorePaySystems(String token, long storeId, List<OrderInfo> orderItems);

    Single<Product> getProduct(String token, long productId);

    Single<List<Section>> searchForSections(String token, long storeId);

    Single<List<Product>> searchForSection(String token, long storeId, long sectionId);

    Single<Product> likeProduct(String token, long productId);

    /**
     * Looks up a Zip from coordinates only, without a token.
     */
    Single<Zip> getZip(double latitude, double longitude);

    Single<List<DeliveryDay>> getStoreDeliveryTime(long storeId, String city);

}
