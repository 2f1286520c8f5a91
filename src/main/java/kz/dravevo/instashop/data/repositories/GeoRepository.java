/*
 * Resolves a YandexAddress from either a coordinate pair or an address model through a geo remote
 * data source. Both overloads forward straight to that source and add no logic of their own.
 */
package kz.dravevo.instashop.data.repositories;

import io.reactivex.Single;

import kz.dravevo.instashop.data.datasource.IGeoRemoteDS;
import kz.dravevo.instashop.data.datasource.network.GeoRemoteDS;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.Location;
import kz.dravevo.instashop.domain.models.YandexAddress;
import kz.dravevo.instashop.domain.repositories.IGeoRepository;

public class GeoRepository implements IGeoRepository {
    private IGeoRemoteDS geoRemoteDS;

    /**
     * Each instance builds its own GeoRemoteDS; no source can be passed in.
     */
    public GeoRepository() {
        geoRemoteDS = new GeoRemoteDS();
    }

    @Override
    public Single<YandexAddress> getAddress(Location location) {
        return geoRemoteDS.getAddress(location);
    }

    @Override
    public Single<YandexAddress> getAddress(Address address) {
        return geoRemoteDS.getAddress(address);
    }
}
