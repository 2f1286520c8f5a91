/*
 * Connects the company screen to the user interactor. getUserCompany subscribes to user data and
 * pushes each mapped user to the view. update sends the six requisites values and tells the view
 * once the update completes. Both observers are tied to this presenter through their base observer
 * classes.
 */
package kz.dravevo.instashop.presentation.fragments.company;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseObservableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressCompletableObserver;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.UserUI;

public class Presenter extends BasePresenter<Presenter.View> {

    /**
     * One interactor reference serves both the load and the update.
     */
    private UserInteractor userInteractor = UserInteractor.getInstance();

    public void getUserCompany(){
        userInteractor.getUser(new BaseObservableObserver<User, Presenter>(this) {
            @Override
            public void onNext(User user) {
                // super runs first, so the base observer's handling comes before the view update.
                super.onNext(user);
                // Each emitted user is mapped to UserUI and refills the whole form.
                getView().displayUserCompany(Mapper.mapUser(user));
            }
        }); }

    public void update(String company, String address, String bank, String bin, String bik, String iik){
        userInteractor.updateUserCompany(company, address, bank, bin, bik, iik, new BaseProgressCompletableObserver<Presenter>(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                // onSaved is reached only through onComplete, so the screen navigates away only
                // after the update finishes.
                getView().onSaved();
            }
        });
    }

    public interface View extends BaseView {
        void displayUserCompany(UserUI user);
        void onSaved();
    }
}
