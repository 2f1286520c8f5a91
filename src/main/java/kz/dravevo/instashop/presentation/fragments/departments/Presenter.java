/*
 * Loads the current store's departments and specials together, shows them on the view, and then,
 * if the screen was opened by a deep link, routes to the screen the link points to. getStore is
 * the entry point. For a deep link it first saves the store named in the link, and only then
 * loads. The loaded lists are kept in fields, and both the selection handler and the deep-link
 * routines read them, so those routines rely on a completed load. Store-update messages from
 * elsewhere switch the progress, error and no-internet states.
 */
package kz.dravevo.instashop.presentation.fragments.departments;

import android.net.Uri;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.models.Department;
import kz.dravevo.instashop.domain.models.Section;
import kz.dravevo.instashop.domain.models.Shelf;
import kz.dravevo.instashop.domain.models.Special;
import kz.dravevo.instashop.presentation.Contract;
import kz.dravevo.instashop.presentation.base.BasePresenter;
import kz.dravevo.instashop.presentation.base.BaseView;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressCompletableObserver;
import kz.dravevo.instashop.presentation.base.observers.BaseProgressSingleObserver;
import kz.dravevo.instashop.presentation.model.DepartmentUI;
import kz.dravevo.instashop.presentation.model.Mapper;
import kz.dravevo.instashop.presentation.model.SpecialUI;

public class Presenter extends BasePresenter<Presenter.View> {

    private StoreInteractor storeInteractor = StoreInteractor.getInstance();

    /**
     * Keeps the loaded list as it came, including entries with non-positive ids. The discount and
     * tag deep-link lookups search this list, while plain section and brand lookups search the
     * filtered departments list.
     */
    private List<Department> departmentsWithSpecial = new ArrayList<>();
    private List<Department> departments = new ArrayList<>();
    /**
     * Searched by getSpecialById when a deep link targets a special.
     */
    private List<Special> specials = new ArrayList<>();

    public void getStore() {
        if (getView().isDeepLink()) {

            String storeName = getView().getDeepLinkStoreName();
            // The store id is resolved straight from the link's store name. Departments are loaded
            // only after saving completes, so the current-store queries read the newly saved
            // store.
            long storeId = storeInteractor.getStoreId(storeName);
            storeInteractor.saveCurrentStore(storeId, new BaseProgressCompletableObserver<Presenter>(this) {
                @Override
                public void onComplete() {
                    super.onComplete();
                    getDepartments();
                }
            });
        } else {
            getDepartments();
        }
    }

