/*
 * Drives a checkout screen: it loads the cart, shows the address, phone, per-store delivery times,
 * per-store pay systems, prices and balances, and then validates and submits the order. Shared
 * state lives in five injected view models (address, number, delivery days, pay systems, last cart
 * validation) and in the presenter's own cart and delivery fields. The view model setters have to
 * run before init, getCart or any other public method, because those methods read the view models
 * directly. getCart starts the main flow: each cart it receives leads to getAddress, getUserPhone
 * and getBalance. confirmOrder copies the view model values into delivery, checks them in
 * enableConfirm, and only then submits the order and reports analytics.
 */
package kz.dravevo.instashop.presentation.fragments.delivery;

import android.text.TextUtils;
import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.functions.Function5;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.App;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.Domain;
import kz.dravevo.instashop.domain.exceptions.OrderNotConfirmedException;
import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.Delivery;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderInfo;
import kz.dravevo.instashop.domain.models.OrderStore;
import kz.dravevo.instashop.domain.models.OrderStorePaySystem;
import kz.dravevo.instashop.domain.models.OrderValidate;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.domain.models.UserBalance;
import kz.dravevo.instashop.metrics.YandexMetricaEvents;
import kz.dravevo.instashop.presentation.base.BaseActivity;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseMaybeObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseObservableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.fragments.listaddress.ListAddressViewModel;
import kz.dravevo.instashop.presentation.fragments.mobilenumber.MobileNumberViewModel;
import kz.dravevo.instashop.presentation.fragments.paysystems.PaySystemViewModel;
import kz.dravevo.instashop.presentation.fragments.storedeliverydays.StoreDeliveryDaysViewModel;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.OrderStoreDeliveryTimeUI;
import kz.dravevo.instashop.presentation.model.OrderStorePaySystemUI;
import kz.dravevo.instashop.presentation.model.UserBalansUI;
import kz.dravevo.instashop.presentation.utils.FBEventer;
import kz.dravevo.instashop.presentation.utils.StringUtils;

public class Presenter extends BasePresenter<Presenter.View> {
    /**
     * The three interactors are taken from their getInstance singletons in the constructor and are
     * not replaced afterwards.
     */
    private OrdersInteractor ordersInteractor;
    private UserInteractor userInteractor;
    private StoreInteractor storeInteractor;
    /**
     * Starts as an empty Order and is replaced by every cart that getCart emits;
     * getCartValidStores and the no-address branch of getAddress read it.
     */
    private Order cart;
    /**
     * A single Delivery instance is refilled by init's combiner and by confirmOrder, and
     * confirmOrder sends it; the Facebook report reads it back after a successful confirm.
     */
    private Delivery delivery;

    /**
     * Holds the OrderValidate from the last validateCart call; once an address is set, the prices
     * and the Facebook report read their totals from it.
     */
    private DeliveryViewModel deliveryViewModel;

    private MobileNumberViewModel mobileNumberViewModel;

    private ListAddressViewModel listAddressViewModel;

    /**
     * Keeps the per-store OrderInfos and the address they were computed for; getAddress compares
     * that address with the chosen one to decide whether to validate again.
     */
    private StoreDeliveryDaysViewModel storeDeliveryDaysViewModel;

    /**
     * Caches the per-store pay systems so getAddress can show them without a request when no
     * delivery time has changed.
     */
    private PaySystemViewModel paySystemViewModel;

    /**
     * Only the fields are set up here; nothing is loaded until init or getCart is called.
     */
    public Presenter() {
        ordersInteractor = OrdersInteractor.getInstance();
        userInteractor = UserInteractor.getInstance();
        storeInteractor = StoreInteractor.getInstance();
        cart = new Order();
        delivery = new Delivery();
    }

    /**
     * These five setters must all be called before the other public methods, since no method
     * checks the view models for null.
     */
    public void setDeliveryViewModel(DeliveryViewModel deliveryViewModel) {
        this.deliveryViewModel = deliveryViewModel;
    }

    public void setMobileNumberViewModel(MobileNumberViewModel mobileNumberViewModel) {
        this.mobileNumberViewModel = mobileNumberViewModel;
    }

