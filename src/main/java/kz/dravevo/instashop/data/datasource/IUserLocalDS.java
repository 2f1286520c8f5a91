/*
 * Local storage for the signed-in user and their addresses. The token and user reads are Maybes,
 * which can complete without a value. The observe methods are Observables. Writes and deletes are
 * Completables, and replaceAddresses takes the whole address list at once.
 */
package kz.dravevo.instashop.data.datasource;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.User;

public interface IUserLocalDS {

    Completable saveAddress(Address address);

    Observable<List<Address>> observeAddresses();

    Observable<Address> observeAddress(long addressId);

    Completable saveUser(User user);

    Maybe<String> getUserToken();

    Maybe<User> getUser();

    Observable<User> observeUser();

    Completable deleteUser();

    Completable deleteAddresses();

    Completable replaceAddresses(List<Address> addresses);

}
