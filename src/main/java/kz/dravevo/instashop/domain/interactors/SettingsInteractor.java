/*
 * Exposes user settings for push notifications, geolocation and an adult flag through the settings
 * repository. Only the push toggle is sent with the user's token from UserInteractor. The
 * geolocation and adult values go straight to the repository. Most settings come in two forms: one
 * returns the Rx type for composing, the other subscribes a caller's observer through the
 * BaseInteractor helpers.
 */
package kz.dravevo.instashop.domain.interactors;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;

import kz.dravevo.instashop.data.repositories.SettingsRepository;
import kz.dravevo.instashop.domain.repositories.ISettingsRepository;

public class SettingsInteractor extends BaseInteractor {
    private static SettingsInteractor settingsInteractor;
    private ISettingsRepository settingsRepository = new SettingsRepository();

    /**
     * Lazily creates the shared instance on the first call.
     */
    public static SettingsInteractor getInstance() {
        if (settingsInteractor == null)  {
            settingsInteractor = new SettingsInteractor();
        }
        return settingsInteractor;
    }

    private Single<String> getUserToken() {
        return UserInteractor.getInstance().getUserToken();
    }

    public void isPushEnabled(Observer<Boolean> observer) {
        observable(settingsRepository.isPushEnabled(), observer);
    }

    /**
     * Blocks the calling thread until the repository emits its first value, and throws if that
     * source completes without emitting.
     */
    public boolean isPushEnabled() {
        return settingsRepository.isPushEnabled().blockingFirst();
    }

    public void setPushEnabled(boolean enabled, CompletableObserver observer) {
        // Fetches the token first, so the push setting is not changed if the token cannot be
        // obtained.
        Completable setPush = getUserToken().flatMapCompletable(token -> settingsRepository.setPushEnabled(token, enabled));
        completable(setPush, observer);
    }

    public void isGeolocationEnabled(Observer<Boolean> observer) {
        observable(isGeolocationEnabled(), observer);
    }

    public Observable<Boolean> isGeolocationEnabled() {
        return settingsRepository.isGeolocationEnabled();
    }

    public void setGeolocationEnabled(boolean enabled, CompletableObserver observer) {
        completable(setGeolocationEnabled(enabled), observer);
    }

    public Completable setGeolocationEnabled(boolean enabled) {
        return settingsRepository.setGeolocationEnabled(enabled);
    }

    public Observable<Boolean> isAdult() {
        return settingsRepository.isAdult();
    }

    public void setAdult(boolean isAdult, CompletableObserver observer) {
        completable(setAdult(isAdult), observer);
    }

    public Completable setAdult(boolean isAdult) {
        return settingsRepository.setAdult(isAdult);
    }
}
