/*
 * Loads an order from the server, keeps the store part whose id was requested, and drives the
 * status screen from that part's status. The fields order and orderStore hold the latest load and
 * are read by every later action (repeat, cancel, call, payment change, rating). After each load
 * the screen is filled first, and then the payment chosen in the shared PaySystemViewModel is
 * compared with the server's. If they differ, the new choice is sent, the shared selection is
 * emptied and the order is loaded again. The button clicks are wired through the view's click
 * streams, and each status picks its own button action.
 */
package kz.dravevo.instashop.presentation.orders.order.orderstatus;

import java.util.ArrayList;
import java.util.Collections;

import kz.dravevo.instashop.App;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.CardPaySystem;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderStore;
import kz.dravevo.instashop.domain.models.OrderStorePaySystem;
import kz.dravevo.instashop.domain.models.PaySystem;
import kz.dravevo.instashop.domain.models.Rating;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressCompletableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.fragments.paysystems.PaySystemViewModel;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.OrderStoreUI;

public class OrderStatusPresenter extends BasePresenter<OrderStatusView> {

    private OrdersInteractor ordersInteractor;
    private PaySystemViewModel paySystemViewModel;
    private Order order;
    private OrderStore orderStore;

    public OrderStatusPresenter() {
        ordersInteractor = OrdersInteractor.getInstance();
        // Empty defaults keep both fields non-null before the first load arrives.
        order = new Order();
        orderStore = new OrderStore();
    }

    /**
     * Установить модель хранения данных о способе оплаты магазинов
     *
     * @param paySystemViewModel модель
     */
    void setPaySystemViewModel(PaySystemViewModel paySystemViewModel) {
        this.paySystemViewModel = paySystemViewModel;
    }

    /**
     * Получить данные о заказе с сервера
     *
     * @param orderId идентификатор заказа
     */
    void getOrder(String orderId, long storeId) {
        ordersInteractor.getOrderRemote(orderId, new BaseProgressSingleObserver<Order, OrderStatusPresenter>(this) {
            @Override
            public void onSuccess(Order value) {
                super.onSuccess(value);
                order = value;
                // The loop keeps the last part with a matching id; if none matches, orderStore
                // keeps its previous value, which on the first load is the empty default.
                if (order.getStores() != null) {
                    for (OrderStore store : order.getStores()) {
                        if (store.getId() == storeId) {
                            orderStore = store;
                        }
                    }
                }
                // The screen is filled before the payment check, and a payment change may then
                // trigger a fresh load and a second fill.
                displayInfo();
                checkPaySystem();
            }
        });
    }

