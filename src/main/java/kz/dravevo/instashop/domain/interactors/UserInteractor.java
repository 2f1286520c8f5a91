/*
 * Coordinates user-account work: sign-in and sign-up by email or phone, profile and company
 * updates, addresses, bound cards, invitations, promo codes, balance and scores. Almost every
 * public method builds an RxJava chain on the shared repository and hands it, with the caller's
 * observer, to a base-class helper (single, completable, maybe or observable). Authenticated calls
 * start from getUserToken, which fails with NoTokenException when no token is stored, so nothing
 * after it reaches the server. After a successful sign-in or sign-up, setupUserData runs a fixed
 * sequence across this class, StoreInteractor and OrdersInteractor, and logout undoes it through
 * removeUserData.
 */
package kz.dravevo.instashop.domain.interactors;

import android.util.Pair;

import com.yandex.metrica.push.YandexMetricaPush;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.data.repositories.UserRepository;
import kz.dravevo.instashop.domain.exceptions.NoTokenException;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.BindingsCard;
import kz.dravevo.instashop.domain.models.Contact;
import kz.dravevo.instashop.domain.models.InvitedContact;
import kz.dravevo.instashop.domain.models.InvitedUser;
import kz.dravevo.instashop.domain.models.PasswordReset;
import kz.dravevo.instashop.domain.models.ReferralCode;
import kz.dravevo.instashop.domain.models.Score;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.domain.models.UserBalance;
import kz.dravevo.instashop.domain.models.UserTransactions;
import kz.dravevo.instashop.domain.repositories.IUserRepository;

public class UserInteractor extends BaseInteractor {

    public static final int EMAIL_REGISTRATION = 0;
    public static final int EMAIL_AUTHORIZATION = 1;

    public static final String PHONE_REGISTRATION_TYPE = "registration";
    public static final String PHONE_AUTH_TYPE = "auth";
    public static final String PHONE_OLD_TYPE = "old";

    public static final String ADDRESS_TYPE_HOME = "home";
    public static final String ADDRESS_TYPE_OFFICE = "office";

    public static final long NEW_ADDRESS_ID = 0;

    public static final int PHONE_CODE_COUNTDOWN = 60000;

    /**
     * One repository instance per interactor, and because the interactor is a singleton, every
     * caller shares this one repository.
     */
    private IUserRepository userRepository = new UserRepository();

    /**
     * Holds the lazily created single instance, and the private constructor leaves getInstance as
     * the only way to obtain it.
     */
    private static UserInteractor userInteractor;

    private UserInteractor() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static UserInteractor getInstance() {
        if (userInteractor == null) {
            userInteractor = new UserInteractor();
        }
        return userInteractor;
    }

    public void checkEmail(String email, SingleObserver<Integer> observer) {
        single(userRepository.checkEmail(email), observer);
    }

    /**
     * The server returns a User, and the call completes only after setupUserData has finished
     * every local step for that user.
     */
    public void signInWithEmail(String email, String password, CompletableObserver observer) {
        completable(userRepository.signInWithEmail(email, password)
                        .flatMapCompletable(this::setupUserData),
                observer);
    }

    public void signUpWithEmail(String email, String password, String name, String surname, CompletableObserver observer) {
        completable(userRepository.signUpWithEmail(email, password, name, surname)
                        .flatMapCompletable(this::setupUserData),
                observer);
    }

    public void requestPasswordReset(String email, SingleObserver<PasswordReset> observer) {
        single(userRepository.requestPasswordReset(email), observer);
    }

    /**
     * The dial code and number are joined with no separator, so code "+7" and phone "123" are sent
     * as "+7123". The phone sign-in and sign-up methods join them the same way.
     */
    public void checkPhone(String code, String phone, SingleObserver<String> observer) {
        single(userRepository.checkPhone(code + phone), observer);
    }

