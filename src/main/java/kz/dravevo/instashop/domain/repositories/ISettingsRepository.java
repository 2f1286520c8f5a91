/*
 * Declares reads of the current store id and three flags as Observables, each with a Completable
 * setter; only setPushEnabled also takes a token.
 */
package kz.dravevo.instashop.domain.repositories;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface ISettingsRepository {

    Observable<Long> getCurrentStoreId();

    Completable setCurrentStoreId(long storeId);

    Observable<Boolean> isAdult();

    Completable setAdult(boolean adult);

    Observable<Boolean> isPushEnabled();

    Observable<Boolean> isGeolocationEnabled();

    Completable setPushEnabled(String token, boolean enabled);

    Completable setGeolocationEnabled(boolean enabled);
}
