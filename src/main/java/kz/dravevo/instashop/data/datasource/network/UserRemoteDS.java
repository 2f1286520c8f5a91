/*
 * Provides the app's remote user operations by sending each request through the shop's Retrofit
 * API and turning responses into domain models with Mapper. No method keeps state between calls;
 * each one gets the API from InstashopRetrofitManager.init() itself. The sign-in, phone, invite
 * and promo-code calls check the response's error flag first and turn it into a domain exception,
 * which reaches subscribers as an error. The other calls map the response directly. The push-token
 * and analytics methods also update the YandexMetrica user profile, and those reports run only
 * when the returned Completable is subscribed.
 */
package kz.dravevo.instashop.data.datasource.network;

import android.util.Pair;

import com.google.firebase.iid.FirebaseInstanceId;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import kz.dravevo.instashop.data.datasource.IUserRemoteDS;
import kz.dravevo.instashop.data.datasource.network.instashop.InstashopRetrofitApi;
import kz.dravevo.instashop.data.datasource.network.instashop.InstashopRetrofitManager;
import kz.dravevo.instashop.data.datasource.network.instashop.Mapper;
import kz.dravevo.instashop.data.datasource.network.instashop.models.BindingUrl;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.CheckEmailResponse;
import kz.dravevo.instashop.domain.exceptions.OnSignInException;
import kz.dravevo.instashop.domain.exceptions.PhoneAuthException;
import kz.dravevo.instashop.domain.exceptions.SendCouponException;
import kz.dravevo.instashop.domain.exceptions.SendInviteException;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.BindingsCard;
import kz.dravevo.instashop.domain.models.InvitedUser;
import kz.dravevo.instashop.domain.models.PasswordReset;
import kz.dravevo.instashop.domain.models.ReferralCode;
import kz.dravevo.instashop.domain.models.Score;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.domain.models.UserBalance;
import kz.dravevo.instashop.domain.models.UserTransactions;

public class UserRemoteDS implements IUserRemoteDS {

    @Override
    public Single<Integer> checkEmail(String email) {
        // The integer result is passed through unchanged, so the caller must interpret the
        // server's codes.
        return InstashopRetrofitManager.init()
                .getApi()
                .checkEmail(email)
                .map(CheckEmailResponse::getResult);
    }

    @Override
    public Single<User> signInWithEmail(String email, String password) {
        return InstashopRetrofitManager.init()
                .getApi()
                .signInWithEmail(email, password)
                .map(response -> {
                    // The error check runs before mapping, so a failed login never produces a
                    // User. Throwing inside map makes the Single signal onError with an
                    // OnSignInException that carries the server's error.
                    if (response.hasError()) {
                        throw new OnSignInException(response.getError());
                    }
                    return Mapper.mapUser(response);
                });
    }

    @Override
    public Single<User> signUpWithEmail(String email, String password, String firstName, String lastName) {
        // Unlike email sign-in, this has no hasError check, so every response is handed straight
        // to Mapper.mapUser.
        return InstashopRetrofitManager.init()
                .getApi()
                .signUpWithEmail(email, password, firstName, lastName)
                .map(Mapper::mapUser);
    }

    @Override
    public Single<PasswordReset> requestPasswordReset(String email) {
        return InstashopRetrofitManager.init()
                .getApi()
                .requestPasswordReset(email)
                .map(Mapper::mapPasswordReset);
    }

    @Override
    public Single<String> checkPhone(final String phone) {
        return InstashopRetrofitManager.init()
                .getApi()
                .checkPhone(phone)
                .map(response -> {
                    // The server's error is raised as a PhoneAuthException. Otherwise only the
                    // response's type string is returned, and callers choose the next step from
                    // it.
                    if (response.hasError()) {
                        throw new PhoneAuthException(response.getError());
                    }
                    return response.getType();
                });
    }

    @Override
    public Single<User> signInWithPhone(final String phone, final String code) {
        return InstashopRetrofitManager.init()
                .getApi()
                .signInWithPhone(phone, code)
                .map(response -> {
                    // Uses the same pattern as checkPhone: an error flag becomes a
                    // PhoneAuthException, and only a clean response is mapped to a User.
                    if (response.hasError()) {
                        throw new PhoneAuthException(response.getError());
                    }
                    return Mapper.mapUser(response);
                });
    }

    @Override
    public Single<User> signUpWithPhone(final String phone, final String code, final String firstName, final String lastName) {
        return InstashopRetrofitManager.init()
                .getApi()
                .signUpWithPhone(phone, code, firstName, lastName)
                .map(response -> {
                    // Sign-up reports errors the same way as phone sign-in, so callers can handle
                    // both with one exception type.
                    if (response.hasError()) {
                        throw new PhoneAuthException(response.getError());
                    }
                    return Mapper.mapUser(response);
                });
    }

