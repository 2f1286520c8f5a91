/*
 * Drives the search screen. It loads the current store and its suggested search words, then runs
 * searches that show either matching sections or a not-found state, and checks the user's age for
 * alcohol stores. For a deep link it first saves the store named in the link. It then loads that
 * store and its words, submits the link's query, and opens the section whose id the link gives if
 * the results contain it. The store field is shared: getCurrentStore and restoreStore set it,
 * restoreStore reads it to detect a change, and checkUserIsAllowToStore reads it.
 */
package kz.dravevo.instashop.presentation.fragments.search;

import java.util.List;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.City;
import kz.dravevo.instashop.domain.models.SearchWord;
import kz.dravevo.instashop.domain.models.Section;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.domain.usecases.IsUserAdultUseCase;
import kz.dravevo.instashop.presentation.Contract;
import kz.dravevo.instashop.presentation.base.BaseActivity;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressCompletableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseSingleObserver;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.SearchWordUI;
import kz.dravevo.instashop.presentation.model.SectionUI;
import kz.dravevo.instashop.presentation.model.StoreUI;
import kz.dravevo.instashop.presentation.utils.StringUtils;

/**
 * Presenter экрана поиска.
 */

public class Presenter extends BasePresenter<Presenter.View> {

    /**
     * The presenter switches showSearchNotFound, showSearchWords and showSearchSections together,
     * so each result leaves exactly one of the three visible.
     */
    public interface View extends BaseView {

        void displaySearchWords(List<SearchWordUI> wordsUI);

        void showSearchWords(boolean show);

        void displaySections(List<SectionUI> sectionsUI);

        void displaySectionsTag(List<SectionUI> sectionsUI);

        void showSearchSections(boolean show);

        void onGetSearchWords();

        void showSearchNotFound(boolean show);

        void showSearchWordsProgress();

        void showUpdateStoreNoInternet();

        void hideSearchWordsProgress();

        void showSearchSectionNoInternet();

        void onUserIsAdult();

        void onUserIsNotAdult();

        void onGetRestoredStore();

        void onRestoreStore();

        void displayStore(StoreUI storeUI);

        void onNavigateToSection(String query, SectionUI sectionUI);

        void onNavigateToShopList(String zip);

        void onSetAdult();

        void showSetAdultNoInternet();

        void submitSearchQueryFromDeepLink(String query);

        boolean isDeepLink();

        String getDeepLinkStoreName();

        String getDeepLinkQuery();

        int getDeepLinkSectionId();

    }

    /**
     * The interactor is a shared singleton, so the saved current store is common to every caller
     * of it.
     */
    private StoreInteractor storeInteractor = StoreInteractor.getInstance();
    private IsUserAdultUseCase isUserAdultUseCase = new IsUserAdultUseCase();
    /**
     * The field starts as an empty Store instead of null, so restoreStore and
     * checkUserIsAllowToStore can read it before the first load finishes.
     */
    private Store store = new Store();

    /**
     * Обновляет store.
     */
    public void updateStore() {
        // The update is requested through a message; onGetMessage handles the
        // UPDATE_STORE_STARTED, UPDATE_STORE_ENDED and UPDATE_STORE_ERROR events for it.
        getView().sendEventMessage(Contract.MessageCode.UPDATE_STORE, new Object());
    }

    /**
     * Получает store. Если пользователь пришел по ссылке deeplink, сначала сохраняет store из ссылки,
     * затем вызывает {@link Presenter#getCurrentStore()}.
     * Запрашиваются поисковые термины {@link Presenter#getSearchWords(String, boolean)}.
     */
    public void getStore() {
        if (getView().isDeepLink()) {
            // On a deep link, the store is saved before it is read back. getCurrentStore and
            // getSearchWords run only in onComplete, so they see the store from the link.
            storeInteractor.saveCurrentStore(getDeepLinkStoreId(), new BaseProgressCompletableObserver<Presenter>(this) {
                @Override
                public void onComplete() {
                    super.onComplete();

                    getCurrentStore();

                    // The value "-1" marks a link without a query. It becomes null, and then only
                    // the word list is shown; any other value is submitted and searched.
                    getSearchWords(!getView().getDeepLinkQuery().equals("-1") ? getView().getDeepLinkQuery() : null, true);
                }
            });
        } else {
            getCurrentStore();
            getSearchWords();
        }
    }

