/*
 * Reads and writes the adult flag for the signed-in user when there is one, and through the stored
 * setting otherwise.
 */
package kz.dravevo.instashop.domain.usecases;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import kz.dravevo.instashop.domain.interactors.BaseInteractor;
import kz.dravevo.instashop.domain.interactors.SettingsInteractor;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.User;

public class IsUserAdultUseCase extends BaseInteractor {

    private SettingsInteractor settingsInteractor = SettingsInteractor.getInstance();
    private UserInteractor userInteractor = UserInteractor.getInstance();

    public void isAdult(SingleObserver<Boolean> observer) {
        single(userInteractor.getUser().switchIfEmpty(
                settingsInteractor.isAdult().firstOrError().flatMap(adult -> {
                    User user = new User();
                    user.setAdult(adult);
                    return Single.just(user);
                })
        ).map(User::isAdult), observer);
    }

    public void setAdult(boolean adult, CompletableObserver observer) {
        completable(userInteractor.getUser().defaultIfEmpty(new User()).flatMapCompletable(user -> {
            // An empty result becomes a fresh User; an id of 0 routes the write to the stored
            // setting, and any other id to updateUserAdult.
            if (user.getId() == 0) {
                return settingsInteractor.setAdult(adult);
            } else {
                return userInteractor.updateUserAdult(adult);
            }
        }), observer);
    }
}
