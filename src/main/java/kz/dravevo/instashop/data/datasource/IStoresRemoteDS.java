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
 * Remote catalog calls. Most take the session token, but getPing, getDefaultPing, the two searches,
 * getZip and the zip-based getStoreDeliveryTime do not.
 */
public interface IStoresRemoteDS {

    Single<Ping> getPing(String zip);

    Single<Ping> getDefaultPing();

    Single<List<Special>> getSpecials(String token, long storeId);

    Single<List<Section>> getSections(String token, long storeId, String departmentIdOrBrand, long shelfId);

    Single<List<Shelf>> getShelves(String token, long storeId, String departmentIdOrBrand);

    /**
     * Products are picked by department id or brand, shelf and section.
     */
    Single<List<Product>> getProducts(String token, long storeId, String departmentIdOrBrand, long shelfId, long sectionId);

    Single<Store> getStore(String token, String zip, long storeId);

    /**
     * This overload needs the token and an addressId. The one at the end of the interface takes a
     * zip instead.
     */
    Single<List<DeliveryDay>> getStoreDeliveryTime(String token, long storeId, long addressId);

    Single<List<StorePaySystem>> getStorePaySystems(String token, long addressId, List<OrderInfo> orderInfos);

    Single<Product> getProduct(String token, long productId);

    Single<List<Section>> searchForSections(String query, long storeId);

    Single<List<Product>> searchForSection(String query, long storeId, long sectionId);

    Single<Product> likeProduct(String token, long productId);

    /**
     * Looks up a Zip from coordinates only, without a token.
     */
    Single<Zip> getZip(double latitude, double longitude);

    Single<List<DeliveryDay>> getStoreDeliveryTime(long storeId, String zip);

}
