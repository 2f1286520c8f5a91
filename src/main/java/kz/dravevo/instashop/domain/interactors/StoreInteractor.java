/*
 * Serves city, store, catalogue, delivery and payment data to the presentation side by turning
 * each call into an RxJava chain over one stores repository. Most public methods build a Single or
 * Completable and pass it, with the caller's observer, to the base class's single or completable
 * helper. Their private twins return the raw stream so other chains can compose it. Most catalogue
 * requests first read the persisted current store id, often zipped with a user token and the
 * current city, so their results depend on the store id last saved through saveCurrentStore or
 * setCurrentStore. Sorting, brand filtering and shelf flattening run locally on lists that have
 * already been fetched.
 */
package kz.dravevo.instashop.domain.interactors;

import android.util.Pair;

import com.google.android.gms.common.util.CollectionUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.dravevo.instashop.data.repositories.StoresRepository;
import kz.dravevo.instashop.domain.models.City;
import kz.dravevo.instashop.domain.models.DeliveryDay;
import kz.dravevo.instashop.domain.models.DeliveryHour;
import kz.dravevo.instashop.domain.models.Department;
import kz.dravevo.instashop.domain.models.OrderInfo;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.OrderStore;
import kz.dravevo.instashop.domain.models.OrderStorePaySystem;
import kz.dravevo.instashop.domain.models.PaySystem;
import kz.dravevo.instashop.domain.models.Ping;
import kz.dravevo.instashop.domain.models.Product;
import kz.dravevo.instashop.domain.models.SearchWord;
import kz.dravevo.instashop.domain.models.Section;
import kz.dravevo.instashop.domain.models.Shelf;
import kz.dravevo.instashop.domain.models.Special;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.domain.models.StorePaySystem;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.domain.models.Zip;
import kz.dravevo.instashop.domain.repositories.IStoresRepository;
import kz.dravevo.instashop.presentation.utils.StringUtils;

/**
 * Used as a process-wide singleton reached through getInstance. Other interactors call into it,
 * and getShelves reaches back through the static instance field.
 */
public class StoreInteractor extends BaseInteractor {

    public static String EMPTY_ZIP = "empty_zip";
    public static String DEFAULT_ZIP = "A16";

    /**
     * Sentinel department ids for synthetic departments. All of them are negative, so
     * isSpecialDepartment treats them as special.
     */
    public static int SPECIAL_FAVORITE = -1;
    public static int SPECIAL_VIEWED = -2;
    public static int SPECIAL_DISCOUNT = -3;
    /**
     * Id of the placeholder city or store. A current city with this id triggers the default-ping
     * fallback, and updateCurrentStore skips a current store id equal to it.
     */
    public static long DEFAULT_ID = 0;

    public static String PAYMENT_TYPE_CARD = "card";
    /**
     * Kept private; callers test for it only through isPaymentTypeCard, which accepts both card
     * variants.
     */
    private static String PAYMENT_TYPE_CARD_ORDER = "card_order";
    public static String PAYMENT_TYPE_SCORE = "score";
    public static String PAYMENT_TYPE_CASH = "cash";

    /**
     * Keys understood by sortProducts; any other value leaves the order unchanged.
     */
    public static String SORT_POPULAR = "sort_popular";
    public static String SORT_PRICE_UP = "sort_price_up";
    public static String SORT_PRICE_DOWN = "sort_price_down";

    /**
     * Sentinel first entry of the brand list; filterProducts treats it like a missing brand and
     * returns the list unfiltered.
     */
    public static String FILTER_ALL_BRANDS = "Все бренды";

    /**
     * Lazily filled by getInstance and also read directly by getShelves.
     */
    private static StoreInteractor storeInteractor;

