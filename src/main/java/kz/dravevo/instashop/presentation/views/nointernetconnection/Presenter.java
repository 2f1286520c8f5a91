/*
 * Presenter for the offline notice; its View adds nothing to BaseView, so any behaviour comes from
 * BasePresenter.
 */
package kz.dravevo.instashop.presentation.views.nointernetconnection;

import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;

public class Presenter extends BasePresenter<Presenter.View> {

  public interface View extends BaseView {
  }
}