    @Override
    public Completable registerPushToken(final String token, final String pushToken) {
        final InstashopRetrofitApi api = InstashopRetrofitManager.init().getApi();
        // The device id is read once, when this method is called rather than at subscription. The
        // same id goes to both requests, so the server ties the push token and the enabled flag to
        // one device.
        final String deviceId = FirebaseInstanceId.getInstance().getId();
        // Steps run in order: register the token, set the push flag to 1, then report the profile.
        // andThen subscribes to the next step only after the previous one completes, so if
        // registration fails the flag and the analytics profile are left untouched.
        return api.registerPushToken(token, pushToken, deviceId)
                .andThen(api.setPushEnabled(token, deviceId, 1))
                .andThen((CompletableSource) s -> {
                    YandexMetrica.reportUserProfile(
                            UserProfile.newBuilder()
                                    .apply(Attribute.notificationsEnabled().withValue(true))
                                    .build());
                    // Without this onComplete the chain would never finish and subscribers would
                    // wait forever.
                    s.onComplete();
                });
    }

    @Override
    public Completable unRegisterPushToken(String token) {
        final InstashopRetrofitApi api = InstashopRetrofitManager.init().getApi();
        final String deviceId = FirebaseInstanceId.getInstance().getId();
        // Mirrors registerPushToken: unregister first, then set the flag to 0, then report
        // notifications as disabled. A failure in an earlier step skips the later ones.
        return api.unRegisterPushToken(token, deviceId)
                .andThen(api.setPushEnabled(token, deviceId, 0))
                .andThen((CompletableSource) s -> {
                    YandexMetrica.reportUserProfile(
                            UserProfile.newBuilder()
                                    .apply(Attribute.notificationsEnabled().withValue(false))
                                    .build());
                    s.onComplete();
                });
    }

    @Override
    public Single<User> updateUser(String token, String firstName, String lastName, String email, String mobile, String workCompany, String workStreet, String workBank, String workBin, String workBik, String workIik, boolean isAdult) {
        return InstashopRetrofitManager.init()
                .getApi()
                .updateUser(token, firstName, lastName, email, mobile, workCompany, workStreet, workBank, workBin, workBik, workIik, isAdult)
                .map(Mapper::mapUser);
    }

    @Override
    public Single<User> updateUserCompany(String token, String workCompany, String workStreet, String workBank, String workBin, String workBik, String workIik) {
        return InstashopRetrofitManager.init()
                .getApi()
                .updateUserCompany(token, workCompany, workStreet, workBank, workBin, workBik, workIik)
                .map(Mapper::mapUser);
    }

    @Override
    public Single<User> updateUserAdult(String token, boolean isAdult) {
        return InstashopRetrofitManager.init()
                .getApi()
                .updateUserAdult(token, isAdult)
                .map(Mapper::mapUser);
    }

    @Override
    public Completable updateYandexMetricaUser(User user) {
        // Completable.create defers the profile update until subscription and completes only after
        // both metrica calls return.
        return Completable.create(emitter -> {
            // The name is the first and last name joined by a space and trimmed, so an empty last
            // name leaves no trailing space.
            final UserProfile profile = UserProfile.newBuilder()
                    .apply(Attribute.name().withValue((user.getFirstName() + " " + user.getLastName()).trim()))
                    .build();
            // The profile id is set before the report, so the name attribute is recorded against
            // this user's numeric id.
            YandexMetrica.setUserProfileID(String.valueOf(user.getId()));
            YandexMetrica.reportUserProfile(profile);
            emitter.onComplete();
        });
    }

    @Override
    public Completable clearYandexMetricaUser() {
        return Completable.create(emitter -> {
            final UserProfile profile = UserProfile.newBuilder()
                    .apply(Attribute.name().withValue(""))
                    .build();
            // Resets the analytics identity to id "0" and a blank name, undoing
            // updateYandexMetricaUser. As there, nothing happens until subscription.
            YandexMetrica.setUserProfileID(String.valueOf(0));
            YandexMetrica.reportUserProfile(profile);
            emitter.onComplete();
        });
    }

    @Override
    public Single<Address> addAddress(String token, String addressType, String block, String city, String house,
                                      String street, String zip, String apartment) {
        // The arguments are reordered: the API takes city, street, house, zip, block, apartment,
        // addressType, which differs from this method's signature. Keep both orders in mind when
        // changing either side.
        return InstashopRetrofitManager.init()
                .getApi()
                .addAddress(token, city, street, house, zip, block, apartment, addressType)
                .map(Mapper::mapAddress);
    }

    @Override
    public Single<Address> updateAddress(String token, long id, String addressType, String block, String city, String house,
                                         String street, String zip, String apartment) {
        // Uses the same reordering as addAddress, with the address id inserted after the token.
        return InstashopRetrofitManager.init()
                .getApi()
                .updateAddress(token, id, city, street, house, zip, block, apartment, addressType)
                .map(Mapper::mapAddress);
    }

