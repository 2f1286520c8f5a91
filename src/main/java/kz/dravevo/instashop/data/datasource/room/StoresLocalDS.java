/*
 * Stores the city, its stores and each store's department tree (departments, search words,
 * shelves, sections, products) in the local database, and reads them back as domain models. Writes
 * chain DAO Completables between beginTransaction, commitTransaction and endTransaction so a
 * save's steps form one database transaction, and on error the transaction is ended without being
 * marked successful. Reads rebuild the tree from the id lists held by stored departments and
 * shelves: each shelf and product id is looked up one by one, then the results are zipped back
 * onto the parent entity. Every DAO comes from the shared AppDatabase instance in the constructor.
 */
package kz.dravevo.instashop.data.datasource.room;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.data.datasource.IStoresLocalDS;
import kz.dravevo.instashop.data.datasource.room.daos.CityDAO;
import kz.dravevo.instashop.data.datasource.room.daos.DepartmentDAO;
import kz.dravevo.instashop.data.datasource.room.daos.ProductDAO;
import kz.dravevo.instashop.data.datasource.room.daos.SearchWordDAO;
import kz.dravevo.instashop.data.datasource.room.daos.SectionDAO;
import kz.dravevo.instashop.data.datasource.room.daos.ShelfDAO;
import kz.dravevo.instashop.data.datasource.room.daos.StoreDAO;
import kz.dravevo.instashop.data.datasource.room.entities.DBCity;
import kz.dravevo.instashop.data.datasource.room.entities.DBDepartment;
import kz.dravevo.instashop.data.datasource.room.entities.DBProduct;
import kz.dravevo.instashop.data.datasource.room.entities.DBSearchWord;
import kz.dravevo.instashop.data.datasource.room.entities.DBSection;
import kz.dravevo.instashop.data.datasource.room.entities.DBShelf;
import kz.dravevo.instashop.data.datasource.room.entities.DBStore;
import kz.dravevo.instashop.domain.models.City;
import kz.dravevo.instashop.domain.models.Department;
import kz.dravevo.instashop.domain.models.SearchWord;
import kz.dravevo.instashop.domain.models.Section;
import kz.dravevo.instashop.domain.models.Shelf;
import kz.dravevo.instashop.domain.models.Store;

public class StoresLocalDS implements IStoresLocalDS {

    private CityDAO cityDAO;
    private StoreDAO storeDAO;
    private DepartmentDAO departmentDAO;
    private SearchWordDAO searchWordDAO;
    private ShelfDAO shelfDAO;
    private SectionDAO sectionDAO;
    private ProductDAO productDAO;

    public StoresLocalDS() {
        this.cityDAO = AppDatabase.getInstance().cityDAO();
        this.storeDAO = AppDatabase.getInstance().storeDAO();
        this.departmentDAO = AppDatabase.getInstance().departmentDAO();
        this.searchWordDAO = AppDatabase.getInstance().searchWordDAO();
        this.shelfDAO = AppDatabase.getInstance().shelveDAO();
        this.sectionDAO = AppDatabase.getInstance().sectionDAO();
        this.productDAO = AppDatabase.getInstance().productDAO();
    }

    private Completable saveCity(DBCity city) {
        return cityDAO.saveCity(city);
    }

    @Override
    public Single<City> getCityOrDefaultIfEmpty() {
        // getCity may finish without a row; defaultIfEmpty substitutes a blank DBCity, so toSingle
        // gets a value instead of failing on an empty source.
        return cityDAO.getCity()
                .defaultIfEmpty(new DBCity())
                .map(Mapper::mapCity)
                .toSingle();
    }

    @Override
    public Single<City> getCityWithStores() {
        return cityDAO.getCityWithStores().map(Mapper::mapCityWithStores);
    }

    /**
     * Removes the city together with its stores, departments and search words in one DAO call, and
     * is only used inside the saveCityWithStores transaction.
     */
    private Completable deleteCityWithStoresDepartmentsAndSearchWords() {
        return cityDAO.deleteCityWithStoresDepartmentsAndSearchWords();
    }

    private Completable saveStore(DBStore store) {
        return storeDAO.saveStore(store);
    }

    private Completable saveStores(List<DBStore> stores) {
        return storeDAO.saveStores(stores);
    }

    @Override
    public Single<Store> getStoreById(long id) {
        return storeDAO.getStoreById(id).map(Mapper::mapStore);
    }

    @Override
    public Single<List<Store>> getStoresOrderedBySort() {
        return storeDAO.getStoresOrderedBySort().map(Mapper::mapStores);
    }

    private Completable saveDepartments(List<DBDepartment> departments) {
        return departmentDAO.saveDepartments(departments);
    }

