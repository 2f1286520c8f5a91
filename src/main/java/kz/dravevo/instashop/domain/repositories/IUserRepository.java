/*
 * Declares the user account contract: sign-up and sign-in by phone or email, profile and company
 * updates, balance, promocodes, referrals, scores, saved cards, push tokens and delivery
 * addresses. getUser and getUserToken return Maybe, so a caller must handle completion without a
 * value, and most account calls take a token as their first argument.
 */
package kz.dravevo.instashop.domain.repositories;

import android.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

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

public interface IUserRepository {

    Maybe<User> getUser();

    Maybe<String> getUserToken();

    Observable<User> observeUser();

    /**
     * The two checks differ in result type: the email check emits an Integer, the phone check a
     * String.
     */
    Single<Integer> checkEmail(String email);

    Single<String> checkPhone(String phone);

    /**
     * Both sign-up calls take the credential and password before first and last name.
     */
    Single<User> signUpWithPhone(String phone, String password, String firstName, String lastName);

    Single<User> signUpWithEmail(String email, String password, String firstName, String lastName);

    Single<User> signInWithPhone(String phone, String password);

    Single<User> signInWithEmail(String email, String password);

    Completable saveUser(User user);

    Completable deleteUser();

    Single<PasswordReset> requestPasswordReset(String email);

    Single<List<Contact>> getContacts();

    Single<List<UserBalance>> getBalance(String token);

    Single<Pair<List<UserBalance>, String>> activatePromocode(String token, String code);

    Single<UserTransactions> getTransactions(String token, long storeId);

    Single<ReferralCode> getReferralCode(String token);

    Single<List<InvitedUser>> getInvitedUsers(String token);

    Completable inviteUsers(String token, List<String> emails);

    Single<List<Score>> getScores(String token);

    Single<List<Score>> addScore(String token, long storeId, double amount);

    Single<User> updateUserAdult(String token, boolean adult);

    /**
     * The six work fields run company, street, bank, bin, bik, iik in both update methods;
     * updateUser puts names, email and mobile before them and adult last.
     */
    Single<User> updateUserCompany(String token, String workCompany, String workStreet, String workBank, String workBin, String workBik, String workIik);

    Single<User> updateUser(String token, String firstName, String lastName, String email, String mobile, String workCompany, String workStreet, String workBank, String workBin, String workBik, String workIik, boolean adult);

    Single<List<BindingsCard>> getCards(String token, long storeId);

    Single<String> geCardBindingUrl(String token, long storeId);

    /**
     * Unbinding emits a list of cards rather than only completing.
     */
    Single<List<BindingsCard>> unbindCard(String token, String bindingId, long storeId);

    Completable registerPushToken(String token, String pushToken);

    Completable unRegisterPushToken(String token);

    Observable<Address> observeAddress(long id);

    Observable<List<Address>> observeAddresses();

    Completable replaceAddresses(List<Address> addresses);

    Completable deleteAddresses();

    Completable saveAddress(Address address);

    /**
     * Deleting by id emits a list of addresses, while update and add each emit one Address.
     */
    Single<List<Address>> deleteAddress(String token, long id);

    /**
     * Address fields run addressType, block, city, house, street, zip, apartment, with house
     * before street; updateAddress adds the long id right after the token and otherwise matches
     * addAddress.
     */
    Single<Address> updateAddress(String token, long addressid, String addressType, String block, String city, String house, String street, String zip, String apartment);

    Single<Address> addAddress(String token, String addressType, String block, String city, String house, String street, String zip, String apartment);

}
