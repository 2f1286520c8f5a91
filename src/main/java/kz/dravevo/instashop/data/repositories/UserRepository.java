/*
 * Implements the user repository by routing each call to one of three data sources it creates
 * itself. A remote source handles auth, profile, address, card, referral, balance and score
 * requests. A local store keeps the signed-in user, its token and saved addresses. A device source
 * supplies contacts. Most methods return the source's reactive type unchanged, so threading and
 * error handling are left to the caller. Only saveUser and deleteUser combine two sources,
 * chaining a local step with a remote analytics step through andThen.
 */
package kz.dravevo.instashop.data.repositories;

import android.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.data.datasource.IContactsLocalDS;
import kz.dravevo.instashop.data.datasource.IUserLocalDS;
import kz.dravevo.instashop.data.datasource.IUserRemoteDS;
import kz.dravevo.instashop.data.datasource.device.ContactsLocalDS;
import kz.dravevo.instashop.data.datasource.network.UserRemoteDS;
import kz.dravevo.instashop.data.datasource.room.UserLocalDS;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.BindingsCard;
import kz.dravevo.instashop.domain.models.Contact;
import kz.dravevo.instashop.domain.models.InvitedUser;
import kz.dravevo.instashop.domain.models.PasswordReset;
import kz.dravevo.instashop.domain.models.ReferralCode;
import kz.dravevo.instashop.domain.models.Score;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.domain.models.UserBalance;
import kz.dravevo.instashop.domain.models.UserTransactions;
import kz.dravevo.instashop.domain.repositories.IUserRepository;

public class UserRepository implements IUserRepository {
    /**
     * Remote source used by most methods here; it is assigned only in the constructor.
     */
    private IUserRemoteDS userRemoteDS;
    /**
     * Local store read and written by the user, token and address get, observe, save, replace and
     * delete methods.
     */
    private IUserLocalDS userLocalDS;
    /**
     * Device contacts source, read only by getContacts.
     */
    private IContactsLocalDS contactsLocalDS;

    /**
     * Creates concrete sources directly rather than receiving them, so each repository instance
     * owns its own set.
     */
    public UserRepository() {
        userRemoteDS = new UserRemoteDS();
        userLocalDS = new UserLocalDS();
        contactsLocalDS = new ContactsLocalDS();
    }

    @Override
    public Single<Integer> checkEmail(String email) {
        return userRemoteDS.checkEmail(email);
    }

    @Override
    public Single<User> signInWithEmail(String email, String password) {
        return userRemoteDS.signInWithEmail(email, password);
    }

    @Override
    public Single<User> signUpWithEmail(String email, String password, String firstName, String lastName) {
        return userRemoteDS.signUpWithEmail(email, password, firstName, lastName);
    }

    @Override
    public Single<PasswordReset> requestPasswordReset(String email) {
        return userRemoteDS.requestPasswordReset(email);
    }

    @Override
    public Single<String> checkPhone(String phone) {
        return userRemoteDS.checkPhone(phone);
    }

    @Override
    public Single<User> signInWithPhone(String phone, String password) {
        return userRemoteDS.signInWithPhone(phone, password);
    }

    @Override
    public Single<User> signUpWithPhone(String phone, String password, String firstName, String lastName) {
        return userRemoteDS.signUpWithPhone(phone, password, firstName, lastName);
    }

    @Override
    public Completable registerPushToken(String token, String pushToken) {
        return userRemoteDS.registerPushToken(token, pushToken);
    }

    @Override
    public Completable unRegisterPushToken(String token) {
        return userRemoteDS.unRegisterPushToken(token);
    }

    @Override
    public Single<User> updateUser(String token, String firstName, String lastName, String email, String mobile, String workCompany, String workStreet, String workBank, String workBin, String workBik, String workIik, boolean adult) {
        return userRemoteDS.updateUser(token, firstName, lastName, email, mobile, workCompany, workStreet, workBank, workBin, workBik, workIik, adult);
    }

    @Override
    public Single<User> updateUserCompany(String token, String workCompany, String workStreet, String workBank, String workBin, String workBik, String workIik) {
        return userRemoteDS.updateUserCompany(token, workCompany, workStreet, workBank, workBin, workBik, workIik);
    }

    @Override
    public Single<User> updateUserAdult(String token, boolean adult) {
        return userRemoteDS.updateUserAdult(token, adult);
    }

