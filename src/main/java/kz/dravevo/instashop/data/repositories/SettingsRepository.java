/*
 * Exposes user settings kept in a local preferences source, with push enabling also sent to the
 * server. Every read comes from the local source; every setter writes locally, and only
 * setPushEnabled follows that write with a remote call.
 */
package kz.dravevo.instashop.data.repositories;

import io.reactivex.Completable;
import io.reactivex.Observable;

import kz.dravevo.instashop.data.datasource.ISettingsLocalDS;
import kz.dravevo.instashop.data.datasource.ISettingsRemoteDS;
import kz.dravevo.instashop.data.datasource.network.SettingsRemoteDS;
import kz.dravevo.instashop.data.datasource.preferences.SettingsLocalDS;
import kz.dravevo.instashop.domain.repositories.ISettingsRepository;

public class SettingsRepository implements ISettingsRepository {
    private ISettingsLocalDS settingsLocalDS;
    private ISettingsRemoteDS settingsRemoteDS;

    public SettingsRepository() {
        settingsLocalDS = new SettingsLocalDS();
        settingsRemoteDS = new SettingsRemoteDS();
    }

    @Override
    public Observable<Boolean> isPushEnabled() {
        return settingsLocalDS.isPushEnabled();
    }

    @Override
    public Completable setPushEnabled(String token, boolean enable) {
        // andThen subscribes to the remote call only after the local write completes, so a failed
        // local write means the server is never told, while a failed remote call leaves the local
        // value already changed.
        return settingsLocalDS.setPushEnabled(enable).andThen(settingsRemoteDS.setPushEnabled(token, enable));
    }

    @Override
    public Observable<Boolean> isGeolocationEnabled() {
        return settingsLocalDS.isGeolocationEnabled();
    }

    @Override
    public Completable setGeolocationEnabled(boolean enable) {
        return settingsLocalDS.setGeolocationEnabled(enable);
    }

    @Override
    public Observable<Long> getCurrentStoreId() {
        // StoresRepository reads this same value through its own SettingsRepository.
        return settingsLocalDS.getCurrentStoreId();
    }

    @Override
    public Completable setCurrentStoreId(long storeId) {
        return settingsLocalDS.setCurrentStoreId(storeId);
    }

    @Override
    public Observable<Boolean> isAdult() {
        return settingsLocalDS.isAdult();
    }

    @Override
    public Completable setAdult(boolean adult) {
        return settingsLocalDS.setAdult(adult);
    }
}