    /**
     * Отобразить данные о заказе
     */
    private void displayInfo() {
        // The UI model supplies the status text, the large icon and the payment label used by the
        // cases below.
        OrderStoreUI orderStoreUI = Mapper.mapOrderStore(orderStore);
        String address = Mapper.mapOrderAddress(order.getAddress());

        getView().displayStatus(orderStoreUI.getDetailedStatus(), orderStoreUI.getStatusIconLarge());
        getView().displayAddress(address);

        // Status strings are matched exactly. Any other value matches no case, so only status
        // and address are updated.
        switch (orderStore.getStatus()) {
            // For a completed order, the receipt and the rating (loaded by getRating) are shown,
            // payment controls are hidden, and the button repeats the order.
            case OrdersInteractor.ORDER_STATUS_COMPLETED:
                getView().showReceipt();
                getView().hidePayment();
                getView().hideChangePayment();
                getView().hideRating();
                getRating();
                //Показать кнопку для повторения заказа
                getView().initOrderButtonClickObserver(App.getContext().getString(R.string.btn_repeat_order))
                        .doOnNext(o -> repeatOrder())
                        .subscribe();
                getView().showOrderButton();
                break;
            // While the order is placed, payment can still be changed and the button cancels the
            // order.
            case OrdersInteractor.ORDER_STATUS_PLACED:
                getView().hideReceipt();
                getView().displayPayment(orderStoreUI.getPayment());
                getView().initChangePaymentClickObserver()
                        .doOnNext(o -> getPaySystems())
                        .subscribe();
                getView().showChangePayment();
                getView().hideRating();
                getView().initOrderButtonClickObserver(App.getContext().getString(R.string.btn_cancel))
                        .doOnNext(o -> cancelOrder())
                        .subscribe();
                getView().showOrderButton();
                break;
            // While packing, payment can still be changed and the button calls the shopper.
            case OrdersInteractor.ORDER_STATUS_PACKING:
                getView().hideReceipt();
                getView().displayPayment(orderStoreUI.getPayment());
                getView().initChangePaymentClickObserver()
                        .doOnNext(o -> getPaySystems())
                        .subscribe();
                getView().showChangePayment();
                getView().hideRating();
                getView().initOrderButtonClickObserver(App.getContext().getString(R.string.btn_shopper_call))
                        .doOnNext(o -> callShopper())
                        .subscribe();
                getView().showOrderButton();
                break;
            // In transit, the button label names the courier, but the click runs the same
            // callShopper as in packing.
            case OrdersInteractor.ORDER_STATUS_IN_TRANSIT:
                getView().hideReceipt();
                getView().displayPayment(orderStoreUI.getPayment());
                getView().initChangePaymentClickObserver()
                        .doOnNext(o -> getPaySystems())
                        .subscribe();
                getView().showChangePayment();
                getView().hideRating();
                getView().initOrderButtonClickObserver(App.getContext().getString(R.string.btn_courier_call))
                        .doOnNext(o -> callShopper())
                        .subscribe();
                getView().showOrderButton();
                break;
            // A canceled order offers only the repeat button; receipt, payment and rating are
            // hidden.
            case OrdersInteractor.ORDER_STATUS_CANCELED:
                getView().hideReceipt();
                getView().hidePayment();
                getView().hideChangePayment();
                getView().hideRating();
                getView().initOrderButtonClickObserver(App.getContext().getString(R.string.btn_repeat_order))
                        .doOnNext(o -> repeatOrder())
                        .subscribe();
                getView().showOrderButton();
                break;
        }
    }