    public void signInWithPhone(String code, String phone, String password, CompletableObserver observer) {
        completable(userRepository.signInWithPhone(code + phone, password)
                        .flatMapCompletable(this::setupUserData),
                observer);
    }

    public void signUpWithPhone(String code, String phone, String password,
                                String name, String surname, CompletableObserver observer) {
        completable(userRepository.signUpWithPhone(code + phone, password, name, surname)
                        .flatMapCompletable(this::setupUserData),
                observer);
    }

    /**
     * Uses the required form of getUserToken, so with no stored token the result fails with
     * NoTokenException instead of completing without a request.
     */
    public Completable updatePushTokenIfUserIsAuthorized(String pushToken) {
        return getUserToken().flatMapCompletable(
                token -> userRepository.registerPushToken(token, pushToken));
    }

    /**
     * Without a stored token, removeUserData fails before deleting anything, so local data stays
     * in place and the observer receives NoTokenException.
     */
    public void logout(CompletableObserver observer) {
        completable(removeUserData(), observer);
    }

    /**
     * Runs strictly in order through andThen: save the user, replace its addresses, record the
     * last store, sync the cart with the new token, then register the current push token. If any
     * step errors, the later ones are never subscribed, so a failed cart sync, for example, leaves
     * the push token unregistered.
     */
    private Completable setupUserData(User user) {
        return userRepository.saveUser(user)
                .andThen(userRepository.replaceAddresses(user.getAddresses()))
                .andThen(StoreInteractor.getInstance().saveLastStore(user))
                .andThen(OrdersInteractor.getInstance().syncCart(user.getToken()))
                .andThen(userRepository.registerPushToken(user.getToken(), YandexMetricaPush.getToken()));
    }

    /**
     * The token is read before anything is deleted and is captured by the lambda. The final
     * unregister step therefore still has it after the local user, addresses and orders are gone
     * and the adult setting is reset to false.
     */
    private Completable removeUserData() {
        return getUserToken()
                .flatMapCompletable(
                        token -> userRepository.deleteUser()
                                .andThen(userRepository.deleteAddresses())
                                .andThen(OrdersInteractor.getInstance().deleteOrders())
                                .andThen(SettingsInteractor.getInstance().setAdult(false))
                                .andThen(userRepository.unRegisterPushToken(token)));
    }

    public void updateUser(String firstName, String lastName, String email, String mobile, String workCompany,
                           String workStreet, String workBank, String workBin, String workBik,
                           String workIik, boolean adult, CompletableObserver observer) {
        completable(updateUser(
                firstName, lastName, email, mobile, workCompany, workStreet, workBank, workBin, workBik,
                workIik, adult), observer);

    }

    /**
     * Sends the edits with the stored token, then saves the User the server returns and replaces
     * the local addresses with that user's list. Local data therefore follows the server's answer
     * rather than the values passed in.
     */
    private Completable updateUser(String firstName, String lastName, String email, String mobile,
                                   String workCompany, String workStreet, String workBank, String workBin,
                                   String workBik, String workIik, boolean adult) {
        return getUserToken()
                .flatMap(token -> userRepository.updateUser(
                        token, firstName, lastName, email, mobile, workCompany, workStreet, workBank, workBin,
                        workBik, workIik, adult))
                .flatMapCompletable(
                        user -> userRepository.saveUser(user)
                                .andThen(userRepository.replaceAddresses(user.getAddresses())));
    }

    public void updateUserCompany(String workCompany, String workStreet, String workBank,
                                  String workBin, String workBik, String workIik,
                                  CompletableObserver observer) {
        completable(updateUserCompany(
                workCompany, workStreet, workBank, workBin, workBik,
                workIik), observer);
    }

