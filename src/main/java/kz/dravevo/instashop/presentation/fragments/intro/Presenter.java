/*
 * Presenter for the intro screen with an empty view contract; it adds nothing to BasePresenter.
 */
package kz.dravevo.instashop.presentation.fragments.intro;

import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;

class Presenter extends BasePresenter<Presenter.View> {
    public interface View extends BaseView {
    }
}
