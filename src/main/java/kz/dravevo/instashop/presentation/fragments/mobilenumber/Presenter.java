/*
 * Adds nothing to BasePresenter; its empty View is the contract MobileNumberFragment implements.
 */
package kz.dravevo.instashop.presentation.fragments.mobilenumber;

import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;

public class Presenter extends BasePresenter<Presenter.View> {

    public interface View extends BaseView {

    }
}
