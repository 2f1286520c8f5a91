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

/**
 * Remote account calls. The sign-in, sign-up, check and reset calls take no token, while the rest
 * need the session token.
 */
public interface IUserRemoteDS {

    /**
     * checkEmail answers with an Integer while checkPhone answers with a String, so the two
     * results are read differently.
     */
    Single<Integer> checkEmail(String email);

    Single<User> signInWithEmail(String email, String password);

    Single<User> signUpWithEmail(String email, String password, String firstname, String lastname);

    Single<User> signInWithPhone(String phone, String password);

    Single<User> signUpWithPhone(String phone, String password, String firstname, String lastname);

    Single<PasswordReset> requestPasswordReset(String email);

    Single<String> checkPhone(String phone);

    /**
     * Profile fields are all sent as Strings, including birthday and male; only isAdult is a
     * boolean.
     */
    Single<User> updateUser(String token, String firstname, String lastname, String email, String phone, String birthday, String male, String city, String address, String house, String flat, boolean isAdult);

    Single<User> updateUserCompany(String token, String organization, String orgBin, String orgAddress, String orgBank, String orgBankCode, String orgPhone);

    Completable registerPushToken(String token, String registrationToken);

    Completable unRegisterPushToken(String token);

    Single<List<UserBalance>> getBalance(String token);

    Single<UserTransactions> getTransactions(String token, long page);

    Single<List<InvitedUser>> getInvitedUsers(String token);

    Single<ReferralCode> getReferralCode(String token);

    Single<List<Score>> getScores(String token);

    Completable inviteUsers(String token, List<String> contacts);

    Single<List<Score>> addScore(String token, long storeId, double score);

    /**
     * Returns the balances together with a String in one Pair.
     */
    Single<Pair<List<UserBalance>, String>> activatePromocode(String token, String promocode);

    /**
     * Both unbindCard and deleteAddress answer with a list, not just completion.
     */
    Single<List<BindingsCard>> unbindCard(String token, String orderId, long id);

    Single<Address> addAddress(String token, String city, String street, String building, String flat, String entrance, String floor, String comment);

    Single<List<Address>>  deleteAddress(String token, long id);

    Single<Address> updateAddress(String token, long id, String city, String street, String building, String flat, String entrance, String floor, String comment);

    Single<String> geCardBindingUrl(String token, long storeId);

    Single<User> updateUserAdult(String token, boolean adult);

    /**
     * These two keep the YandexMetrica user in step with sign-out and profile changes. They take
     * no token.
     */
    Completable clearYandexMetricaUser();

    Completable updateYandexMetricaUser(User user);

    Single<List<BindingsCard>> getCards(String token, long id);

}