    @Override
    public Completable saveUser(User user) {
        // andThen subscribes to the remote analytics update only after the local write completes,
        // so a failed local write skips it. A failure in the remote update still fails the whole
        // Completable, even though the user has already been stored locally.
        return userLocalDS.saveUser(user)
                .andThen(userRemoteDS.updateYandexMetricaUser(user));
    }

    @Override
    public Maybe<User> getUser() {
        // Reads only the local store and never the network.
        return userLocalDS.getUser();
    }

    @Override
    public Maybe<String> getUserToken() {
        return userLocalDS.getUserToken();
    }

    @Override
    public Observable<User> observeUser() {
        // Unlike getUser, this returns an Observable, which can emit more than once.
        return userLocalDS.observeUser();
    }

    @Override
    public Completable deleteUser() {
        // Uses the same ordering as saveUser: the analytics clear runs only once local deletion
        // has completed.
        return userLocalDS.deleteUser()
                .andThen(userRemoteDS.clearYandexMetricaUser());
    }

    @Override
    public Single<Address> addAddress(String token, String addressType, String block, String city, String house, String street, String zip, String apartment) {
        // The returned Address is not written locally here; saveAddress or replaceAddresses does
        // that separately.
        return userRemoteDS.addAddress(token, addressType, block, city, house, street, zip, apartment);
    }

    @Override
    public Single<Address> updateAddress(String token, long id, String addressType, String block, String city, String house, String street, String zip, String apartment) {
        return userRemoteDS.updateAddress(token, id, addressType, block, city, house, street, zip, apartment);
    }

    @Override
    public Single<List<Address>> deleteAddress(String token, long id) {
        // Returns a list instead of a single Address; the list's type matches what
        // replaceAddresses takes.
        return userRemoteDS.deleteAddress(token, id);
    }

    @Override
    public Completable saveAddress(Address address) {
        return userLocalDS.saveAddress(address);
    }

    @Override
    public Observable<Address> observeAddress(long addressId) {
        return userLocalDS.observeAddress(addressId);
    }

    @Override
    public Completable replaceAddresses(List<Address> addresses) {
        // Takes a whole list, whereas saveAddress stores one address.
        return userLocalDS.replaceAddresses(addresses);
    }

    @Override
    public Observable<List<Address>> observeAddresses() {
        return userLocalDS.observeAddresses();
    }

    @Override
    public Completable deleteAddresses() {
        return userLocalDS.deleteAddresses();
    }

    @Override
    public Single<String> geCardBindingUrl(String token, long storeId) {
        // Card requests are scoped by storeId as well as by token.
        return userRemoteDS.geCardBindingUrl(token, storeId);
    }

    @Override
    public Single<List<BindingsCard>> getCards(String token, long storeId) {
        return userRemoteDS.getCards(token, storeId);
    }

    @Override
    public Single<List<BindingsCard>> unbindCard(String token, String bindingId, long storeId) {
        return userRemoteDS.unbindCard(token, bindingId, storeId);
    }

    @Override
    public Single<List<InvitedUser>> getInvitedUsers(String token) {
        return userRemoteDS.getInvitedUsers(token);
    }

    @Override
    public Completable inviteUsers(String token, List<String> emails) {
        return userRemoteDS.inviteUsers(token, emails);
    }

    @Override
    public Single<ReferralCode> getReferralCode(String token) {
        return userRemoteDS.getReferralCode(token);
    }

    @Override
    public Single<List<Contact>> getContacts() {
        // Reads from the device and needs no token, unlike the remote calls.
        return contactsLocalDS.getContacts();
    }

    @Override
    public Single<Pair<List<UserBalance>, String>> activatePromocode(String token, String promocode) {
        // The Pair holds a balance list and a String, both passed through from the remote source.
        return userRemoteDS.activatePromocode(token, promocode);
    }

    @Override
    public Single<List<UserBalance>> getBalance(String token) {
        return userRemoteDS.getBalance(token);
    }

    @Override
    public Single<UserTransactions> getTransactions(String token, long storeId) {
        return userRemoteDS.getTransactions(token, storeId);
    }

    @Override
    public Single<List<Score>> getScores(String token) {
        return userRemoteDS.getScores(token);
    }

    @Override
    public Single<List<Score>> addScore(String token, long storeId, double amount) {
        // The amount is a double, and the updated score list is returned.
        return userRemoteDS.addScore(token, storeId, amount);
    }


}