    private long getDeepLinkStoreId() {
        // The store name from the link is turned into an id by the interactor.
        return storeInteractor.getStoreId(getView().getDeepLinkStoreName());
    }

    /**
     * Вызывает метод {@link Presenter#getSearchWords(String, boolean)} без
     * поискового запроса и без DeepLink.
     */
    public void getSearchWords() {
        getSearchWords(null, false);
    }

    /**
     * Получает список поисковых терминов, показывает их результаты {@link SearchWordUI}.
     *
     * @param query        Значение поискового термина, если указано не пустое значение вызывается {@link Presenter#getSearch(String, boolean, boolean)}.
     * @param isDeepLink   Если проход произошел, через DeepLink и вызывается метод {@link Presenter#getSearch(String, boolean, boolean)} is true иначе false.
     */
    public void getSearchWords(String query, boolean isDeepLink) {
        storeInteractor.getCurrentStoreSearchWords(new BaseSingleObserver<List<SearchWord>, Presenter>(this) {
            @Override
            public void onSuccess(List<SearchWord> words) {
                super.onSuccess(words);

                // A successful load resets the view to the word-list state and hides both the
                // not-found message and the sections.
                getView().showSearchNotFound(false);
                getView().showSearchWords(true);
                getView().showSearchSections(false);

                getView().displaySearchWords(Mapper.mapSearchWordUIList(words));

                // The query is submitted only when StringUtils.isValid accepts it. The search is
                // run with log set to false, so automatic searches are not logged.
                if (StringUtils.isValid(query)) {
                    getView().submitSearchQueryFromDeepLink(query);
                    getSearch(query, false, isDeepLink);
                }
            }
        });
    }

    /**
     * Вызывает {@link Presenter#getSearch(String, boolean, boolean)} без DeepLink.
     */
    public void getSearch(String query, boolean log) {
        getSearch(query, log, false);
    }

    /**
     * Получает результаты запроса в виде списка {@link Section} и показывает их как {@link SectionUI}.
     * Если есть DeepLink, переход в раздел, указанный в {@link View#getDeepLinkSectionId()}.
     *
     * @param query        Значение поискового термина.
     * @param log          Если true, вызывается метод {@link Presenter#logSearchEvent(String, boolean)}.
     * @param isDeepLink   Произошел ли переход через DeepLink ссылку.
     */
    public void getSearch(String query, boolean log, boolean isDeepLink) {
        // A progress observer is used here, unlike for the word list, so the view shows progress
        // while the search runs.
        storeInteractor.currentStoreSearch(query,
                new BaseProgressSingleObserver<List<Section>, Presenter>(this) {
                    @Override
                    public void onSuccess(List<Section> sections) {
                        super.onSuccess(sections);

                        // The event records whether any sections were found; logSearchEvent
                        // fetches the store again to get its id.
                        if (log) logSearchEvent(query, !sections.isEmpty());

                        if (sections.isEmpty()) {
                            getView().showSearchNotFound(true);
                            getView().showSearchWords(false);
                            getView().showSearchSections(false);
                        } else {
                            getView().showSearchNotFound(false);
                            getView().showSearchWords(false);
                            getView().showSearchSections(true);

                            // The same section list is mapped twice, once for the section list and
                            // once for the tag row.
                            getView().displaySections(Mapper.mapSections(sections));
                            getView().displaySectionsTag(Mapper.mapSections(sections));
                        }

                        // Navigation happens only for deep links, and only if a section with the
                        // link's section id is among the results.
                        if (isDeepLink) {
                            Section section = StoreInteractor.findSectionById(sections, getView().getDeepLinkSectionId());
                            if (section != null) {
                                getView().onNavigateToSection(query, Mapper.mapSection(section));
                            }
                        }

                    }

                    @Override
                    public void showNoInternet() {
                        getView().showSearchSectionNoInternet();
                    }
                });
    }