    private Maybe<DBDepartment> getDepartmentById(long storeId, long id) {
        return departmentDAO.getDepartmentById(storeId, id);
    }

    private Single<List<DBDepartment>> getDepartmentsByStoreOrderedBySort(long storeId) {
        return departmentDAO.getDepartmentsByStoreOrderedBySort(storeId);
    }

    private Completable deleteDepartmentsByStore(long storeId) {
        return departmentDAO.deleteDepartmentsByStore(storeId);
    }

    private Completable saveSearchWords(List<DBSearchWord> searchWords) {
        return searchWordDAO.saveSearchWords(searchWords);
    }

    @Override
    public Single<List<SearchWord>> getSearchWordsByStoreOrderedBySort(long storeId) {
        return searchWordDAO.getSearchWordsByStoreOrderedBySort(storeId).map(Mapper::mapSearchWords);
    }

    private Completable deleteSearchWordsByStore(long storeId) {
        return searchWordDAO.deleteSearchWordsByStore(storeId);
    }

    private Single<DBShelf> getShelfById(long id) {
        return shelfDAO.getShelfById(id);
    }

    private Completable saveShelves(List<DBShelf> shelves) {
        return shelfDAO.saveShelves(shelves);
    }

    @Override
    public Single<Shelf> getShelf(long id) {
        return getShelfById(id).map(Mapper::mapShelf);
    }

    private Completable saveSections(List<DBSection> sections) {
        return sectionDAO.saveSections(sections);
    }

    private Observable<DBSection> getSectionById(long id) {
        return sectionDAO.getSectionById(id).toObservable();
    }

    @Override
    public Single<Section> getSection(long id) {
        return sectionDAO.getSectionById(id).map(Mapper::mapSection);
    }

    private Completable saveProducts(List<DBProduct> products) {
        return productDAO.saveProducts(products);
    }

    private Single<DBProduct> getProductById(long id) {
        return productDAO.getProductById(id);
    }

    @Override
    public Completable saveCityWithStores(City city) {
        // The old city, stores, departments and search words are deleted before the new city is
        // saved, so stores dropped upstream do not survive. Commit must precede endTransaction, or
        // the whole rewrite rolls back. A failing step stops the chain, so the later steps do not
        // run; the transaction is still ended.
        return beginTransaction()
                .andThen(deleteCityWithStoresDepartmentsAndSearchWords())
                .andThen(saveCity(Mapper.mapCity(city)))
                .andThen(saveStores(Mapper.mapStores(city.getId(), city.getStores())))
                .andThen(commitTransaction())
                .onErrorResumeNext(error -> endTransaction().andThen(Completable.error(error)))
                .andThen(endTransaction());
    }

    @Override
    public Completable saveStoreWithDepartmentsShelvesSectionsAndProducts(City city, Store store) {
        // Departments and search words of this store are deleted and rewritten, but shelves,
        // sections and products are only saved, and this method deletes none of them first. The
        // error path is the same as in saveCityWithStores: end the transaction, then rethrow.
        return beginTransaction()
                .andThen(saveStore(Mapper.mapStore(city.getId(), store)))
                .andThen(deleteDepartmentsByStore(store.getId()))
                .andThen(saveDepartments(Mapper.mapDepartments(store.getId(), store.getDepartments())))
                .andThen(deleteSearchWordsByStore(store.getId()))
                .andThen(saveSearchWords(Mapper.mapSearchWords(store.getId(), store.getSearchWords())))
                .andThen(saveShelvesSectionsAndProducts(store.getDepartments()))
                .andThen(commitTransaction())
                .onErrorResumeNext(error -> endTransaction().andThen(Completable.error(error)))
                .andThen(endTransaction());
    }

    private Completable saveShelvesSectionsAndProducts(List<Department> departments) {
        // flatMapCompletable subscribes one chain per department and completes once all do; the
        // first failure fails the whole step and with it the transaction.
        return Observable.fromIterable(departments).flatMapCompletable(this::saveShelvesSectionsAndProducts);
    }

    private Completable saveShelvesSectionsAndProducts(Department department) {
        // Department-level products are saved with 0L passed as the parent id, where the shelf
        // variant below passes the shelf's id; shelves are then saved under the department's id
        // before their sections and products.
        return saveProducts(Mapper.mapProducts(0L, department.getProducts()))
                .andThen(saveShelves(Mapper.mapShelves(department.getId(), department.getShelves())))
                .andThen(saveSectionsAndProducts(department.getShelves()));
    }

    private Completable saveSectionsAndProducts(List<Shelf> shelves) {
        return Observable.fromIterable(shelves).flatMapCompletable(this::saveSectionsAndProducts);
    }

