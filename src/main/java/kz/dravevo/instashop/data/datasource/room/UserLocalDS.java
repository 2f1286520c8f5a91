/*
 * Keeps the signed-in user and their addresses in the local database through UserDAO, converting
 * between domain models and database entities with Mapper on every read and write. The observe
 * methods map each emission, so subscribers receive domain objects for as long as the DAO keeps
 * emitting.
 */
package kz.dravevo.instashop.data.datasource.room;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import kz.dravevo.instashop.data.datasource.IUserLocalDS;
import kz.dravevo.instashop.data.datasource.room.daos.UserDAO;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.User;

public class UserLocalDS implements IUserLocalDS {

    private UserDAO userDAO;

    public UserLocalDS() {
        this.userDAO = AppDatabase.getInstance().userDAO();
    }

    @Override
    public Completable saveUser(User user) {
        return userDAO.saveUser(Mapper.mapUser(user));
    }

    @Override
    public Maybe<User> getUser() {
        return userDAO.getUser().map(Mapper::mapUser);
    }

    @Override
    public Maybe<String> getUserToken() {
        // Returned unmapped, because the token comes from the DAO as a plain string.
        return userDAO.getUserToken();
    }

    @Override
    public Observable<User> observeUser() {
        return userDAO.observeUser().map(Mapper::mapUser);
    }

    @Override
    public Completable deleteUser() {
        return userDAO.deleteUser();
    }

    @Override
    public Completable saveAddress(Address address) {
        return userDAO.saveAddress(Mapper.mapAddress(address));
    }

    @Override
    public Observable<Address> observeAddress(long id) {
        return userDAO.observeAddress(id).map(Mapper::mapAddress);
    }

    @Override
    public Completable replaceAddresses(List<Address> addresses) {
        // Deletes every stored address before saving the new list; the save runs only after the
        // delete completes, and a failed delete skips it.
        return userDAO.deleteAddresses().andThen(userDAO.saveAddresses(Mapper.mapAddresses(addresses)));
    }

    @Override
    public Observable<List<Address>> observeAddresses() {
        return userDAO.observeAddresses().map(Mapper::mapToDomainAddresses);
    }

    @Override
    public Completable deleteAddresses() {
        return userDAO.deleteAddresses();
    }
}