    // Store keys mapped to their store ids
    private static Map<String, Integer> STORES_IDS = new HashMap<String, Integer>() {{
        put("magnum14", 38);
        put("zbazar", 21);
        put("a-store", 26);
        put("metro", 22);
        put("galmart", 20);
        put("am", 35);
        put("carefood", 33);
        put("interfood", 36);
        put("redcrescent", 42);
        put("anderson", 40);
        put("galmart-keruen", 37);
        put("metro-ns", 41);
        put("astykzhan", 47);
        put("magnum-ns", 45);
        put("interfood-ns", 43);
        put("redcrescent-ns", 44);
        put("magnum1", 39);
        put("mymart24", 32);
        put("mymart3", 29);
        put("mymart1", 30);
        put("mymart5", 31);
        put("metro21", 25);
        put("aptekaplus", 50);
        put("arystan", 51);
        put("metro-sh", 52);
        put("metro-ka", 53);
        put("metro-yk", 54);
        put("metro-pa", 55);
        put("ainabazar", 56);
        put("takara", 57);
        put("ptichka", 58);
        put("apoteka", 59);
        put("samal", 60);
        put("zoomart", 61);
        put("sebet", 62);
        put("nashapizza", 64);
        put("icetropic", 65);
        put("koketai", 66);
        put("koreanfs", 67);
        put("fishdream", 68);
        put("vkusnoest", 69);
        put("05", 70);
    }};

    /**
     * Matches either card variant by exact string equality, so a null paymentType throws instead
     * of returning false.
     */
    public static boolean isPaymentTypeCard(String paymentType) {
        return paymentType.equals(PAYMENT_TYPE_CARD) || paymentType.equals(PAYMENT_TYPE_CARD_ORDER);
    }

