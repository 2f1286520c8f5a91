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

/**
 * Every call gets the API from InstashopRetrofitManager.init(). Most endpoints take storeId first
 * and token last, unlike this interface's parameter order.
 */
public class StoresRemoteDS implements IStoresRemoteDS {

    @Override
    public Single<Zip> getZip(double latitude, double longitude) {
        return InstashopRetrofitManager.init().getApi()
                .getZip(latitude, longitude)
                .map(Mapper::mapZip);
    }

    /**
     * Ping without a token. The overload below sends the token.
     */
    @Override
    public Single<Ping> getDefaultPing() {
        return InstashopRetrofitManager.init().getApi()
                .getDefaultPing()
                .map(Mapper::mapPing);
    }

    @Override
    public Single<Ping> getPing(String token) {
        return InstashopRetrofitManager.init().getApi()
                .getPing(token)
                .map(Mapper::mapPing);

    }

    @Override
    public Single<Store> getStore(String token, String secretCode, long storeId) {
        // This response carries the store together with its search words, and both go into the
        // mapped Store.
        return InstashopRetrofitManager.init().getApi()
                .getStore(token, secretCode, storeId)
                .map(ping -> Mapper.mapStore(ping.getStore(), ping.getSearchWords()));
    }

    @Override
    public Single<List<Shelf>> getShelves(String token, long storeId, String city) {
        return InstashopRetrofitManager.init().getApi()
                .getShelves(storeId, city, token)
                .map(Mapper::mapShelves);
    }

    @Override
    public Single<List<Section>> getSections(String token, long storeId, String city, long shelfId) {
        return InstashopRetrofitManager.init().getApi()
                .getSections(storeId, city, shelfId, token)
                .map(Mapper::mapSections);
    }

    @Override
    public Single<List<Product>> getProducts(String token, long storeId, String city, long sectionId, long shelfId) {
        // Argument order on the API is storeId, city, sectionId, shelfId, token. Section and shelf
        // appear in the opposite order from this method's parameters.
        return InstashopRetrofitManager.init().getApi()
                .getProducts(storeId, city, sectionId, shelfId, token)
                .map(Mapper::mapProducts);
    }

    @Override
    public Single<Product> getProduct(String secretCode, long productId) {
        // The API takes productId before secretCode.
        return InstashopRetrofitManager.init().getApi()
                .getProduct(productId, secretCode)
                .map(Mapper::mapProduct);
    }

    @Override
    public Single<Product> likeProduct(String secretCode, long productId) {
        // The response is the updated product, mapped the same way as getProduct.
        return InstashopRetrofitManager.init().getApi()
                .likeProduct(productId, secretCode)
                .map(Mapper::mapProduct);
    }

    @Override
    public Single<List<Section>> searchForSections(String secretCode, long storeId) {
        return InstashopRetrofitManager.init().getApi()
                .searchForSections(secretCode, storeId)
                .map(Mapper::mapSections);
    }

    @Override
    public Single<List<Product>> searchForSection(String secretCode, long storeId, long sectionId) {
        // The search returns a whole section. Only its products are kept.
        return InstashopRetrofitManager.init().getApi()
                .searchForSection(secretCode, storeId, sectionId)
                .map(section -> Mapper.mapProducts(section.getProducts()));
    }

    @Override
    public Single<List<Special>> getSpecials(String token, long storeId) {
        return InstashopRetrofitManager.init().getApi()
                .getSpecials(token, storeId)
                .map(Mapper::mapSpecials);
    }

    @Override
    public Single<List<DeliveryDay>> getStoreDeliveryTime(long storeId, String token) {
        // Delivery hours for the store in general. The overload below also sends an order id.
        return InstashopRetrofitManager.init().getApi()
                .getStoreDeliveryHours(storeId, token)
                .map(Mapper::mapDeliveryDays);
    }

    @Override
    public Single<List<DeliveryDay>> getStoreDeliveryTime(String token, long storeId, long orderId) {
        return InstashopRetrofitManager.init().getApi()
                .getStoreDeliveryHours(storeId, token, orderId)
                .map(Mapper::mapDeliveryDays);
    }

    @Override
    public Single<List<StorePaySystem>> getStorePaySystems(String token, long storeId, List<OrderInfo> orderInfoList) {
        // Token, store and order details go in one request body. Only the pay-system list in the
        // response is mapped.
        return InstashopRetrofitManager.init().getApi()
                .getStorePaySystems(Mapper.mapPaySystemRequest(token, storeId, orderInfoList))
                .map(response -> Mapper.mapStorePaySystems(response.getStorePaySystems()));
    }
}
