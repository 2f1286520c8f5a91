/*
 * Handles Firebase messaging callbacks. A refreshed push token goes to the user interactor on an
 * IO thread, and any error is only printed. An incoming message is passed to the Yandex Metrica
 * push handler only while settings report push as enabled; otherwise it is ignored.
 */
package kz.dravevo.instashop.data.services;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.yandex.metrica.push.firebase.MetricaMessagingService;

import io.reactivex.schedulers.Schedulers;

import kz.dravevo.instashop.domain.interactors.SettingsInteractor;
import kz.dravevo.instashop.domain.interactors.UserInteractor;

public class FirebaseMessagingMasterService extends FirebaseMessagingService {

    @SuppressLint("CheckResult")
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // The Disposable is discarded, which is why CheckResult is suppressed.
        UserInteractor.getInstance()
                .updatePushTokenIfUserIsAuthorized(token)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
        }, Throwable::printStackTrace);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        if (SettingsInteractor.getInstance().isPushEnabled()) {
            new MetricaMessagingService().processPush(this, remoteMessage);
        }
    }
}
