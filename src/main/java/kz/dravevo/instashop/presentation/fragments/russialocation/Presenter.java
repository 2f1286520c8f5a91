/*
 * Presenter for RussiaLocationFragment whose View contract is empty, so it adds nothing to
 * BasePresenter.
 */
package kz.dravevo.instashop.presentation.fragments.russialocation;

import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;

/**
 * Presenter для {@link RussiaLocationFragment}.
 */

public class Presenter extends BasePresenter<Presenter.View> {

    public interface View extends BaseView {

    }

}
