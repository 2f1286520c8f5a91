/*
 * Stores the user's push notification preference on the backend, keyed by the auth token and the
 * Firebase instance id, and then copies the same flag into the analytics user profile.
 */
package kz.dravevo.instashop.data.datasource.network;

import com.google.firebase.iid.FirebaseInstanceId;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.profile.Attribute;
import com.yandex.metrica.profile.UserProfile;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import kz.dravevo.instashop.data.datasource.ISettingsRemoteDS;
import kz.dravevo.instashop.data.datasource.network.instashop.InstashopRetrofitManager;

public class SettingsRemoteDS implements ISettingsRemoteDS {

    @Override
    public Completable setPushEnabled(String token, boolean enabled) {
        String deviceId = FirebaseInstanceId.getInstance().getId();
        // The flag is sent as an integer, 1 for on and 0 for off.
        return InstashopRetrofitManager.init().getApi()
                .setPushEnabled(token, deviceId, enabled ? 1 : 0)
                .andThen((CompletableSource) emitter -> {
                    YandexMetrica.reportUserProfile(UserProfile.newBuilder().apply(Attribute.notificationsEnabled().withValue(enabled)).build());
                    emitter.onComplete();
                });
    }
}