    public void setListAddressViewModel(ListAddressViewModel listAddressViewModel) {
        this.listAddressViewModel = listAddressViewModel;
    }

    public void setStoreDeliveryDaysViewModel(StoreDeliveryDaysViewModel storeDeliveryDaysViewModel) {
        this.storeDeliveryDaysViewModel = storeDeliveryDaysViewModel;
    }

    public void setPaySystemViewModel(PaySystemViewModel paySystemViewModel) {
        this.paySystemViewModel = paySystemViewModel;
    }

    /**
     * The address, number, delivery times and pay systems are each read once, when init runs. Each
     * later emission of the instruction text refills the same delivery object with those captured
     * values. confirmOrder reads the address, number, times and pay systems again before it validates.
     */
    public void init() {
        // combineLatest emits nothing until all five sources have emitted; the four just sources
        // emit at once, so after that every instruction string from the view calls the combiner.
        Observable.combineLatest(
                Observable.just(listAddressViewModel.getAddress()),
                Observable.just(mobileNumberViewModel.getNumber()),
                Observable.just(storeDeliveryDaysViewModel.getOrderInfos()),
                Observable.just(paySystemViewModel.getOrderStorePaySystems()),
                getView().instructionObservable(),
                new Function5<Address, String, List<OrderInfo>, List<OrderStorePaySystem>, String, Delivery>() {
                    @Override
                    public Delivery apply(Address address,
                                          String mobile,
                                          List<OrderInfo> orderInfos,
                                          List<OrderStorePaySystem> orderStorePaySystems,
                                          String instruction) throws Exception {
                        // Only the shared delivery field is mutated here. confirmOrder refreshes
                        // the address, number, times and pay systems on this same instance before
                        // it validates and sends it.
                        delivery.setAddress(address);
                        delivery.setMobile(mobile);
                        delivery.setDeliveryTimeList(orderInfos);
                        delivery.setOrderStorePaySystems(orderStorePaySystems);
                        delivery.setInstruction(instruction);

                        // The same delivery instance comes back each time, and the empty
                        // subscribe() ignores it; only the mutation above has an effect.
                        return delivery;
                    }
                })
                .subscribe();
    }

    private void setCart(Order cart) {
        this.cart = cart;
    }

    /**
     * Each emitted order replaces cart first, because getAddress and getBalance filter by the
     * cart's valid stores.
     */
    public void getCart() {
        ordersInteractor.getCart(new BaseObservableObserver<Order, Presenter>(this) {
            @Override
            public void onNext(Order order) {
                super.onNext(order);

                setCart(order);

                getAddress();
                getUserPhone();
                getBalance();
            }
        });
    }

    /**
     * An address id of 0 means no address has been chosen, the same rule enableConfirm applies;
     * this branch shows placeholders and the cart's own prices.
     */
    public void getAddress() {
        if (listAddressViewModel.getAddress().getId() == 0) {
            getView().displayAddress(App.getContext()
                            .getString(R.string.add_address),
                    R.color.colorOrange);

            // Without an address, the delivery-time rows are empty entries built from the cart's
            // valid stores, so each store still gets a row.
            getView().displayStoredDeliveryTime(Mapper.mapOrderStoreDeliveryTimes(
                    storeInteractor.getEmptyOrderStoreDeliveryTime(getCartValidStores())));

            getView().showStoresPaySystem(false);

            // Prices come straight from the cart because no validation has run for an address yet.
            displayPrices(cart.getTotalPrice(), cart.getDeliveryFee(), cart.getChargeableAmount());
        } else {
            getView().displayAddress(Mapper.mapDeliveryAddress(listAddressViewModel.getAddress()),
                    R.color.colorBlack);

            // These totals are from the last validation and may belong to an earlier address;
            // getStoresDeliveryTime redraws them once the new validation arrives.
            displayPrices(deliveryViewModel.getOrderValidate().getTotalPrice(),
                    deliveryViewModel.getOrderValidate().getDeliveryFee(),
                    deliveryViewModel.getOrderValidate().getChargeableAmount());

            // For example, if address 7 is chosen while the delivery days were built for address
            // 5, the view model is moved to 7 and the cart is validated again; the pay-system
            // block is not touched in this case.
            if (listAddressViewModel.getAddress().getId() != storeDeliveryDaysViewModel.getAddress().getId()) {
                storeDeliveryDaysViewModel.setAddress(listAddressViewModel.getAddress());
                getStoresDeliveryTime(listAddressViewModel.getAddress());
            } else {
                getView().displayStoredDeliveryTime(Mapper.mapOrderStoreDeliveryTimes(storeDeliveryDaysViewModel.getOrderInfos()));

                // если хоть для одного магазина не определились с временем доставки, то скрываем бленок - способ олаты доставки
                if (isAllStoresDeliveryDaysSelected()) {
                    getView().showStoresPaySystem(true);
                    // The empty pay-system rows are drawn first, and one of the two branches below
                    // then replaces them with fetched or cached values.
                    getView().displayStoresPaySystem(Mapper.mapOrderStorePaySystems(
                            storeInteractor.getEmptyOrderStorePaySystems(getCartValidStores())));

                    // The cache is reused unless a store with a chosen time has been marked
                    // changed since the last pay-system fetch.
                    if (isPaySystemUpdateNeeded()) {
                        getStoresPaySystem(listAddressViewModel.getAddress());
                    } else {
                        getView().displayStoresPaySystem(Mapper.mapOrderStorePaySystems(paySystemViewModel.getOrderStorePaySystems()));
                    }
                } else {
                    getView().showStoresPaySystem(false);
                }
            }
        }
    }

