/*
 * Device-local settings: the current store id and the adult, geolocation and push flags. Each
 * setting is read as an Observable and written through a Completable setter.
 */
package kz.dravevo.instashop.data.datasource;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface ISettingsLocalDS {

    Observable<Long> getCurrentStoreId();

    Completable setCurrentStoreId(long storeId);

    Observable<Boolean> isAdult();

    Completable setAdult(boolean adult);

    Observable<Boolean> isGeolocationEnabled();

    Completable setGeolocationEnabled(boolean enables);

    Observable<Boolean> isPushEnabled();

    Completable setPushEnabled(boolean enables);

}