    /**
     * Linear scan by id; an empty store list yields false.
     */
    private static boolean isStoreExists(long storeId, List<Store> stores) {
        boolean contains = false;
        for (Store store : stores) {
            if (store.getId() == storeId) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * Returns the first section whose id matches, or null when none does or the list is empty, so
     * callers must handle null.
     */
    public static Section findSectionById(List<Section> sections, long id) {
        Section selectedSection = null;
        for (Section section : sections) {
            if (section.getId() == id) {
                selectedSection = section;
                break;
            }
        }
        return selectedSection;
    }

    /**
     * Each instance owns its own repository object; because the constructor is private,
     * getInstance keeps that to one.
     */
    private IStoresRepository storeRepo = new StoresRepository();

    private StoreInteractor() {
    }

    /**
     * Creates the instance on the first call and returns the same one on every later call.
     */
    public static StoreInteractor getInstance() {
        if (storeInteractor == null) {
            storeInteractor = new StoreInteractor();
        }
        return storeInteractor;
    }

    /**
     * Both token helpers delegate to UserInteractor, passing the flag through unchanged.
     */
    private Single<String> getUserToken(boolean forceRefresh) {
        return UserInteractor.getInstance().getUserToken(forceRefresh);
    }

    private Single<String> getUserToken() {
        return UserInteractor.getInstance().getUserToken();
    }

    // ping

    public void getZip(double latitude, double longitude, SingleObserver<Zip> sub) {
        // Resolves a postal zone for the coordinates without touching the persisted city.
        single(storeRepo.getZip(latitude, longitude), sub);
    }

    /**
     * Uses the stored city, falling back to the default city when the stored one has the
     * placeholder id, then pings its zip, which also persists that city.
     */
    public void getCurrentOrDefaultPing(SingleObserver<Ping> sub) {
        single(
                getCurrentCityOrDefault()
                        .flatMap(city -> getPing(city.getZip().getZip())),
                sub
        );
    }

    public void getPing(String zip, SingleObserver<Ping> sub) {
        single(getPing(zip), sub);
    }

    /**
     * Fetches the ping for a zip and saves its city with stores before emitting, so subscribers
     * get the ping only after the save completes; a failed save fails the whole Single.
     */
    private Single<Ping> getPing(String zip) {
        return storeRepo.getPing(zip)
                .flatMap(ping ->
                        storeRepo.saveCityWithStores(ping.getCity())
                                .andThen(Single.just(ping))
                );
    }

    // cities

    private Single<City> fetchCity(String zip) {
        // Sends the same request and save as getPing but emits the saved city instead of the ping;
        // saveLastStore relies on that city carrying its stores list.
        return storeRepo.getPing(zip)
                .flatMap(ping ->
                        storeRepo.saveCityWithStores(ping.getCity())
                                .andThen(Single.just(ping.getCity()))
                );
    }

    /**
     * Reads the default ping from the repository and unwraps its city; nothing is saved here.
     */
    public Single<City> getDefaultCity() {
        return storeRepo.getDefaultPing()
                .flatMap(ping -> Single.just(ping.getCity()));
    }

    public void getCurrentCityWithStores(SingleObserver<City> sub) {
        single(storeRepo.getCityWithStores(), sub);
    }

    public void getCurrentCity(SingleObserver<City> sub) {
        single(getCurrentCity(), sub);
    }

    /**
     * A stored city with id 0 (DEFAULT_ID) is replaced by the default city; any other id passes
     * through unchanged.
     */
    private Single<City> getCurrentCityOrDefault() {
        return getCurrentCity()
                .flatMap(city -> {
                    if (city.getId() == DEFAULT_ID) {
                        return getDefaultCity();
                    }
                    return Single.just(city);
                });
    }

    private Single<City> getCurrentCity() {
        return storeRepo.getCityOrDefaultIfEmpty();
    }

    // stores

    public long getDepartmentId(String key) {
        // Maps special keys to sentinel department ids: "discount" gives -3 and "favorite" gives
        // -1. Invalid or unrecognised keys also give -1.
        if (!StringUtils.isValid(key)) {
            return -1;
        }
        if (key.equals("discount")) {
            return SPECIAL_DISCOUNT;
        }
        if (key.equals("favorite")) {
            return SPECIAL_FAVORITE;
        }
        return -1;
    }

    /**
     * Fetches and saves the user's city, then selects the user's last store if that city lists it,
     * otherwise the city's first store. The city must list at least one store, because get(0) on
     * an empty list throws and the Completable then errors.
     */
    Completable saveLastStore(User user) {
        return StoreInteractor
                .getInstance()
                .fetchCity(user.getZipOrDefault())
                .flatMapCompletable(city -> {
                    if (isStoreExists(user.getLastStoreId(), city.getStores())) {
                        return StoreInteractor.getInstance().setCurrentStore(user.getLastStoreId());
                    }
                    return StoreInteractor.getInstance().setCurrentStore(city.getStores().get(0).getId());
                });
    }

    public long getStoreId(String key) {
        // Looks the key up in the fixed table; an unknown or null key yields -1, while "zbazar"
        // gives 21.
        Integer storeId = STORES_IDS.get(key);
        return storeId != null ? storeId : -1;
    }

    /**
     * Convenience overload that does not force a reload.
     */
    public void saveCurrentStore(long storeId, CompletableObserver sub) {
        saveCurrentStore(storeId, false, sub);
    }

    public void saveCurrentStore(long storeId, boolean forceLoad, CompletableObserver sub) {
        completable(saveCurrentStore(storeId, forceLoad), sub);
    }

    /**
     * The filter turns the stored id into a Maybe. With current id 38, requested 38 and forceLoad
     * false, the Maybe is empty and the Completable finishes without a network call. A negative
     * current id, a different requested id, or forceLoad lets it through. The store is then
     * fetched and saved with its departments, shelves, sections and products, and only after that
     * is it made current, so a failed save leaves the previous current store in place.
     */
    private Completable saveCurrentStore(long storeId, boolean forceLoad) {
        return getCurrentStoreId()
                .filter(currentStoreId -> currentStoreId < 0 || storeId != currentStoreId || forceLoad)
                .flatMapCompletable(currentStoreId ->
                        Single.zip(getCurrentCity(), getUserToken(false), (city, token) -> new Object[]{city, token})
                                .flatMapCompletable(arr -> {
                                    // The zipped array holds the city at index 0 and the token at
                                    // index 1, and these casts depend on that order.
                                    return storeRepo.getStore((String) arr[1], ((City) arr[0]).getZip().getZip(), storeId)
                                            .flatMapCompletable(store ->
                                                    storeRepo.saveStoreWithDepartmentsShelvesSectionsAndProducts((City) arr[0], store)
                                                            .andThen(storeRepo.setCurrentStoreId(store.getId()))
                                            );
                                }));
    }

    public void updateCurrentStore(CompletableObserver sub) {
        completable(updateCurrentStore(), sub);
    }

    /**
     * Refreshes the already selected store from the server. When the stored id equals DEFAULT_ID
     * the filter empties and nothing happens; otherwise the chain mirrors saveCurrentStore,
     * reusing the current id.
     */
    private Completable updateCurrentStore() {
        return getCurrentStoreId()
                .filter(currentStoreId -> currentStoreId != DEFAULT_ID)
                .flatMapCompletable(currentStoreId ->
                        Single.zip(getCurrentCity(), getUserToken(false), (city, token) -> new Object[]{city, token})
                                .flatMapCompletable(arr -> {
                                    return storeRepo.getStore((String) arr[1], ((City) arr[0]).getZip().getZip(), currentStoreId)
                                            .flatMapCompletable(store ->
                                                    storeRepo.saveStoreWithDepartmentsShelvesSectionsAndProducts((City) arr[0], store)
                                                            .andThen(storeRepo.setCurrentStoreId(store.getId()))
                                            );
                                }));
    }

    /**
     * Many catalogue methods in this class start from this stored selection.
     */
    public Single<Long> getCurrentStoreId() {
        return storeRepo.getCurrentStoreId();
    }

    public void setCurrentStore(long storeId, CompletableObserver sub) {
        completable(storeRepo.setCurrentStoreId(storeId), sub);
    }

    /**
     * Private twin that returns the raw Completable, so saveLastStore can compose it.
     */
    private Completable setCurrentStore(long storeId) {
        return storeRepo.setCurrentStoreId(storeId);
    }

    public void isStoreChosen(SingleObserver<Boolean> sub) {
        // Only strictly positive ids count as a chosen store, so 0 and negative ids report false.
        single(getCurrentStoreId().map(storeId -> storeId > 0), sub);
    }

    public void getStore(long storeId, SingleObserver<Store> sub) {
        single(storeRepo.getStoreById(storeId), sub);
    }

    public Single<Store> getStore(long storeId) {
        return storeRepo.getStoreById(storeId);
    }

    /**
     * Reads the current id, then loads that store from the repository.
     */
    public void getCurrentStore(SingleObserver<Store> sub) {
        single(
                getCurrentStoreId()
                        .flatMap(storeId -> storeRepo.getStoreById(storeId)),
                sub
        );
    }

    public void getStores(SingleObserver<List<Store>> sub) {
        single(storeRepo.getStoresOrderedBySort(), sub);
    }

    public void getProduct(long productId, SingleObserver<Product> sub) {
        // Uses the token helper without a flag, unlike getOrderItem, before asking the repository
        // for the product.
        single(
                getUserToken()
                        .flatMap(token -> storeRepo.getProduct(token, productId))
                , sub
        );
    }

    /**
     * Fetches the product and the cart item in parallel and pairs them. If the order item stream
     * completes without emitting, firstOrError fails the whole zip.
     */
    public void getOrderItem(long orderItemId, long productId, SingleObserver<Pair<Product, OrderItem>> sub) {
        single(
                Single.zip(
                        getUserToken(false).flatMap(token -> storeRepo.getProduct(token, productId)),
                        OrdersInteractor.getInstance().getOrderItemById(orderItemId).firstOrError(),
                        (product, orderItem) -> Pair.create(product, orderItem)
                )
                , sub);
    }

    /**
     * Pairs the product with its cart item in the same way as getOrderItem, but looks the item up
     * by product id, so the product must already be in the cart or the Single errors.
     */
    public void getCurrentStoreProductInCart(long productId, SingleObserver<Pair<Product, OrderItem>> sub) {
        single(
                Single.zip(
                        getUserToken(false).flatMap(token -> storeRepo.getProduct(token, productId)),
                        OrdersInteractor.getInstance().getOrderItemByProductId(productId).firstOrError(),
                        (product, orderItem) -> Pair.create(product, orderItem)
                )
                , sub);
    }

    // products

    public void getCurrentStoreShelves(String departmentIdOrBrand, SingleObserver<List<Shelf>> sub) {
        single(getCurrentStoreShelves(departmentIdOrBrand), sub);
    }

    /**
     * The zip receives the id first but stores the token at index 0 and the id at index 1, which
     * matches the casts in flatMap.
     */
    private Single<List<Shelf>> getCurrentStoreShelves(String departmentIdOrBrand) {
        return Single
                .zip(
                        getCurrentStoreId(),
                        getUserToken(false),
                        (id, token) -> new Object[]{token, id})
                .flatMap(arr -> storeRepo.getShelves((String) arr[0], (Long) arr[1], departmentIdOrBrand));
    }

    public void getShelf(long shelfId, SingleObserver<Shelf> sub) {
        single(storeRepo.getShelf(shelfId), sub);
    }

    public void getCurrentStoreSections(String departmentIdOrBrand, long shelfId, SingleObserver<List<Section>> sub) {
        single(getCurrentStoreSections(departmentIdOrBrand, shelfId), sub);
    }

    /**
     * Uses the same id-and-token zip as getCurrentStoreShelves, adding the shelf id to narrow the
     * sections.
     */
    private Single<List<Section>> getCurrentStoreSections(String departmentIdOrBrand, long shelfId) {
        return Single
                .zip(
                        getCurrentStoreId(),
                        getUserToken(false),
                        (id, token) -> new Object[]{token, id})
                .flatMap(arr -> storeRepo.getSections((String) arr[0], (Long) arr[1], departmentIdOrBrand, shelfId));
    }

    public void getSection(long sectionId, SingleObserver<Section> sub) {
        single(storeRepo.getSection(sectionId), sub);
    }

    /**
     * Searching within one section uses only the store id; no token is fetched.
     */
    private Single<List<Product>> getCurrentStoreSearchProducts(String query, long sectionId) {
        return getCurrentStoreId()
                .flatMap(storeId -> storeRepo.searchForSection(query, storeId, sectionId));
    }

    public void getCurrentStoreProducts(String departmentIdOrBrand, long shelfId, long sectionId, SingleObserver<List<Product>> sub) {
        single(getCurrentStoreProducts(departmentIdOrBrand, shelfId, sectionId), sub);
    }

    public void getCurrentStoreSearchProducts(String query, long sectionId, SingleObserver<List<Product>> sub) {
        single(getCurrentStoreSearchProducts(query, sectionId), sub);
    }

    /**
     * Here the token is the first zip source, but the array layout matches the other catalogue
     * methods: token at 0, id at 1.
     */
    private Single<List<Product>> getCurrentStoreProducts(String departmentIdOrBrand, long shelfId, long sectionId) {
        return Single
                .zip(
                        getUserToken(false),
                        getCurrentStoreId(),
                        (token, id) -> new Object[]{token, id})
                .flatMap(arr -> storeRepo.getProducts((String) arr[0], (Long) arr[1], departmentIdOrBrand, shelfId, sectionId));
    }

    public List<String> getProductsBrands(List<Product> products) {
        return getBrands(products);
    }

    /**
     * Filters by brand first, then sorts the result. When no filter applies, the caller's own list
     * is returned and sorted in place, so callers should pass a list they can let change.
     */
    public List<Product> getProducts(List<Product> products, String sort, String brand) {
        products = filterProducts(products, brand);
        products = sortProducts(products, sort);
        return products;
    }

    /**
     * A missing brand or the all-brands sentinel returns the input list itself. Otherwise a new
     * list keeps only products whose brand equals the filter exactly, dropping those without a
     * valid brand.
     */
    private List<Product> filterProducts(List<Product> products, String brand) {
        if (!StringUtils.isValid(brand) || brand.equals(FILTER_ALL_BRANDS)) {
            return products;
        }
        List<Product> filteredProducts = new ArrayList<>();
        for (Product product : products) {
            if (!StringUtils.isValid(product.getBrand()) || !product.getBrand().equals(brand)) {
                continue;
            }
            filteredProducts.add(product);
        }
        return filteredProducts;
    }

    private List<Product> sortProducts(List<Product> products, String sort) {
        // Collections.sort is stable, so an unknown sort key that returns 0 for every pair keeps
        // the incoming order, and ties keep it too.
        Collections.sort(products, (p1, p2) -> {
            if (sort.equals(SORT_POPULAR)) {
                // Descending by likes: more likes come first.
                return p2.getLikes() - p1.getLikes();
            } else if (sort.equals(SORT_PRICE_UP)) {
                // Sorts ascending by effective price: with prices 450 and 500 the 450 item comes
                // first. SORT_PRICE_DOWN swaps the arguments to reverse this.
                return Double.compare(getProductCurrentPrice(p1), getProductCurrentPrice(p2));
            } else if (sort.equals(SORT_PRICE_DOWN)) {
                return Double.compare(getProductCurrentPrice(p2), getProductCurrentPrice(p1));
            }
            return 0;
        });
        return products;
    }

    /**
     * A non-zero discount price wins over the unit price: discount 450 with unit 500 gives 450,
     * while discount 0 falls back to 500.
     */
    private double getProductCurrentPrice(Product product) {
        if (product.getDiscountPrice() != 0) {
            return product.getDiscountPrice();
        } else {
            return product.getUnitPrice();
        }
    }

    /**
     * The sentinel always comes first. Other brands follow in first-seen order, each once, and
     * invalid ones are skipped: brands A, B, A and a missing one give sentinel, A, B.
     */
    private List<String> getBrands(List<Product> products) {
        List<String> brands = new ArrayList<>();
        brands.add(FILTER_ALL_BRANDS);
        for (Product product : products) {
            if (!StringUtils.isValid(product.getBrand()) || brands.contains(product.getBrand())) {
                continue;
            }
            brands.add(product.getBrand());
        }
        return brands;
    }

    /**
     * Searches across all sections of the store, keyed by the current store id only.
     */
    private Single<List<Section>> currentStoreSearch(String q) {
        return getCurrentStoreId()
                .flatMap(storeId -> storeRepo.searchForSections(q, storeId));
    }

    public void currentStoreSearch(String q, SingleObserver<List<Section>> sub) {
        single(currentStoreSearch(q), sub);
    }

    // search

    public void getCurrentStoreSearchWords(SingleObserver<List<SearchWord>> sub) {
        single(
                getCurrentStoreId()
                        .flatMap(storeId -> storeRepo.getSearchWordsByStoreOrderedBySort(storeId)),
                sub
        );
    }

    /**
     * Loads the current store's departments and then applies removeSpecials with the given flag.
     */
    public Single<List<Department>> getCurrentStoreDepartments(boolean withSpecial) {
        return getCurrentStoreId()
                .flatMap(storeId -> storeRepo.getDepartments(storeId))
                .map(removeSpecials(withSpecial));
    }

    /**
     * Loads one department with its nested shelves, sections and products, scoped by the current
     * store id.
     */
    public void getCurrentStoreDepartment(long departmentId, SingleObserver<Department> sub) {
        single(
                getCurrentStoreId()
                        .flatMap(storeId -> storeRepo.getDepartmentShelvesSectionsAndProducts(storeId, departmentId))
                , sub
        );
    }

    /**
     * When the flag is true the special departments are dropped; when it is false the list passes
     * through unchanged.
     */
    private Function<List<Department>, List<Department>> removeSpecials(boolean withSpecial) {
        return departments -> {
            if (withSpecial) return removeSpecials(departments);
            return departments;
        };
    }

    /**
     * Builds a new list without departments whose id is zero or negative, keeping the original
     * order.
     */
    private List<Department> removeSpecials(List<Department> departments) {
        List<Department> newDepartments = new ArrayList<>();
        for (Department department : departments) {
            if (isSpecialDepartment(department.getId())) {
                continue;
            }
            newDepartments.add(department);
        }
        return newDepartments;
    }

    private Single<List<Department>> getCurrentStoreDepartmentsWithShelves() {
        return getCurrentStoreId()
                .flatMap(storeId -> storeRepo.getDepartments(storeId));
    }

    /**
     * Flattens the current store's departments into a single shelf list.
     */
    public Single<List<Shelf>> getCurrentStoreShelves() {
        return getCurrentStoreDepartmentsWithShelves()
                .map(departments -> getShelves(departments));
    }

    /**
     * Each department contributes in one of three ways, checked in order. A special department
     * becomes one synthetic shelf, a department with shelves contributes those shelves, and one
     * with only products becomes a synthetic shelf. A department with neither shelves nor products
     * is left out. The static instance used here exists once getInstance has run.
     */
    private List<Shelf> getShelves(List<Department> departments) {
        List<Shelf> shelves = new ArrayList<>();
        for (Department department : departments) {
            if (storeInteractor.isSpecialDepartment(department.getId())) {
                shelves.add(mapDepartmentToShelve(department));
                continue;
            }
            if (!CollectionUtils.isEmpty(department.getShelves())) {
                shelves.addAll(department.getShelves());
                continue;
            }
            if (!CollectionUtils.isEmpty(department.getProducts())) {
                shelves.add(mapDepartmentToShelve(department));
            }
        }
        return shelves;
    }

    /**
     * The synthetic shelf reuses the department id as both its shelf id and its department id, so
     * special shelves keep their negative ids.
     */
    private Shelf mapDepartmentToShelve(Department department) {
        Shelf shelf = new Shelf();
        shelf.setName(department.getName());
        shelf.setId(department.getId());
        shelf.setProducts(department.getProducts());
        shelf.setDepartmentId(department.getId());
        return shelf;
    }

    /**
     * Creates placeholder order info for each order store, with no delivery days and a blank
     * delivery hour, in input order.
     */
    public List<OrderInfo> getEmptyOrderStoreDeliveryTime(List<OrderStore> orderStores) {
        List<OrderInfo> orderInfos = new ArrayList<>();
        for (OrderStore orderStore : orderStores) {
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setOrderStore(orderStore);
            orderInfo.setDeliveryDays(new ArrayList<>());
            orderInfo.setDeliveryHour(new DeliveryHour());
            orderInfos.add(orderInfo);
        }
        return orderInfos;
    }

    public void getStoreDeliveryDays(long storeId, long addressId, SingleObserver<List<DeliveryDay>> sub) {
        single(
                getUserToken()
                        .flatMap(token -> storeRepo.getStoreDeliveryTime(token, storeId, addressId))
                , sub
        );
    }

    public void getCurrentStoreDeliveryDays(SingleObserver<List<DeliveryDay>> sub) {
        // City and store id are zipped into an array with the store id at 0 and the zip at 1; this
        // call needs no user token.
        single(
                Single.zip(getCurrentCity(), getCurrentStoreId(), (city, storeId) -> new Object[]{storeId, city.getZip().getZip()})
                        .flatMap(arr -> storeRepo.getStoreDeliveryTime((long) arr[0], (String) arr[1]))
                , sub
        );
    }

    /**
     * Pairs each pay-system result with the order store of the same id. If none matches, the order
     * store and error stay unset; if several match, the last one wins. Each entry starts with a
     * blank PaySystem as its selection and the server's options as its list.
     */
    public void getStorePaySystems(List<OrderInfo> orderInfos, long addressId, SingleObserver<List<OrderStorePaySystem>> sub) {
        single(
                getUserToken()
                        .flatMap(token -> storeRepo.getStorePaySystems(token, addressId, orderInfos))
                        .map(storePaySystems -> {
                            List<OrderStorePaySystem> orderStorePaySystems = new ArrayList<>();
                            for (StorePaySystem storePaySystem : storePaySystems) {
                                OrderStorePaySystem orderStorePaySystem = new OrderStorePaySystem();
                                for (OrderInfo orderInfo : orderInfos) {
                                    if (orderInfo.getOrderStore().getId() == storePaySystem.getStoreId()) {
                                        orderStorePaySystem.setOrderStore(orderInfo.getOrderStore());
                                        orderStorePaySystem.setError(storePaySystem.getError());
                                    }
                                }
                                orderStorePaySystem.setPaySystem(new PaySystem());
                                orderStorePaySystem.setPaySystemList(storePaySystem.getPaySystems());
                                orderStorePaySystems.add(orderStorePaySystem);
                            }
                            return orderStorePaySystems;
                        })
                , sub);
    }

    /**
     * Builds one placeholder entry per order store, each with a blank selection and an empty
     * option list.
     */
    public List<OrderStorePaySystem> getEmptyOrderStorePaySystems(List<OrderStore> orderStores) {
        List<OrderStorePaySystem> orderStorePaySystems = new ArrayList<>();
        for (OrderStore orderStore : orderStores) {
            OrderStorePaySystem orderStorePaySystem = new OrderStorePaySystem();
            orderStorePaySystem.setOrderStore(orderStore);
            orderStorePaySystem.setPaySystem(new PaySystem());
            orderStorePaySystem.setPaySystemList(new ArrayList<>());
            orderStorePaySystems.add(orderStorePaySystem);
        }
        return orderStorePaySystems;
    }

    // Departments with non-positive ids are the special (favorite, viewed, discount) ones
    public boolean isSpecialDepartment(long departmentId) {
        // This also classes DEFAULT_ID (0) as special.
        return departmentId <= 0;
    }

    /**
     * Combines the token and the current store id, with the token at index 0, before asking for
     * the specials.
     */
    public Single<List<Special>> getCurrentStoreSpecials() {
        return Single.zip(getUserToken(false), getCurrentStoreId(), (token, id) -> new Object[]{token, id})
                .flatMap(arr -> storeRepo.getSpecials((String) arr[0], (Long) arr[1]));
    }

    /**
     * Emits the product as the repository returns it after the like.
     */
    public void likeProduct(long productId, SingleObserver<Product> sub) {
        single(getUserToken().flatMap(token -> storeRepo.likeProduct(token, productId)), sub);
    }
}