    /**
     * Получает данные о текущем {@link Store}.
     */
    public void getCurrentStore() {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(Store store) {
                super.onSuccess(store);
                // Presenter.this is needed because the parameter of the same name hides the field.
                Presenter.this.store = store;
                getView().displayStore(Mapper.mapStore(store));
                // The age check must follow the load, because it reads isAlcoholShop from the
                // store just saved.
                checkUserIsAllowToStore();
            }
        });
    }

    /**
     * Получает текущий store. Если store совпадает с сохраненным, вызывает {@link View#onRestoreStore()},
     * иначе сохраняет его в переменной store и вызывает {@link View#onGetRestoredStore()}.
     */
    public void restoreStore() {
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(Store currentStore) {
                super.onSuccess(currentStore);

                // The same id means the store did not change, so the view just restores. Otherwise
                // the new store is kept, shown and the view is told to reload.
                if (store.getId() == currentStore.getId())
                    getView().onRestoreStore();
                else {
                    store = currentStore;
                    getView().displayStore(Mapper.mapStore(store));
                    getView().onGetRestoredStore();
                }

                // The age check runs in both branches against whichever store the field now holds.
                checkUserIsAllowToStore();
            }
        });
    }


    /**
     * Loads the current city and passes its zip code to the view to open the shop list.
     */
    public void navigateToShopList() {
        storeInteractor.getCurrentCity(new BaseSingleObserver<City, Presenter>(this) {
            @Override
            public void onSuccess(City city) {
                super.onSuccess(city);
                getView().onNavigateToShopList(city.getZip().getZip());
            }
        });
    }

    /**
     * The age check runs only for alcohol shops; for other stores no view callback is made.
     */
    private void checkUserIsAllowToStore() {
        if (store.isAlcoholShop()) {
            isUserAdultUseCase.isAdult(new BaseSingleObserver<Boolean, Presenter>(this) {
                @Override
                public void onSuccess(Boolean adult) {
                    super.onSuccess(adult);
                    if (adult)
                        getView().onUserIsAdult();
                    else
                        getView().onUserIsNotAdult();
                }
            });
        }
    }

    /**
     * Отмечает пользователя как совершеннолетнего.
     */
    public void setAdult(){
        // The adult flag is saved as true. The view is told only after the save completes, and a
        // missing connection gets its own message.
        isUserAdultUseCase.setAdult(true, new BaseProgressCompletableObserver<Presenter>(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                getView().onSetAdult();
            }

            @Override
            public void showNoInternet() {
                getView().showSetAdultNoInternet();
            }
        });
    }

    /**
     * Events are matched by string; any event other than the three named ones, unknown ones
     * included, is treated as no internet. For example, UPDATE_STORE_ENDED hides the progress and
     * calls onGetSearchWords. For UPDATE_STORE_ERROR, obj must be a Throwable or the cast fails.
     */
    public void onGetMessage(String event, Object obj) {
        if (event.equals(Contract.MessageCode.UPDATE_STORE_STARTED)) {
            getView().hideNoInternet();
            getView().showSearchWordsProgress();
        } else if (event.equals(Contract.MessageCode.UPDATE_STORE_ENDED)) {
            getView().hideSearchWordsProgress();
            getView().onGetSearchWords();
        } else if (event.equals(Contract.MessageCode.UPDATE_STORE_ERROR)) {
            getView().hideSearchWordsProgress();
            getView().displayError((Throwable) obj);
        } else {
            getView().hideSearchWordsProgress();
            getView().showUpdateStoreNoInternet();
        }
    }

    private void logSearchEvent(String query, boolean notEmpty) {
        // The store id is read from the interactor at logging time rather than from the field.
        storeInteractor.getCurrentStore(new BaseSingleObserver<Store, Presenter>(this) {
            @Override
            public void onSuccess(Store store) {
                super.onSuccess(store);
                // Logs the store id, the query and whether it found anything, through the event
                // logger from BaseActivity.
                BaseActivity.getFBEventer().logSearchEvent(store.getId(), query, notEmpty);
            }
        });
    }

}
