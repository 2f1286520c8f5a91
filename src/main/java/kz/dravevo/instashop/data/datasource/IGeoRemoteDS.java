/*
 * Looks up a YandexAddress from the remote geo service. The two overloads start from either a
 * structured Address or a Location, and each emits one result as a Single.
 */
package kz.dravevo.instashop.data.datasource;

import io.reactivex.Single;

import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.Location;
import kz.dravevo.instashop.domain.models.YandexAddress;

public interface IGeoRemoteDS {

    Single<YandexAddress> getAddress(Address address);

    Single<YandexAddress> getAddress(Location location);

}