    /**
     * Returns false at the first OrderInfo whose start time is null or empty; an empty list
     * returns true.
     */
    private boolean isAllStoresDeliveryDaysSelected() {
        for (OrderInfo orderInfo :
                storeDeliveryDaysViewModel.getOrderInfos()) {
            if (TextUtils.isEmpty(orderInfo.getDeliveryHour().getStartsAt())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Scans in order and stops at the first entry without a valid start time. For example, [valid
     * unchanged, valid changed] gives true, [invalid, valid changed] gives false, and an empty
     * list gives false.
     */
    private boolean isPaySystemUpdateNeeded() {
        for (OrderInfo orderInfo :
                storeDeliveryDaysViewModel.getOrderInfos()) {
            if (StringUtils.isValid(orderInfo.getDeliveryHour().getStartsAt())) {
                if (orderInfo.isChanged()) {
                    return true;
                }
            } else {
                break;
            }
        }

        return false;
    }

    /**
     * Clears every changed flag after a pay-system fetch, so the next getAddress call reuses the
     * cached pay systems until a time changes again.
     */
    private void resetOrderStoreDeliveryTime() {
        for (OrderInfo orderInfo :
                storeDeliveryDaysViewModel.getOrderInfos()) {
            orderInfo.setChanged(false);
        }
    }

    /**
     * validateCart returns the validation result together with the per-store OrderInfos; both are
     * stored before drawing, so later getAddress calls read the same data without a new request.
     */
    private void getStoresDeliveryTime(Address address) {
        ordersInteractor.validateCart(getCartValidStores(), address,
                new BaseProgressSingleObserver<Pair<OrderValidate, List<OrderInfo>>, Presenter>(this) {
                    @Override
                    public void showProgress() {
                        getView().showOrderStoreDeliveryTimeProgress();
                    }

                    @Override
                    public void hideProgress() {
                        getView().hideOrderStoreDeliveryTimeProgress();
                    }

                    @Override
                    public void onSuccess(Pair<OrderValidate, List<OrderInfo>> pair) {
                        super.onSuccess(pair);

                        deliveryViewModel.setOrderValidate(pair.first);
                        storeDeliveryDaysViewModel.setOrderInfos(pair.second);

                        getView().displayStoredDeliveryTime(Mapper.mapOrderStoreDeliveryTimes(pair.second));

                        displayPrices(deliveryViewModel.getOrderValidate().getTotalPrice(),
                                deliveryViewModel.getOrderValidate().getDeliveryFee(),
                                deliveryViewModel.getOrderValidate().getChargeableAmount());
                    }
                });
    }

    /**
     * Callers pass totalPrice, deliveryFee and chargeableAmount, so the products line shows the
     * total price and the total line shows the chargeable amount.
     */
    private void displayPrices(double productsPrice, double deliveryPrice, double totalPrice) {
        getView().displayProductsPrice(Mapper.mapPrice(productsPrice, true, true));
        getView().displayDeliveryPrice(Mapper.mapPrice(deliveryPrice, true, true));
        getView().displayTotalPrice(Mapper.mapPrice(totalPrice, true, true));
    }

    /**
     * Computed from the current cart on every call, so it reflects the latest cart that getCart
     * received.
     */
    private List<OrderStore> getCartValidStores() {
        return OrdersInteractor.getOrderValidStores(cart);
    }

    /**
     * Pay systems are requested for the current per-store OrderInfos and the address id; on
     * success the changed flags are reset before the list is cached and shown.
     */
    private void getStoresPaySystem(Address address) {
        storeInteractor.getStorePaySystems(storeDeliveryDaysViewModel.getOrderInfos(),
                address.getId(),
                new BaseProgressSingleObserver<List<OrderStorePaySystem>, Presenter>(this) {
                    @Override
                    public void showProgress() {
                        getView().showOrderStorePaySystemsProgress();
                    }

                    @Override
                    public void hideProgress() {
                        getView().hideOrderStorePaySystemsProgress();
                    }

                    @Override
                    public void onSuccess(List<OrderStorePaySystem> orderStorePaySystems) {
                        super.onSuccess(orderStorePaySystems);

                        resetOrderStoreDeliveryTime();

                        paySystemViewModel.setOrderStorePaySystems(orderStorePaySystems);

                        getView().displayStoresPaySystem(Mapper.mapOrderStorePaySystems(orderStorePaySystems));
                    }
                });
    }

    /**
     * The cached number is used when it is valid; otherwise the user is fetched and the number
     * cached. A Maybe that completes empty does not call onSuccess, so the phone line is then left
     * as it was.
     */
    public void getUserPhone() {
        String mobileNumber = mobileNumberViewModel.getNumber();

        if (StringUtils.isValid(mobileNumber)) {
            displayUserPhone(mobileNumberViewModel.getNumber());
        } else {
            userInteractor.getUser(new BaseMaybeObserver<User, Presenter>(this) {
                @Override
                public void onSuccess(User user) {
                    super.onSuccess(user);

                    mobileNumberViewModel.setNumber(user.getMobile());

                    displayUserPhone(user.getMobile());
                }
            });
        }
    }

    /**
     * A null or empty number shows the "choose" prompt in orange; any other number is formatted by
     * Mapper and shown in black.
     */
    private void displayUserPhone(String mobile) {
        int colorId = TextUtils.isEmpty(mobile) ? R.color.colorOrange : R.color.colorBlack;
        String userMobile = TextUtils.isEmpty(mobile) ?
                App.getContext().getString(R.string.choose) : Mapper.mapUserPhone(mobile);
        getView().displayUserPhone(userMobile, colorId);
    }

    /**
     * With an address chosen, the view gets the store id and the address id to open that store's
     * time picker; with id 0, the view is told that no address is set.
     */
    public void getStoreDeliveryTime(long storeId) {
        if (listAddressViewModel.getAddress().getId() != 0) {
            getView().onGetStoreDeliveryTime(storeId, listAddressViewModel.getAddress().getId());
        } else {
            getView().onCartAddressNoSet();
        }
    }

    /**
     * Shows the error text stored on that store's delivery-time entry in the delivery-days view
     * model.
     */
    public void getStoreUnAvailableReason(long storeId) {
        getView().displayStoreUnAvailableReason(storeDeliveryDaysViewModel
                .getOrderStoreDeliveryTime(storeId)
                .getError());
    }

    /**
     * The balances the interactor returns are filtered to the current cart before display.
     */
    public void getBalance() {
        userInteractor.getBalance(new BaseSingleObserver<List<UserBalance>, Presenter>(this) {
            @Override
            public void onSuccess(List<UserBalance> userBalances) {
                super.onSuccess(userBalances);

                displayUserBalance(getCartUserBalans(userBalances));
            }
        });
    }

    /**
     * A balance with storeId above 0 is kept only when a valid cart store has that id; others are
     * always kept. For example, with balances for stores 3, 9 and 0 and cart stores {3, 5}, the
     * balances for 3 and 0 remain.
     */
    public List<UserBalance> getCartUserBalans(List<UserBalance> userBalances) {
        List<UserBalance> userBalanceList = new ArrayList<>();
        List<OrderStore> cartValidStores = getCartValidStores();

        for (UserBalance userBalance :
                userBalances) {
            if (userBalance.getStoreId() > 0) {
                for (OrderStore orderStore : cartValidStores) {
                    if (userBalance.getStoreId() == orderStore.getId()) {
                        userBalanceList.add(userBalance);
                    }
                }

            } else {
                userBalanceList.add(userBalance);
            }
        }

        return userBalanceList;
    }

    /**
     * On success, the returned balances replace the shown ones and the returned text is shown as
     * the coupon message.
     */
    public void setCoupon(String coupon) {
        userInteractor.activatePromocode(coupon,
                new BaseProgressSingleObserver<Pair<List<UserBalance>, String>, Presenter>(this) {
                    @Override
                    public void onSuccess(Pair<List<UserBalance>, String> pair) {
                        super.onSuccess(pair);

                        displayUserBalance(getCartUserBalans(pair.first));

                        getView().displayCouponMassage(pair.second);
                    }

                    // Overridden so that every activation failure shows its message in the coupon
                    // area, not through the base error handling.
                    @Override
                    public void displayError(Throwable e) {
                        getView().displayCouponError(e.getMessage());
                    }
                });
    }

    /**
     * The balance block is hidden when no balance is left after filtering to the cart.
     */
    private void displayUserBalance(List<UserBalance> userBalances) {
        getView().showBalance(!userBalances.isEmpty());

        getView().displayBalance(Mapper.mapUserBalansUIS(userBalances));
    }

    /**
     * The current view model values overwrite what init captured; the instruction is not set here,
     * so it keeps the last text the instruction observable emitted.
     */
    public void confirmOrder() {
        delivery.setAddress(listAddressViewModel.getAddress());
        delivery.setMobile(mobileNumberViewModel.getNumber());
        delivery.setDeliveryTimeList(storeDeliveryDaysViewModel.getOrderInfos());
        delivery.setOrderStorePaySystems(paySystemViewModel.getOrderStorePaySystems());
        // When a check fails, enableConfirm has already shown the matching error, and no request
        // is sent.
        if (enableConfirm()) {
            final Order confirmedCart = cart; // saving the order may refill `cart` (now empty) before onSuccess
            ordersInteractor.confirmOrder(delivery,
                    new BaseProgressSingleObserver<Pair<Order, String>, Presenter>(this) {
                        @Override
                        public void onSuccess(Pair<Order, String> order) {
                            super.onSuccess(order);

                            // report Yandex Metrica
                            long countOrders = order.first.getOrdersCount();
                            // An orders count of 1 marks the user's first order, which reports the
                            // cart total; any other count is reported as the count itself.
                            if (countOrders == 1 ) {
                                YandexMetricaEvents.eventFirstPurchaseSubmitted(order.second, String.valueOf(confirmedCart.getTotalPrice()), confirmedCart.getStores());
                            } else {
                                YandexMetricaEvents.eventPurchaseSubmitted(order.second, String.valueOf(countOrders), confirmedCart.getStores());
                            }
                            // End report Yandex Metrica

                            // Report Facebook
                            BaseActivity.getFBEventer().logPurchaseEvent(order.second,
                                    FBEventer.Mapper.mapShops(OrdersInteractor.getOrderValidStores(confirmedCart)).toString(),
                                    FBEventer.Mapper.mapShopsDeliveryTime(delivery.getDeliveryTimeList()).toString(),
                                    FBEventer.Mapper.mapShopsPayment(delivery.getOrderStorePaySystems()).toString(),
                                    FBEventer.Mapper.mapDeliveryAddress(delivery.getAddress()).toString(),
                                    deliveryViewModel.getOrderValidate().getTotalPrice(),
                                    deliveryViewModel.getOrderValidate().getDeliveryFee(),
                                    Domain.CURRENCY_KZT);
                            // End report Facebook

                            getView().onOrderConfirmed();
                        }

                        // An OrderNotConfirmedException shows its own error text in the confirm
                        // dialog; every other failure goes to the base handling.
                        @Override
                        public void displayError(Throwable e) {
                            if (e instanceof OrderNotConfirmedException) {
                                getView().displayConfirmError(((OrderNotConfirmedException) e).getError());
                            } else {
                                super.displayError(e);
                            }
                        }
                    });
        }
    }

    /**
     * Runs the checks in this order and stops at the first failure, so only one error is shown:
     * address id 0, invalid mobile, empty times list, any time without a valid start, empty
     * pay-system list, then any pay system that is null or has id 0.
     */
    private boolean enableConfirm() {
        if (delivery.getAddress().getId() == 0) {
            getView().displayConfirmError(App.getContext().getString(R.string.dlg_order_confirm_no_address));
            return false;
        }

        if (!StringUtils.isValid(delivery.getMobile())) {
            getView().displayConfirmError(App.getContext().getString(R.string.dlg_order_confirm_no_mobile));
            return false;
        }

        // The singular message is chosen when the cart has exactly one valid store, and the plural
        // one otherwise.
        if (delivery.getDeliveryTimeList().isEmpty()) {
            getView().displayConfirmError(App.getContext()
                    .getString(getCartValidStores().size() == 1 ?
                            R.string.dlg_order_confirm_no_store_delivery_time :
                            R.string.dlg_order_confirm_no_all_store_delivery_time));
            return false;
        }

        // A single store without a valid start time always gets the "all stores" message, whatever
        // the store count.
        for (OrderInfo orderInfo :
                delivery.getDeliveryTimeList()) {
            if (!StringUtils.isValid(orderInfo.getDeliveryHour().getStartsAt())) {
                getView().displayConfirmError(App.getContext()
                        .getString(R.string.dlg_order_confirm_no_all_store_delivery_time));
                return false;
            }
        }

        if (delivery.getOrderStorePaySystems().isEmpty()) {
            getView().displayConfirmError(App.getContext()
                    .getString(getCartValidStores().size() == 1 ?
                            R.string.dlg_order_confirm_no_store_pay_system :
                            R.string.dlg_order_confirm_no_all_store_pay_system));
            return false;
        }

        for (OrderStorePaySystem orderStorePaySystem :
                delivery.getOrderStorePaySystems()) {
            // A pay system id of 0 is the fresh entry of a store whose pay system is not chosen yet.
            if (orderStorePaySystem.getPaySystem() == null || orderStorePaySystem.getPaySystem().getPaySystemId() == 0) {
                getView().displayConfirmError(App.getContext()
                        .getString(R.string.dlg_order_confirm_no_all_store_pay_system));
                return false;
            }
        }

        return true;
    }

    /**
     * The screen callbacks this presenter drives; every colorId argument is a color resource id.
     */
    public interface View extends BaseView {
        void displayProductsPrice(String price);
        void displayDeliveryPrice(String price);
        void displayTotalPrice(String price);

        void displayAddress(String address, int colorId);
        void displayUserPhone(String mobile, int colorId);

        /**
         * Must emit at least once, or init's combiner never runs and no instruction reaches
         * delivery.
         */
        Observable<String> instructionObservable();

        void onCartAddressNoSet();
        /**
         * The second argument receives the chosen delivery address id from getStoreDeliveryTime.
         */
        void onGetStoreDeliveryTime(long storeId, long storeAddressId);
        void displayStoredDeliveryTime(List<OrderStoreDeliveryTimeUI> orderStoreDeliveryTimeUIS);
        void showOrderStoreDeliveryTimeProgress();
        void hideOrderStoreDeliveryTimeProgress();
        void displayStoreUnAvailableReason(String error);

        void showStoresPaySystem(boolean show);
        void showOrderStorePaySystemsProgress();
        void hideOrderStorePaySystemsProgress();
        void displayStoresPaySystem(List<OrderStorePaySystemUI> orderStorePaySystemUIS);

        void showBalance(boolean show);
        void displayBalance(List<UserBalansUI> userBalansUIS);

        void displayCouponError(String error);
        void displayCouponMassage(String massage);

        void onOrderConfirmed();
        void displayConfirmError(String error);
    }
}