    /**
     * Follows the same pattern as updateUser but sends only the company fields. The returned User
     * still overwrites the whole local user and its addresses.
     */
    private Completable updateUserCompany(String workCompany, String workStreet, String workBank,
                                          String workBin, String workBik, String workIik) {
        return getUserToken()
                .flatMap(token -> userRepository.updateUserCompany(
                        token, workCompany, workStreet, workBank, workBin, workBik,
                        workIik))
                .flatMapCompletable(
                        user -> userRepository.saveUser(user)
                                .andThen(userRepository.replaceAddresses(user.getAddresses())));
    }

    /**
     * Returned without being subscribed, so nothing is sent until the caller subscribes. The
     * result is saved by the same save-then-replace-addresses steps.
     */
    public Completable updateUserAdult(boolean adult) {
        return getUserToken()
                .flatMap(token -> userRepository.updateUserAdult(token, adult))
                .flatMapCompletable(
                        user -> userRepository.saveUser(user)
                                .andThen(userRepository.replaceAddresses(user.getAddresses())));
    }

    /**
     * There are three getUser overloads: a one-shot Maybe delivered to an observer, the raw Maybe,
     * and an Observer fed by observeUser for ongoing updates.
     */
    public void getUser(MaybeObserver<User> observer) {
        maybe(userRepository.getUser(), observer);
    }

    public Maybe<User> getUser() {
        return userRepository.getUser();
    }

    public void getUser(Observer<User> observer) {
        observable(userRepository.observeUser(), observer);
    }

    /**
     * Has no access modifier, so other interactors in this package can get the token. Defaults to
     * the required form.
     */
    Single<String> getUserToken() {
        return getUserToken(true);
    }

    /**
     * With required set to true, an empty result becomes a NoTokenException error. With false it
     * becomes an empty string, so callers must check for "" themselves.
     */
    Single<String> getUserToken(boolean required) {
        return userRepository.getUserToken()
                .switchIfEmpty(required ? Single.error(new NoTokenException()) : Single.just(""));
    }

    /**
     * Takes only the first User emitted by the observed stream, and if the stream completes
     * without emitting one, the Single fails.
     */
    public void checkUserCompany(SingleObserver<Boolean> observer) {
        single(userRepository.observeUser()
                        .firstOrError()
                        .map(User::checkUserCompany),
                observer);
    }

    public void addAddress(Address address, CompletableObserver observer) {
        completable(addAddress(address), observer);
    }

    /**
     * Sends only the address fields, not the id. The address the server returns, with whatever id
     * it carries, is what gets saved locally.
     */
    private Completable addAddress(Address address) {
        return getUserToken()
                .flatMap(token -> userRepository.addAddress(
                        token, address.getAddressType(), address.getBlock(), address.getCity(),
                        address.getHouse(), address.getStreet(), address.getZip(),
                        address.getApartment()))
                .flatMapCompletable(address1 -> userRepository.saveAddress(address1));
    }

    public void updateAddress(Address address, CompletableObserver observer) {
        completable(updateAddress(address), observer);
    }

    /**
     * Unlike addAddress, this sends the existing id so the server changes that record. The
     * returned address then overwrites the local one.
     */
    private Completable updateAddress(Address address) {
        return getUserToken()
                .flatMap(token -> userRepository.updateAddress(
                        token, address.getId(), address.getAddressType(), address.getBlock(),
                        address.getCity(), address.getHouse(), address.getStreet(),
                        address.getZip(), address.getApartment()))
                .flatMapCompletable(address1 -> userRepository.saveAddress(address1));
    }

    public void getAddress(long id, Observer<Address> observer) {
        observable(userRepository.observeAddress(id), observer);
    }

    public void getAddresses(Observer<List<Address>> observer) {
        observable(userRepository.observeAddresses(), observer);
    }

    public void deleteAddress(Address address, CompletableObserver observer) {
        completable(deleteAddress(address), observer);
    }

    /**
     * The server answers with the remaining address list, which replaces the whole local list
     * rather than removing a single entry.
     */
    private Completable deleteAddress(Address address) {
        return getUserToken()
                .flatMap(token -> userRepository.deleteAddress(token, address.getId()))
                .flatMapCompletable(list -> userRepository.replaceAddresses(list));
    }

