package kz.dravevo.instashop.presentation.fragments.cardbindingdetail;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.BindingsCard;
import kz.dravevo.instashop.domain.models.CardPaySystem;
import kz.dravevo.instashop.domain.models.OrderStorePaySystem;
import kz.dravevo.instashop.domain.models.PaySystem;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.fragments.paysystems.PaySystemViewModel;
import kz.dravevo.instashop.presentation.model.BindingsCardUI;
import kz.dravevo.instashop.presentation.model.Mapper;

/**
 * One store's bound cards: load, unbind, get the URL that binds a new card, and (when opened from
 * the pay-system choice) record the chosen card in PaySystemViewModel. It keeps the last card list
 * so that a list position can be mapped back to a BindingsCard.
 */
public class Presenter extends BasePresenter<Presenter.View> {

    private UserInteractor userInteractor = UserInteractor.getInstance();
    private PaySystemViewModel paySystemViewModel;
    private List<BindingsCard> cards = new ArrayList<>();

    void setPaySystemViewModel(PaySystemViewModel paySystemViewModel) {
        this.paySystemViewModel = paySystemViewModel;
    }

    void getCards(long storeId) {
        userInteractor.getCards(storeId, new CardsObserver());
    }

    void unbindCard(long storeId, String bindingId) {
        // The server answers with the cards that remain.
        userInteractor.unbindCard(storeId, bindingId, new CardsObserver());
    }

    void getCardBindingUrl(long storeId) {
        userInteractor.geCardBindingUrl(storeId, new BaseProgressSingleObserver<String, Presenter>(this) {
            @Override
            public void onSuccess(String url) {
                super.onSuccess(url);
                getView().onOpenBindingUrl(url);
            }
        });
    }

    /**
     * The card at position becomes the binding of the store's card pay system paySystemId, which
     * then is the store's choice.
     */
    void selectCard(long storeId, String paySystemId, int position) {
        OrderStorePaySystem orderStorePaySystem = paySystemViewModel.getOrderStorePaySystem(storeId);
        for (PaySystem paySystem : orderStorePaySystem.getPaySystemList()) {
            if (String.valueOf(paySystem.getPaySystemId()).equals(paySystemId)) {
                ((CardPaySystem) paySystem).setBindingsCard(cards.get(position));
                orderStorePaySystem.setPaySystem(paySystem);
                break;
            }
        }
        getView().onCardSelected();
    }

    private class CardsObserver extends BaseProgressSingleObserver<List<BindingsCard>, Presenter> {
        CardsObserver() {
            super(Presenter.this);
        }

        @Override
        public void onSuccess(List<BindingsCard> list) {
            super.onSuccess(list);
            cards = list;
            getView().displayCards(Mapper.mapBindingsCardUIList(list));
        }
    }

    interface View extends BaseView {
        void displayCards(List<BindingsCardUI> items);

        void onOpenBindingUrl(String url);

        void onCardSelected();
    }
}