    private Completable saveSectionsAndProducts(Shelf shelf) {
        return saveProducts(Mapper.mapProducts(shelf.getId(), shelf.getProducts()))
                .andThen(saveSections(Mapper.mapSections(shelf.getId(), shelf.getSections())));
    }

    @Override
    public Single<List<Department>> getDepartmentsShelvesSectionsAndProducts(long storeId) {
        // Loads the store's departments in sort order, then fills each with its shelves and
        // products; a failing lookup anywhere in the tree fails the whole Single.
        return getDepartmentsByStoreOrderedBySort(storeId).flatMap(this::getDepartmentsShelvesSectionsAndProducts);
    }

    @Override
    public Single<Department> getDepartmentShelvesSectionsAndProducts(long storeId, long departmentId) {
        // A missing department is replaced by a blank DBDepartment and filled the same way as a
        // found one; the zip inside emits once, so firstOrError takes that single result.
        return getDepartmentById(storeId, departmentId)
                .switchIfEmpty(Single.just(new DBDepartment()))
                .flatMap(department -> getDepartmentShelvesSectionsAndProducts(department).firstOrError())
                .map(Mapper::mapDepartment);
    }

    private Single<List<Department>> getDepartmentsShelvesSectionsAndProducts(List<DBDepartment> departments) {
        // Each department is filled independently, then the filled entities are collected with
        // toList and mapped to domain models in one pass.
        return Observable.fromIterable(departments)
                .flatMap(this::getDepartmentShelvesSectionsAndProducts)
                .toList()
                .map(Mapper::mapDepartments);
    }

    private Observable<DBDepartment> getDepartmentShelvesSectionsAndProducts(DBDepartment department) {
        // Both inputs end in toList, so each emits exactly one list and zip emits once. For
        // example, a department with shelvesIds [3, 5] and productsIds [7] waits for a two-shelf
        // list and a one-product list, sets both fields on the same department object and emits
        // it.
        return Observable.zip(getShelvesSectionsAndProductsByShelvesIds(department.shelvesIds),
                getProducts(department.productsIds), (dbShelves, dbProducts) -> {
                    department.shelves = dbShelves;
                    department.products = dbProducts;
                    return department;
                });
    }

    private Observable<List<DBShelf>> getShelvesSectionsAndProductsByShelvesIds(List<Long> shelvesIds) {
        // Each shelf id becomes a shelf lookup, each shelf is then filled with its sections and
        // products, and all shelves are gathered into one list; an empty id list yields an empty
        // list.
        return Observable.fromIterable(shelvesIds)
                .flatMap(shelfId -> getShelfById(shelfId).toObservable())
                .flatMap(this::getShelfSectionsAndProducts)
                .toList()
                .toObservable();
    }

    private Observable<DBShelf> getShelfSectionsAndProducts(DBShelf shelf) {
        // Mutates and returns the passed shelf, the same pattern the department zip uses one level
        // up.
        return Observable.zip(getSectionsByIds(shelf.sectionsIds),
                getProducts(shelf.productsIds), (sections, products) -> {
                    shelf.sections = sections;
                    shelf.products = products;
                    return shelf;
                });
    }

    private Observable<List<DBSection>> getSectionsByIds(List<Long> sectionIds) {
        // getSectionById turns the DAO's Single into an Observable so flatMap can merge the
        // lookups; sections are taken as stored and not filled further.
        return Observable.fromIterable(sectionIds)
                .flatMap(this::getSectionById)
                .toList()
                .toObservable();
    }

    private Observable<List<DBProduct>> getProducts(List<Long> productIds) {
        // Products are looked up one id at a time, and one failed lookup fails the whole list.
        return Observable.fromIterable(productIds)
                .flatMap(productId -> getProductById(productId).toObservable())
                .toList()
                .toObservable();
    }

    /**
     * The database call happens at subscription, not when this method is called, so its place in
     * the andThen chain decides when the transaction starts.
     */
    private Completable beginTransaction() {
        return Completable.create(emitter -> {
            AppDatabase.getInstance().beginTransaction();
            emitter.onComplete();
        });
    }

    private Completable commitTransaction() {
        // Only marks the transaction successful; the data is committed when endTransaction runs
        // afterwards, and an endTransaction without this mark rolls back.
        return Completable.create(emitter -> {
            AppDatabase.getInstance().setTransactionSuccessful();
            emitter.onComplete();
        });
    }

    private Completable endTransaction() {
        // Each transactional chain above runs this once: after the commit step on success, or from
        // onErrorResumeNext before the error is rethrown.
        return Completable.create(emitter -> {
            AppDatabase.getInstance().endTransaction();
            emitter.onComplete();
        });
    }
}
