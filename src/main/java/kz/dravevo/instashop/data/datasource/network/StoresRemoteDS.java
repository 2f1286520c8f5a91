/*
 * Wraps the backend's store catalogue endpoints as Rx Singles, each taking a fresh API handle and
 * mapping raw responses to domain models through Mapper. The catalogue is browsed as store,
 * department or brand, shelf, section, product, with each deeper call repeating the ids of the
 * levels above. Zip and ping calls resolve a location to stores, and the remaining calls cover
 * search, specials, delivery hours and pay systems.
 */
package kz.dravevo.instashop.data.datasource.network;

import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.data.datasource.IStoresRemoteDS;
import kz.dravevo.instashop.data.datasource.network.instashop.InstashopRetrofitManager;
import kz.dravevo.instashop.data.datasource.network.instashop.Mapper;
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

public class StoresRemoteDS implements IStoresRemoteDS {

    /**
     * Coordinates go straight to the backend, which decides the zip; this call needs no token.
     */
    @Override
    public Single<Zip> getZip(double latitude, double longitude) {
        return InstashopRetrofitManager.init().getApi()
                .getZip(latitude, longitude)
                .map(Mapper::mapZip);
    }

    /**
     * Default ping needs no zip or token, and the overload below asks for the ping of one zip.
     */
    @Override
    public Single<Ping> getDefaultPing() {
        return InstashopRetrofitManager.init().getApi()
                .getDefaultPing()
                .map(Mapper::mapPing);
    }

    @Override
    public Single<Ping> getPing(String zip) {
        return InstashopRetrofitManager.init().getApi()
                .getPing(zip)
                .map(Mapper::mapPing);

    }

    /**
     * The response is a ping-shaped wrapper, and only its store and search words are kept, merged
     * into one Store.
     */
    @Override
    public Single<Store> getStore(String token, String zip, long storeId) {
        return InstashopRetrofitManager.init().getApi()
                .getStore(token, zip, storeId)
                .map(ping -> Mapper.mapStore(ping.getStore(), ping.getSearchWords()));
    }

    /**
     * departmentIdOrBrand is a string because the same slot takes either a department id or a
     * brand; the token goes last here.
     */
    @Override
    public Single<List<Shelf>> getShelves(String token, long storeId, String departmentIdOrBrand) {
        return InstashopRetrofitManager.init().getApi()
                .getShelves(storeId, departmentIdOrBrand, token)
                .map(Mapper::mapShelves);
    }

    /**
     * The shelf id narrows the department or brand query down to its sections.
     */
    @Override
    public Single<List<Section>> getSections(String token, long storeId, String departmentIdOrBrand, long shelfId) {
        return InstashopRetrofitManager.init().getApi()
                .getSections(storeId, departmentIdOrBrand, shelfId, token)
                .map(Mapper::mapSections);
    }

    @Override
    public Single<List<Product>> getProducts(String token, long storeId, String departmentIdOrBrand, long shelfId, long sectionId) {
        // Argument order on the API is storeId, departmentIdOrBrand, shelfId, sectionId, token.
        return InstashopRetrofitManager.init().getApi()
                .getProducts(storeId, departmentIdOrBrand, shelfId, sectionId, token)
                .map(Mapper::mapProducts);
    }

    @Override
    public Single<Product> getProduct(String token, long productId) {
        // The API takes productId before token.
        return InstashopRetrofitManager.init().getApi()
                .getProduct(productId, token)
                .map(Mapper::mapProduct);
    }

    /**
     * Liking returns the updated product, so its liked state comes from the server rather than
     * being toggled locally.
     */
    @Override
    public Single<Product> likeProduct(String token, long productId) {
        return InstashopRetrofitManager.init().getApi()
                .likeProduct(productId, token)
                .map(Mapper::mapProduct);
    }

    /**
     * Search takes no token, so results do not depend on the signed-in user.
     */
    @Override
    public Single<List<Section>> searchForSections(String query, long storeId) {
        return InstashopRetrofitManager.init().getApi()
                .searchForSections(query, storeId)
                .map(Mapper::mapSections);
    }

    /**
     * The response is a section, and only its product list is mapped, so section fields are
     * dropped.
     */
    @Override
    public Single<List<Product>> searchForSection(String query, long storeId, long sectionId) {
        return InstashopRetrofitManager.init().getApi()
                .searchForSection(query, storeId, sectionId)
                .map(section -> Mapper.mapProducts(section.getProducts()));
    }

    /**
     * Specials are fetched per store with the user's token.
     */
    @Override
    public Single<List<Special>> getSpecials(String token, long storeId) {
        return InstashopRetrofitManager.init().getApi()
                .getSpecials(token, storeId)
                .map(Mapper::mapSpecials);
    }

    @Override
    public Single<List<DeliveryDay>> getStoreDeliveryTime(long storeId, String zip) {
        // Delivery hours for the store by zip. The overload below sends the token and an address
        // id instead.
        return InstashopRetrofitManager.init().getApi()
                .getStoreDeliveryHours(storeId, zip)
                .map(Mapper::mapDeliveryDays);
    }

    /**
     * Here the API order is storeId, token, addressId, unlike the order of this method's
     * parameters.
     */
    @Override
    public Single<List<DeliveryDay>> getStoreDeliveryTime(String token, long storeId, long addressId) {
        return InstashopRetrofitManager.init().getApi()
                .getStoreDeliveryHours(storeId, token, addressId)
                .map(Mapper::mapDeliveryDays);
    }

    @Override
    public Single<List<StorePaySystem>> getStorePaySystems(String token, long addressId, List<OrderInfo> orderInfos) {
        // Token, address and order details go in one request body. Only the pay-system list in the
        // response is mapped.
        return InstashopRetrofitManager.init().getApi()
                .getStorePaySystems(Mapper.mapPaySystemRequest(token, addressId, orderInfos))
                .map(response -> Mapper.mapStorePaySystems(response.getStorePaySystems()));
    }
}
