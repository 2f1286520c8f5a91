/*
 * Geocodes in both directions through a Retrofit API: a Location or an Address becomes a query
 * value via Mapper and is sent with the key, JSON format and Russian locale. Each response is
 * mapped to a YandexAddress. Both overloads hit the same endpoint and differ only in how the query
 * is built.
 */
package kz.dravevo.instashop.data.datasource.network;

import io.reactivex.Single;

import kz.dravevo.instashop.data.datasource.IGeoRemoteDS;
import kz.dravevo.instashop.data.datasource.network.yandex.Mapper;
import kz.dravevo.instashop.data.datasource.network.yandex.YandexRetrofitManager;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.Location;
import kz.dravevo.instashop.domain.models.YandexAddress;

public class GeoRemoteDS implements IGeoRemoteDS {

    private static final String YANDEX_JAVASCRIPT_KEY = "YOUR_YANDEX_API_KEY";
    private static final String JSON = "json";
    /**
     * Sent with every request, so returned address text follows this locale.
     */
    private static final String LANG = "ru_RU";

    @Override
    public Single<YandexAddress> getAddress(Location location) {
        return YandexRetrofitManager.init().getApi()
                .getAddressByLocation(YANDEX_JAVASCRIPT_KEY, Mapper.mapLocation(location), JSON, LANG)
                .map(Mapper::mapAddress);
    }

    @Override
    public Single<YandexAddress> getAddress(Address address) {
        return YandexRetrofitManager.init().getApi()
                .getAddressByLocation(YANDEX_JAVASCRIPT_KEY, Mapper.mapAddress(address), JSON, LANG)
                .map(Mapper::mapAddress);
    }
}