    /**
     * Повторить заказ
     */
    private void repeatOrder() {
        // Only on success does the view navigate to the cart, and a metrics event is then logged
        // with the order id as text.
        ordersInteractor.repeatOrder(orderStore.getId(), order.getId(), new BaseProgressCompletableObserver<OrderStatusPresenter>(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                getView().onOrderRepeated();
                YandexMetricaEvents.eventPurchaseRepeat(String.valueOf(order.getId()));
            }
        });
    }

    /**
     * Позвонить курьеру заказа
     */
    private void callShopper() {
        // With no shopper assigned, the click does nothing.
        if (orderStore.getShopper() != null) {
            getView().onShopperCall(orderStore.getShopper().getMobile());
        }
    }

    /**
     * Отменить заказ
     */
    private void cancelOrder() {
        ordersInteractor.cancelOrder(orderStore.getId(), order.getId(), new BaseProgressCompletableObserver<OrderStatusPresenter>(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                getView().onOrderCanceled();
            }
        });
    }

    /**
     * Получить список способов оплаты заказа
     */
    private void getPaySystems() {
        // The result is stored as a one-item list in the shared view model before navigating, so
        // the payment screen finds it there.
        ordersInteractor.getOrderPaySystems(order.getId(), orderStore,
                new BaseProgressSingleObserver<OrderStorePaySystem, OrderStatusPresenter>(this) {
                    @Override
                    public void onSuccess(OrderStorePaySystem value) {
                        super.onSuccess(value);
                        paySystemViewModel.setOrderStorePaySystems(Collections.singletonList(value));
                        getView().onOpenPaySystems(orderStore.getId(), orderStore.getName());
                    }
                });
    }

    /**
     * Проверить выбранный способ оплаты заказа на актуальность
     */
    private void checkPaySystem() {
        // Compares the choice in the shared view model with what the server holds for this store
        // part. A card choice is sent when its pay system id differs, or when the ids match, the
        // server side is also a card, and the binding ids differ, e.g. ids 3 and 3 with different
        // bindings. A non-card choice is sent only when the ids differ. With no choice (null),
        // nothing is sent.
        PaySystem orderPaySystem = paySystemViewModel.getOrderStorePaySystem(orderStore.getId()).getPaySystem();
        PaySystem orderStorePaySystem = orderStore.getPaySystem();
        if (orderPaySystem != null) {
            if (StoreInteractor.isPaymentTypeCard(orderPaySystem.getType())) {
                // Only a CardPaySystem carries a binding, so a card-type choice of any other class
                // is left alone.
                if (orderPaySystem instanceof CardPaySystem) {
                    CardPaySystem orderCardPaySystem = (CardPaySystem) orderPaySystem;
                    if (orderPaySystem.getPaySystemId() != orderStorePaySystem.getPaySystemId()) {
                        setOrderPaySystemAndBinding(orderCardPaySystem);
                    } else if (StoreInteractor.isPaymentTypeCard(orderStorePaySystem.getType())) {
                        if (!orderCardPaySystem.getBindingsCard().getBindingId()
                                .equals(orderStore.getBinding().getBindingId())) {
                            setOrderPaySystemAndBinding(orderCardPaySystem);
                        }
                    }
                }
            } else {
                if (orderPaySystem.getPaySystemId() != orderStorePaySystem.getPaySystemId()) {
                    setOrderPaySystem(orderPaySystem);
                }
            }
        }
    }

    /**
     * Выбрать способ оплаты
     *
     * @param paySystem способ оплаты
     */
    private void setOrderPaySystem(PaySystem paySystem) {
        // Sends only the pay system id, with no card binding, for the store part's shipment.
        ordersInteractor.setOrderPaySystem(order.getId(), orderStore.getShipmentId(),
                paySystem.getPaySystemId(), new BaseProgressCompletableObserver<OrderStatusPresenter>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The choice has been applied, so the shared selection is emptied before
                        // the order is reloaded and checked again.
                        paySystemViewModel.setOrderStorePaySystems(new ArrayList<>());
                        getOrder(order.getId(), orderStore.getId());
                    }
                });
    }

    /**
     * Выбрать способ оплаты и привязку
     *
     * @param paySystem способ оплаты
     */
    private void setOrderPaySystemAndBinding(CardPaySystem paySystem) {
        // Sends the pay system id together with the card binding id, then clears the selection and
        // reloads as setOrderPaySystem does.
        ordersInteractor.setOrderPaySystemAndBinding(order.getId(), orderStore.getShipmentId(),
                paySystem.getPaySystemId(), paySystem.getBindingsCard().getBindingId(),
                new BaseProgressCompletableObserver<OrderStatusPresenter>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        paySystemViewModel.setOrderStorePaySystems(new ArrayList<>());
                        getOrder(order.getId(), orderStore.getId());
                    }
                });
    }

    /**
     * Получить рейтинг заказа
     */
    private void getRating() {
        // Uses an observer without a progress indicator, so loading the rating does not block the
        // screen.
        ordersInteractor.getOrderRating(orderStore.getShipmentId(),
                new BaseSingleObserver<Rating, OrderStatusPresenter>(this) {
                    @Override
                    public void onSuccess(Rating value) {
                        super.onSuccess(value);
                        getView().displayRating(orderStore.getShipmentId(), value.getRating(),
                                value.getTextShopper(), value.getTextDriver(), value.getTextApp());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load still shows the rating block with a 0 rating and no texts,
                        // so the user can rate anyway.
                        getView().displayRating(orderStore.getShipmentId(), 0f, null,
                                null, null);
                    }
                });
    }

    /**
     * Отправить рейтинг заказа
     *
     * @param shipmentId  id Отправления
     * @param ratingValue оценка
     * @param textShopper комментарий к шопперу
     * @param textDriver  комментарий к курьеру
     * @param textApp     комментарий к приложению
     */
    void rateOrder(long shipmentId, float ratingValue, String textShopper, String textDriver,
                   String textApp) {
        // On success the view starts the in-app review flow via onOrderRated.
        ordersInteractor.rateOrder(shipmentId, ratingValue, textShopper, textDriver, textApp,
                new BaseProgressCompletableObserver<OrderStatusPresenter>(this) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().onOrderRated();
                    }
                });
    }

    /**
     * Открыть экран оценки заказа для отзыва
     *
     * @param shipmentId  id Отправления
     * @param ratingValue оценка
     * @param textShopper комментарий к шопперу
     * @param textDriver  комментарий к курьеру
     * @param textApp     комментарий к приложению
     */
    void onRateOrder(long shipmentId, float ratingValue, String textShopper, String textDriver,
                     String textApp) {
        // Opens the detailed rating screen without sending anything; the values are only passed on
        // to prefill it.
        getView().onRateOrder(shipmentId, ratingValue, textShopper, textDriver, textApp);
    }
}