    @Override
    public Single<List<Address>> deleteAddress(String token, long id) {
        // Sends the literal "delete" as the third argument. The response is mapped as a list of
        // addresses, not a single one.
        return InstashopRetrofitManager.init()
                .getApi()
                .deleteAddress(token, id, "delete")
                .map(Mapper::mapAddresses);
    }

    @Override
    public Single<String> geCardBindingUrl(String token, long storeId) {
        // Only the URL string is taken from the BindingUrl response.
        return InstashopRetrofitManager.init()
                .getApi()
                .geCardBindingUrl(token, storeId)
                .map(BindingUrl::getUrl);
    }

    @Override
    public Single<List<BindingsCard>> getCards(String token, long storeId) {
        return InstashopRetrofitManager.init()
                .getApi()
                .getCards(token, storeId)
                .map(Mapper::mapBindingsCards);
    }

    @Override
    public Single<List<BindingsCard>> unbindCard(String token, String bindingId, long storeId) {
        // The unbind response is mapped to a list of cards in the same way as getCards.
        return InstashopRetrofitManager.init()
                .getApi()
                .unbindCard(token, bindingId, storeId)
                .map(Mapper::mapBindingsCards);
    }

    @Override
    public Completable inviteUsers(String token, List<String> emails) {
        return InstashopRetrofitManager.init()
                .getApi()
                .inviteUsers(Mapper.mapInviteUsersRequest(token, emails))
                .flatMapCompletable(response -> {
                    // Returning Completable.error here has the same effect as throwing in map. On
                    // success the response body is discarded.
                    if (response.hasError()) {
                        return Completable.error(new SendInviteException(response.getError()));
                    } else {
                        return Completable.complete();
                    }
                });
    }

    @Override
    public Single<List<InvitedUser>> getInvitedUsers(String token) {
        // Only the nested invited-users list is mapped; the rest of the response is ignored.
        return InstashopRetrofitManager.init()
                .getApi()
                .getInvitedUsers(token)
                .map(invitedUsersResponse -> Mapper.mapInvitedUsers(invitedUsersResponse.getInvitedUsers()));
    }

    @Override
    public Single<ReferralCode> getReferralCode(String token) {
        return InstashopRetrofitManager.init()
                .getApi()
                .getReferralCode(token)
                .map(Mapper::mapReferralCode);
    }

    @Override
    public Single<Pair<List<UserBalance>, String>> activatePromocode(String token, String code) {
        return InstashopRetrofitManager.init()
                .getApi()
                .activatePromocode(Mapper.mapActivatePromocodeRequest(token, code))
                .map(response -> {
                    // On success, the mapped balances and the server's message, both taken from
                    // the same response, are returned together as a Pair.
                    if (response.hasError()) {
                        throw new SendCouponException(response.getError());
                    } else {
                        return Pair.create(Mapper.mapUserBalanceList(response.getUserBalance()), response.getMessage());
                    }
                });
    }

    @Override
    public Single<List<UserBalance>> getBalance(String token) {
        // Uses the one-argument mapGetBalanceRequest. getTransactions builds its request with the
        // three-argument overload of the same builder.
        return InstashopRetrofitManager.init()
                .getApi()
                .getBalance(Mapper.mapGetBalanceRequest(token))
                .map(response -> Mapper.mapUserBalanceList(response.getUserBalance()));
    }

    @Override
    public Single<UserTransactions> getTransactions(String token, long storeId) {
        // Passes true and the store id to the balance-request builder, and maps the whole response
        // to UserTransactions.
        return InstashopRetrofitManager.init()
                .getApi()
                .getTransactions(Mapper.mapGetBalanceRequest(token, true, storeId))
                .map(Mapper::mapUserTransactions);
    }

    @Override
    public Single<List<Score>> getScores(String token) {
        // A fresh map is built on each call. Here it holds only the token, under the API's TOKEN
        // key.
        HashMap<String, Object> params = new HashMap<>();
        params.put(InstashopRetrofitApi.TOKEN, token);
        return InstashopRetrofitManager.init()
                .getApi()
                .getScores(params)
                .map(Mapper::mapScores);
    }

    @Override
    public Single<List<Score>> addScore(String token, long storeId, double amount) {
        // The map holds three entries, sent under the API's TOKEN, STORE_ID and PRICE keys.
        HashMap<String, Object> params = new HashMap<>();
        params.put(InstashopRetrofitApi.TOKEN, token);
        params.put(InstashopRetrofitApi.STORE_ID, storeId);
        // The amount is sent under the key "price". storeId and amount are boxed into the map as
        // Long and Double.
        params.put(InstashopRetrofitApi.PRICE, amount);
        // The server replies with the score list, which is mapped the same way as in getScores.
        return InstashopRetrofitManager.init()
                .getApi()
                .addScore(params)
                .map(Mapper::mapScores);
    }
}
