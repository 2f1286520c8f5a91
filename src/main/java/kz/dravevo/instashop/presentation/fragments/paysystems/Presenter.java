package kz.dravevo.instashop.presentation.fragments.paysystems;

import java.util.List;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.OrderStorePaySystem;
import kz.dravevo.instashop.domain.models.PaySystem;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.PaySystemUI;

/**
 * Lists the pay systems of one store from PaySystemViewModel and records the choice there. The
 * view model must be set through setPaySystemViewModel before any other method runs.
 */
public class Presenter extends BasePresenter<Presenter.View> {

    private PaySystemViewModel paySystemViewModel;

    public void setPaySystemViewModel(PaySystemViewModel paySystemViewModel) {
        this.paySystemViewModel = paySystemViewModel;
    }

    public void getPaySystems(long storeId) {
        getView().displayPaySystems(Mapper.mapPaySystems(
                paySystemViewModel.getOrderStorePaySystem(storeId).getPaySystemList()));
    }

    /**
     * A card pay system needs a bound card and a score one needs the company details, so those
     * open their own screens first. Any other pay system is chosen at once.
     */
    public void setPaySystem(long storeId, int position) {
        OrderStorePaySystem orderStorePaySystem = paySystemViewModel.getOrderStorePaySystem(storeId);
        PaySystem paySystem = orderStorePaySystem.getPaySystemList().get(position);

        if (StoreInteractor.isPaymentTypeCard(paySystem.getType())) {
            getView().navigateToBindings(String.valueOf(paySystem.getPaySystemId()));
        } else if (StoreInteractor.PAYMENT_TYPE_SCORE.equals(paySystem.getType())) {
            getView().navigateToScore(String.valueOf(paySystem.getPaySystemId()));
        } else {
            orderStorePaySystem.setPaySystem(paySystem);
            getView().onPaySystemSet();
        }
    }

    /**
     * Called once the company details are saved: the store's score pay system becomes the choice.
     */
    public void setPaySystemScore(long storeId) {
        OrderStorePaySystem orderStorePaySystem = paySystemViewModel.getOrderStorePaySystem(storeId);
        List<PaySystem> paySystems = orderStorePaySystem.getPaySystemList();
        if (paySystems != null) {
            for (PaySystem paySystem : paySystems) {
                if (StoreInteractor.PAYMENT_TYPE_SCORE.equals(paySystem.getType())) {
                    orderStorePaySystem.setPaySystem(paySystem);
                    break;
                }
            }
        }
        getView().onPaySystemSet();
    }

    public interface View extends BaseView {
        void displayPaySystems(List<PaySystemUI> items);

        void onPaySystemSet();

        void navigateToBindings(String paySystemId);

        void navigateToScore(String paySystemId);
    }
}
