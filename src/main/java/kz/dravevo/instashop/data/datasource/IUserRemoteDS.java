/*
 * Remote account calls: sign-in and sign-up by email or phone, profile and company updates, push
 * tokens, balances, transactions, referrals, scores, promocodes, saved cards and delivery
 * addresses. Sign-in, sign-up and the checks take credentials rather than a token. The calls that
 * follow sign-in take the session token first. The two Yandex Metrica calls take neither.
 */
package kz.dravevo.instashop.data.datasource;

import android.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.BindingsCard;
import kz.dravevo.instashop.domain.models.InvitedUser;
import kz.dravevo.instashop.domain.models.PasswordReset;
import kz.dravevo.instashop.domain.models.ReferralCode;
import kz.dravevo.instashop.domain.models.Score;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.domain.models.UserBalance;
import kz.dravevo.instashop.domain.models.UserTransactions;

public interface IUserRemoteDS {

    /**
     * Emits an Integer for the email, not a boolean, whereas checkPhone emits a String.
     */
    Single<Integer> checkEmail(String email);

    Single<User> signInWithEmail(String email, String password);

    Single<User> signUpWithEmail(String email, String password, String firstName, String lastName);

    Single<User> signInWithPhone(String phone, String password);

    Single<User> signUpWithPhone(String phone, String password, String firstName, String lastName);

    Single<PasswordReset> requestPasswordReset(String email);

    Single<String> checkPhone(String phone);

    /**
     * Profile and company fields are all sent as Strings; only isAdult is a boolean.
     */
    Single<User> updateUser(String token, String firstName, String lastName, String email, String mobile, String workCompany, String workStreet, String workBank, String workBin, String workBik, String workIik, boolean isAdult);

    /**
     * Sends only the six company fields. updateUser sends these too, along with the profile fields
     * and the adult flag.
     */
    Single<User> updateUserCompany(String token, String workCompany, String workStreet, String workBank, String workBin, String workBik, String workIik);

    Completable registerPushToken(String token, String registrationToken);

    Completable unRegisterPushToken(String token);

    Single<List<UserBalance>> getBalance(String token);

    Single<UserTransactions> getTransactions(String token, long storeId);

    Single<List<InvitedUser>> getInvitedUsers(String token);

    Single<ReferralCode> getReferralCode(String token);

    Single<List<Score>> getScores(String token);

    Completable inviteUsers(String token, List<String> emails);

    /**
     * amount is a double, and the call emits a list of scores rather than a single value.
     */
    Single<List<Score>> addScore(String token, long storeId, double amount);

    /**
     * Emits a Pair of the resulting balances and a String returned with them.
     */
    Single<Pair<List<UserBalance>, String>> activatePromocode(String token, String promocode);

    /**
     * Unbinding is scoped to a store and emits a card list for that store.
     */
    Single<List<BindingsCard>> unbindCard(String token, String bindingId, long storeId);

    Single<Address> addAddress(String token, String addressType, String block, String city, String house, String street, String zip, String apartment);

    /**
     * Deleting emits a list of Addresses, while addAddress and updateAddress each emit one
     * Address.
     */
    Single<List<Address>>  deleteAddress(String token, long id);

    /**
     * Takes the same fields as addAddress plus the id of the address to change.
     */
    Single<Address> updateAddress(String token, long id, String addressType, String block, String city, String house, String street, String zip, String apartment);

    /**
     * Emits a String for card binding, scoped to the given store.
     */
    Single<String> geCardBindingUrl(String token, long storeId);

    Single<User> updateUserAdult(String token, boolean adult);

    Completable clearYandexMetricaUser();

    Completable updateYandexMetricaUser(User user);

    Single<List<BindingsCard>> getCards(String token, long storeId);

}