    private void getDepartments() {
        // combineLatest emits a pair only once both sources have emitted. firstOrError takes that
        // first pair and ends the stream, so any later emission is ignored. An error from either
        // source reaches the observer.
        Observable.combineLatest(storeInteractor.getCurrentStoreDepartments(false).toObservable().observeOn(AndroidSchedulers.mainThread()),
            storeInteractor.getCurrentStoreSpecials().toObservable().observeOn(AndroidSchedulers.mainThread()),
            Pair::create)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseProgressSingleObserver<Pair<List<Department>, List<Special>>, Presenter>(this) {

                    @Override
                    public void showProgress() {
                        // Both spinners are shown because one request feeds both lists.
                        getView().showDepartmentsProgress();
                        getView().showSpecialsProgress();
                    }

                    @Override
                    public void hideProgress() {
                        getView().hideDepartmentsProgress();
                        getView().hideSpecialsProgress();
                    }

                    @Override
                    public void onSuccess(Pair<List<Department>, List<Special>> departmentsPair) {
                        super.onSuccess(departmentsPair);
                        // The fields are replaced with the result's lists, so a repeated load
                        // drops the earlier data.
                        departmentsWithSpecial = departmentsPair.first;
                        specials = departmentsPair.second;

                        // Only departments with a positive id are kept for display and selection,
                        // so positions from the view index this list, not departmentsWithSpecial.
                        departments.clear();
                        for (Department department : departmentsWithSpecial){
                            if (department.getId() > 0) {
                                departments.add(department);
                            }
                        }

                        getView().hideDepartmentsProgress();
                        // Each list's spinner is hidden right before that list is displayed.
                        getView().displayDepartments(Mapper.mapDepartments(departments));

                        getView().hideSpecialsProgress();
                        getView().displaySpecials(Mapper.mapSpecials(specials));

                        // Called last because its lookups read the lists filled just above.
                        processDeepLink();
                    }
                });
    }

    /** Navigation **/

    void onDepartmentSelected(int position) {
        // The position comes from the view and indexes the filtered departments list. A position
        // outside it throws IndexOutOfBoundsException.
        Department department = departments.get(position);

        // A department with no shelves skips the department screen and opens the section screen,
        // with DEFAULT_ID for both the shelf and the section.
        if (department.getShelves().isEmpty()) {
            getView().navigateToSection(department.getId(),
                StoreInteractor.DEFAULT_ID,
                StoreInteractor.DEFAULT_ID,
                department.getName());
        } else {
            getView().navigateToDepartment(department.getId(), department.getName());
        }
    }

    void updateStore() {
        // The message carries a bare Object payload; only the code matters.
        getView().sendEventMessage(Contract.MessageCode.UPDATE_STORE, new Object());
    }

    /** Deep links **/

    private void processDeepLink() {
        // The link string is tested for favorite, discount, tags and brand in that order, and the
        // first match wins. For example, a link containing both "/favorite/" and "/tags/" is
        // routed as favorite. Links matching none of them fall to a plain section lookup in
        // departments.
        if (getView().isDeepLink()) {
            if (isDeepLinkForFavorite()) {

                Special special = getSpecialById(StoreInteractor.SPECIAL_FAVORITE);
                if (special != null)
                    navigateToSpecial(special.getId(), special.getName(), special.getBigImageUrl());

            } else if (isDeepLinkForDiscount()) {
                // A section id of 0 means the link names no section, so the whole discount special
                // is opened instead.
                if (getView().getDeepLinkSectionId() != 0) {
                    navigateToDeepLinkSectionOfDiscounts(departmentsWithSpecial, getView().getDeepLinkSectionId());
                } else {
                    Special special = getSpecialById(StoreInteractor.SPECIAL_DISCOUNT);
                    if (special != null)
                        navigateToSpecial(special.getId(), special.getName(), special.getBigImageUrl());
                }
            } else if (isDeepLinkForTags()) {

                if (getView().getDeepLinkSectionId() != 0) {
                    long specialId = getView().getDeepLinkSpecialId();
                    long sectionId = getView().getDeepLinkSectionId();

                    // Мы не делаем навигацию по второму уровню, поэтому подменяем id тега ид отрицательного специального отдела для навигации
                    if (specialId > 0) {
                        // For example, tag id 7 becomes -7, while an id that is already negative
                        // or zero is left as it is.
                        specialId = -specialId;
                    }

                    navigateToDeepLinkSectionOfSpecial(departmentsWithSpecial, specialId, sectionId);
                } else {
                    Special special = getSpecialById(getView().getDeepLinkSpecialId());
                    if (special != null)
                        navigateToSpecial(special.getId(), special.getName(), special.getBigImageUrl());
                }
            } else if (isDeepLinkForBrand()) {
                if (getView().getDeepLinkSectionId() != 0) {
                    // The section name only labels the brand screen. If the id is not found, or it
                    // matches a department or shelf rather than a section, the name is empty.
                    Triple<Department, Shelf, Section> category = getCategoryById(departments, getView().getDeepLinkSectionId());
                    String sectionName = category != null && category.getThird() != null ? category.getThird().getName() : "";

                    // The shelf id is always DEFAULT_ID for brand sections.
                    getView().navigateToBrandSection(getView().getDeepLinkBrand(), StoreInteractor.DEFAULT_ID, getView().getDeepLinkSectionId(), sectionName);
                } else {
                    getView().navigateToBrand(getView().getDeepLinkBrand());
                }
            } else {
                navigateToDeepLinkSection(departments, getView().getDeepLinkSectionId());
            }
        }
    }

    private boolean isDeepLinkForFavorite() {
        // contains checks the whole URI string, so the segment may match anywhere, including the
        // query part.
        return getView().getDeepLink().toString().contains("/favorite/");
    }

    private boolean isDeepLinkForDiscount() {
        return getView().getDeepLink().toString().contains("/discount/");
    }

    private boolean isDeepLinkForTags() {
        return getView().getDeepLink().toString().contains("/tags/");
    }

    private boolean isDeepLinkForBrand() {
        return getView().getDeepLink().toString().contains("/brand/");
    }

    /**
     * Возвращает спец отдел по id (без учёта знака). Если не находит, то возвращает null
     * @param specialId - id отдела
     * @return - спец отдел
     */
    @Nullable
    private Special getSpecialById(long specialId) {
        // The first special whose absolute id matches wins. For example, a request for -5 returns
        // the special with id 5.
        Special special = null;

        for (Special currentSpecial : specials) {
            if (Math.abs(currentSpecial.getId()) == Math.abs(specialId)) {
                special = currentSpecial;
                break;
            }
        }

        return special;
    }

    void navigateToSpecial(long departmentId, String name, String image) {
        // Viewed and favorite specials open the section screen with their id passed as department,
        // shelf and section alike. Any other special opens as a department.
        if (departmentId == StoreInteractor.SPECIAL_VIEWED || departmentId == StoreInteractor.SPECIAL_FAVORITE) {
            getView().navigateToSection(departmentId, departmentId, departmentId, name);
        } else {
            getView().navigateToDepartment(departmentId, name);
        }
    }

    private void navigateToDeepLinkSection(List<Department> departments, long id) {
        // An id of 0, or an id not found in the list, leads to no navigation at all.
        if (id != 0) {
            Triple<Department, Shelf, Section> category = getCategoryById(departments, id);
            if (category != null) {
                Department department = category.getFirst();
                Shelf shelf = category.getSecond();
                Section section = category.getThird();

                // A non-null section always comes with a non-null shelf, because getCategoryById
                // fills the triple from the outermost level down.
                if (section != null) {
                    getView().navigateToSection(department.getId(), shelf.getId(), section.getId(), section.getName());
                } else if (shelf != null) {
                    // A shelf with no sections opens the section screen directly with section id
                    // DEFAULT_ID and no name. Otherwise the shelf screen is opened.
                    if (CollectionUtils.isEmpty(shelf.getSections())) {
                        getView().navigateToSection(department.getId(), shelf.getId(), StoreInteractor.DEFAULT_ID, null);
                    } else {
                        getView().navigateToShelve(department.getId(), shelf.getId(), shelf.getName(), shelf.getBigImageUrl());
                    }
                } else if (department != null) {
                    getView().navigateToDepartment(department.getId(), department.getName());
                }
            }
        }
    }

    /**
     * The special id always takes the department slot, and the matched level decides the rest. For
     * example, a department match with id 12 sends (specialId, 12, DEFAULT_ID, name), so the
     * department id lands in the shelf slot.
     */
    private void navigateToDeepLinkSectionOfSpecial(List<Department> departments, long specialId, long id) {
        if (id != 0) {
            Triple<Department, Shelf, Section> category = getCategoryById(departments, id);
            if (category != null) {
                Department department = category.getFirst();
                Shelf shelf = category.getSecond();
                Section section = category.getThird();

                if (section != null) {
                    getView().navigateToSection(specialId, shelf.getId(), section.getId(), section.getName());
                } else if (shelf != null) {
                    getView().navigateToSection(specialId, shelf.getId(), StoreInteractor.DEFAULT_ID, shelf.getName());
                } else if (department != null) {
                    getView().navigateToSection(specialId, department.getId(), StoreInteractor.DEFAULT_ID, department.getName());
                }
            }
        }
    }

    /**
     * Same lookup as for specials, with SPECIAL_DISCOUNT in the department slot. A match on a
     * whole department opens the discount department under a fixed title rather than the matched
     * department.
     */
    private void navigateToDeepLinkSectionOfDiscounts(List<Department> departments, long id) {
        if (id != 0) {
            Triple<Department, Shelf, Section> category = getCategoryById(departments, id);
            if (category != null) {
                Department department = category.getFirst();
                Shelf shelf = category.getSecond();
                Section section = category.getThird();

                if (section != null) {
                    getView().navigateToSection(StoreInteractor.SPECIAL_DISCOUNT, shelf.getId(), section.getId(), section.getName());
                } else if (shelf != null) {
                    // A shelf match opens the section screen with DEFAULT_ID as the section and no
                    // name.
                    getView().navigateToSection(StoreInteractor.SPECIAL_DISCOUNT, shelf.getId(), StoreInteractor.DEFAULT_ID, null);
                } else if (department != null) {
                    getView().navigateToDepartment(StoreInteractor.SPECIAL_DISCOUNT, "Скидки");
                }
            }
        }
    }

    @Nullable
    private Triple<Department, Shelf, Section> getCategoryById(List<Department> departments, long id) {
        // Searches depth-first. A department's id is checked before its shelves, and each shelf
        // before its sections. The first match returns, so an id shared across levels resolves to
        // the earliest one found. Levels below the match are null in the triple, and null is
        // returned when nothing matches.
        for (Department department : departments) {
            if (department.getId() == id) {
                return new Triple<>(department, null, null);
            }

            for (Shelf shelf : department.getShelves()) {
                if (shelf.getId() == id) {
                    return new Triple<>(department, shelf, null);
                }

                for (Section section : shelf.getSections()) {
                    if (section.getId() == id) {
                        return new Triple<>(department, shelf, section);
                    }
                }
            }
        }
        return null;
    }

    /** Messages **/

    void onGetMessage(String code, Object object) {
        // A switch on a String throws NullPointerException for a null code. Any code other than
        // the three handled here falls to default and shows the no-internet state.
        switch (code) {
            case Contract.MessageCode.UPDATE_STORE_STARTED:
                getView().hideNoInternet();
                getView().showDepartmentsProgress();
                getView().showSpecialsProgress();
                break;

            case Contract.MessageCode.UPDATE_STORE_ERROR:
                getView().hideDepartmentsProgress();
                getView().hideSpecialsProgress();
                // The payload is cast to Throwable, so any other payload type throws
                // ClassCastException.
                getView().displayError((Throwable) object);
                break;

            case Contract.MessageCode.UPDATE_STORE_ENDED:
                // Completion is handed to the view, which decides how to redisplay.
                getView().onDisplayDepartments();
                break;

            default:
                getView().hideDepartmentsProgress();
                getView().hideSpecialsProgress();
                getView().showUpdateStoreNoInternet();
        }
    }

    /**
     * The screen contract the presenter drives. Besides display and navigation calls, it supplies
     * the deep-link data: the URI, store name, section and special ids, and brand.
     */
    public interface View extends BaseView {

        void onDisplayDepartments();

        void displayDepartments(List<DepartmentUI> departments);

        void displaySpecials(List<SpecialUI> specials);

        void navigateToDepartment(long departmentId, String name);

        /**
         * Callers sometimes put a special or discount id in departmentId, and a department id in
         * shelfId, as the deep-link routines above do.
         */
        void navigateToSection(long departmentId, long shelfId, long sectionId, String name);

        void navigateToShelve(long departmentId, long shelfId, String title, String imageUrl);

        void navigateToBrand(String deepLinkBrand);

        void navigateToBrandSection(String brand, long shelveId, long sectionId, String name);

        /**
         * Checked both before loading and after it, to decide whether to resolve a store and
         * whether to route.
         */
        boolean isDeepLink();

        Uri getDeepLink();

        String getDeepLinkStoreName();

        long getDeepLinkSectionId();

        long getDeepLinkSpecialId();

        String getDeepLinkBrand();

        void showDepartmentsProgress();

        void hideDepartmentsProgress();

        void showSpecialsProgress();

        void hideSpecialsProgress();

        void showUpdateStoreNoInternet();

    }
}
