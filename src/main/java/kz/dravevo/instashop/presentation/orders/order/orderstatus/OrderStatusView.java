package kz.dravevo.instashop.presentation.orders.order.orderstatus;

import androidx.annotation.DrawableRes;

import io.reactivex.Observable;

import kz.dravevo.instashop.presentation.base.BaseView;

/**
 * Интерфейс обратной связи презентера для страницы статуса заказа
 */
interface OrderStatusView extends BaseView {

    /**
     * Отобразить чек заказа
     */
    void showReceipt();

    /**
     * Закрыть чек заказа
     */
    void hideReceipt();

    /**
     * Отобразить статус заказа
     *
     * @param status статус
     * @param icon   иконка
     */
    void displayStatus(String status, @DrawableRes int icon);

    /**
     * Отобразить адрес заказа
     *
     * @param address адрес
     */
    void displayAddress(String address);

    /**
     * Отобразить выбранный способ оплаты
     *
     * @param payment спобоб оплаты
     */
    void displayPayment(String payment);

    /**
     * Скрыть информацию о способе оплаты
     */
    void hidePayment();

    /**
     * Показать кнопку для изменения способа оплаты
     */
    void showChangePayment();

    /**
     * Скрыть кнопку для изменения способа оплаты
     */
    void hideChangePayment();

    /**
     * Инициализировать обсервер для кнопки изменения способа оплаты
     *
     * @return обсервабл
     */
    Observable<Object> initChangePaymentClickObserver();

    /**
     * Отобразить информацию о выбранном рейтинге
     *
     * @param shipmentId  id Отправления
     * @param ratingValue оценка
     * @param textShopper комментарий к шопперу
     * @param textDriver  комментарий к курьеру
     * @param textApp     комментарий к приложению
     */
    void displayRating(long shipmentId, float ratingValue, String textShopper, String textDriver,
                       String textApp);

    /**
     * Скрыть рейтинг заказа
     */
    void hideRating();

    /**
     * Заказ оценен
     */
    void onOrderRated();

    /**
     * Показать кнопку для заказа
     */
    void showOrderButton();

    /**
     * Инициализировать обсервер для кнопки оформления заказа
     *
     * @param text текст кнопки
     * @return обсервабл
     */
    Observable<Object> initOrderButtonClickObserver(String text);

    /**
     * Заказ отменен
     */
    void onOrderCanceled();

    /**
     * Заказ повторен
     */
    void onOrderRepeated();

    /**
     * Открыть экран выбора способа оплаты
     */
    void onOpenPaySystems(long storeId, String storeName);

    /**
     * Позвонить курьеру заказа
     */
    void onShopperCall(String phone);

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
                     String textApp);
}
