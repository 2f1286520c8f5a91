/*
 * Declares two overloads that each emit one YandexAddress, one built from a Location and one from
 * an Address.
 */
package kz.dravevo.instashop.domain.repositories;

import io.reactivex.Single;

import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.Location;
import kz.dravevo.instashop.domain.models.YandexAddress;

public interface IGeoRepository {
    Single<YandexAddress> getAddress(Location location);

    Single<YandexAddress> getAddress(Address address);
}