    /**
     * Each card call looks up the token first, so with no token the card request is never made.
     */
    public void getCards(long storeId, SingleObserver<List<BindingsCard>> observer) {
        single(getUserToken()
                .flatMap(token -> userRepository.getCards(token, storeId)), observer);
    }

    /**
     * The repository takes the binding id before the store id, the reverse of this method's order.
     */
    public void unbindCard(long storeId, String bindingId, SingleObserver<List<BindingsCard>> observer) {
        single(getUserToken()
                .flatMap(token -> userRepository.unbindCard(token, bindingId, storeId)), observer);
    }

    public void geCardBindingUrl(long storeId, SingleObserver<String> observer) {
        single(getUserToken()
                .flatMap(token -> userRepository.geCardBindingUrl(token, storeId)), observer);
    }

    public void getInvitedContacts(SingleObserver<List<InvitedContact>> observer) {
        single(getUserToken()
                .flatMap(this::getInvitedContacts), observer);
    }

    /**
     * Pairs every contact with every invited user whose email equals the contact's, and the result
     * keeps the contacts' order. For example, contacts A and B plus one invited entry matching B's
     * email give one InvitedContact for B carrying that entry's status. A contact that matches two
     * invited entries appears twice. Both sources are combined by zip, so an error from either
     * fails the whole Single.
     */
    private Single<List<InvitedContact>> getInvitedContacts(String token) {
        return Single.zip(userRepository.getInvitedUsers(token),
                userRepository.getContacts(), (invited, contacts) -> {
                    List<InvitedContact> invitedContacts = new ArrayList<>();
                    for (Contact contact : contacts) {
                        for (InvitedUser user : invited) {
                            if (contact.getEmail().equals(user.getEmail())) {
                                InvitedContact invitedContact = new InvitedContact();
                                invitedContact.setContact(contact);
                                invitedContact.setStatus(user.getStatus());
                                invitedContacts.add(invitedContact);
                            }
                        }
                    }
                    return invitedContacts;
                });
    }

    public void inviteUsers(List<String> emailList, CompletableObserver observer) {
        completable(getUserToken()
                .flatMapCompletable(token -> userRepository.inviteUsers(token, emailList)), observer);
    }

    public void getReferralCode(SingleObserver<ReferralCode> observer) {
        single(getUserToken().flatMap(userRepository::getReferralCode), observer);
    }

    public void getContacts(SingleObserver<List<Contact>> observer) {
        single(userRepository.getContacts(), observer);
    }

    public void activatePromocode(String code, SingleObserver<Pair<List<UserBalance>, String>> observer) {
        single(getUserToken().flatMap(token -> userRepository.activatePromocode(token, code)), observer);
    }

    public void getBalance(SingleObserver<List<UserBalance>> observer) {
        single(getUserToken().flatMap(userRepository::getBalance), observer);
    }

    public void getTransactions(long storeId, SingleObserver<UserTransactions> observer) {
        single(getUserToken().flatMap(token -> userRepository.getTransactions(token, storeId)), observer);
    }

    /**
     * Both requests are combined by zip into a Pair whose first element is the balance list and
     * whose second is the score list. If either request fails, the Pair fails.
     */
    public void getBalanceAndScores(SingleObserver<Pair<List<UserBalance>, List<Score>>> observer) {
        single(getUserToken().flatMap(token -> Single.zip(userRepository.getBalance(token),
                userRepository.getScores(token), Pair::new)), observer);
    }

    /**
     * The list returned by addScore is discarded and the scores are fetched again with the same
     * token, so the observer receives the list from getScores.
     */
    public void addScore(long storeId, double amount, SingleObserver<List<Score>> observer) {
        single(getUserToken()
                .flatMap(token -> userRepository.addScore(token, storeId, amount)
                        .flatMap(list -> userRepository.getScores(token))), observer);
    }
}
