/*
 * Converts between the app's domain models and the Room entity classes in both directions, as
 * static helpers for the data layer. Users, addresses, orders, order stores and order items go
 * through the shared mapper from MapperUtils, while cities, stores, departments, shelves,
 * sections, products and search words are copied field by field. Going to the database, nested
 * children are reduced to id lists and each child row gets its parent id from the caller, so a
 * catalogue is saved level by level. Going back, children come from lists already on the entity or
 * relation object. Every list method treats a null input as empty and returns a new list.
 */
package kz.dravevo.instashop.data.datasource.room;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.data.datasource.room.entities.DBAddress;
import kz.dravevo.instashop.data.datasource.room.entities.DBCity;
import kz.dravevo.instashop.data.datasource.room.entities.DBDepartment;
import kz.dravevo.instashop.data.datasource.room.entities.DBOrder;
import kz.dravevo.instashop.data.datasource.room.entities.DBOrderItem;
import kz.dravevo.instashop.data.datasource.room.entities.DBOrderStore;
import kz.dravevo.instashop.data.datasource.room.entities.DBProduct;
import kz.dravevo.instashop.data.datasource.room.entities.DBSearchWord;
import kz.dravevo.instashop.data.datasource.room.entities.DBSection;
import kz.dravevo.instashop.data.datasource.room.entities.DBShelf;
import kz.dravevo.instashop.data.datasource.room.entities.DBStore;
import kz.dravevo.instashop.data.datasource.room.entities.DBUser;
import kz.dravevo.instashop.data.datasource.room.pojo.CityWithStores;
import kz.dravevo.instashop.data.datasource.room.pojo.NextDeliveryTime;
import kz.dravevo.instashop.data.datasource.room.pojo.OrderStoreWithOrderItems;
import kz.dravevo.instashop.data.datasource.room.pojo.OrderWithOrderStoresAndOrderItems;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.City;
import kz.dravevo.instashop.domain.models.Department;
import kz.dravevo.instashop.domain.models.Location;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.OrderStore;
import kz.dravevo.instashop.domain.models.Product;
import kz.dravevo.instashop.domain.models.SearchWord;
import kz.dravevo.instashop.domain.models.Section;
import kz.dravevo.instashop.domain.models.Shelf;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.domain.models.Zip;
import kz.dravevo.instashop.presentation.utils.MapperUtils;

public class Mapper {
    /**
     * Field copying for users is delegated entirely to the shared mapper. This method and most
     * others are package-private, so only classes in this room package can call them;
     * mapAddress(Address) is the only public one.
     */
    static DBUser mapUser(User user) {
        return MapperUtils.getInstance().getMapper().map(user, DBUser.class);
    }

    static User mapUser(DBUser dbUser) {
        return MapperUtils.getInstance().getMapper().map(dbUser, User.class);
    }

    public static DBAddress mapAddress(Address address) {
        return MapperUtils.getInstance().getMapper().map(address, DBAddress.class);
    }

    static Address mapAddress(DBAddress dbAddress) {
        return MapperUtils.getInstance().getMapper().map(dbAddress, Address.class);
    }

    /**
     * A null input gives an empty list rather than null, so callers can pass the result straight
     * on without a check; list order is kept.
     */
    static List<DBAddress> mapAddresses(List<Address> allAddresses) {
        List<DBAddress> addresses = new ArrayList<>();
        if (allAddresses != null) {
            for (Address address : allAddresses) {
                addresses.add(
                        mapAddress(address)
                );
            }
        }
        return addresses;
    }

    /**
     * Reverse of mapAddresses, with the same null-to-empty rule.
     */
    static List<Address> mapToDomainAddresses(List<DBAddress> dbAddresses) {
        List<Address> addresses = new ArrayList<>();
        if (dbAddresses != null) {
            for (DBAddress address : dbAddresses) {
                addresses.add(
                        mapAddress(address)
                );
            }
        }
        return addresses;
    }

    /**
     * Zip and default geocode are always rebuilt from the flat columns, so the returned city never
     * has a null zip or geocode object, even when the stored zip columns are null. Stores are not
     * filled here; mapCityWithStores does that.
     */
    static City mapCity(DBCity dbCity) {
        City city = new City();
        city.setId(dbCity.id);
        city.setCode(dbCity.code);
        city.setName(dbCity.name);
        city.setZip(mapZip(dbCity.zipName, dbCity.zip));
        city.setDefaultGeocode(mapLocation(dbCity.defaultGeocodeLat, dbCity.defaultGeocodeLon));
        return city;
    }

    /**
     * Zip and geocode are flattened into plain columns. A null zip leaves zip and zipName unset,
     * but getDefaultGeocode() is read without a check, so the city passed in must carry a geocode.
     * Stores are not written by this method; they are saved separately through mapStores(cityId,
     * stores).
     */
    static DBCity mapCity(City city) {
        DBCity dbCity = new DBCity();
        dbCity.id = city.getId();
        dbCity.code = city.getCode();
        dbCity.name = city.getName();
        if (city.getZip() != null) {
            dbCity.zip = city.getZip().getZip();
            dbCity.zipName = city.getZip().getZipName();
        }
        dbCity.defaultGeocodeLat = city.getDefaultGeocode().getLat();
        dbCity.defaultGeocodeLon = city.getDefaultGeocode().getLon();
        return dbCity;
    }

    /**
     * Same field copying as mapCity(DBCity), plus the stores that came with the city in the
     * relation object, converted through mapStores.
     */
    static City mapCityWithStores(CityWithStores cityWithStores) {
        City city = new City();
        city.setId(cityWithStores.city.id);
        city.setCode(cityWithStores.city.code);
        city.setName(cityWithStores.city.name);
        city.setZip(mapZip(cityWithStores.city.zipName, cityWithStores.city.zip));
        city.setDefaultGeocode(mapLocation(cityWithStores.city.defaultGeocodeLat, cityWithStores.city.defaultGeocodeLon));
        city.setStores(mapStores(cityWithStores.stores));
        return city;
    }

    /**
     * Both values may be null; a Zip object is created either way.
     */
    private static Zip mapZip(String zipName, String zipValue) {
        Zip zip = new Zip();
        zip.setZipName(zipName);
        zip.setZip(zipValue);
        return zip;
    }

    private static Location mapLocation(double lat, double lon) {
        return new Location(lat, lon);
    }

    static List<Store> mapStores(List<DBStore> dbStores) {
        List<Store> stores = new ArrayList<>();
        if (dbStores != null) {
            for (DBStore dbStore : dbStores) {
                stores.add(
                        mapStore(dbStore)
                );
            }
        }
        return stores;
    }

    /**
     * Copies the store columns back into a domain Store, unpacking the embedded delivery time and
     * the single stored category.
     */
    static Store mapStore(DBStore dbStore) {
        Store store = new Store();
        store.setId(dbStore.id);
        store.setCode(dbStore.code);
        store.setName(dbStore.name);
        store.setLogo(dbStore.logo);
        store.setDescription(dbStore.description);
        store.setEnabled(dbStore.isEnabled);
        // The embedded delivery time may be null, so its two fields are copied only when it is
        // present; otherwise they stay at the Store defaults.
        if (dbStore.nextDeliveryTime != null) {
            store.setNextDeliveryTimeStartsAt(dbStore.nextDeliveryTime.startsAt);
            store.setNextDeliveryTimeDisplayName(dbStore.nextDeliveryTime.displayName);
        }
        store.setBackgroundColor(dbStore.backgroundColor);
        store.setBackgroundImage(dbStore.backgroundImage);
        store.setBigImageId(dbStore.bigImageId);
        store.setBigImageName(dbStore.bigImageName);
        store.setBigImageUrl(dbStore.bigImageUrl);
        store.setBigImageLink(dbStore.bigImageLink);
        store.setTime(dbStore.workTime);
        store.setAlcoholShop(dbStore.isAlcoholShop);
        store.setStoreCategoryId(dbStore.storeCategoryId);
        store.setStoreCategoryName(dbStore.storeCategoryName);
        // Category is kept in one int column where -1 means none: a stored 4 becomes the list [4],
        // while -1 leaves the store's categories unset.
        if (dbStore.category > -1) {
            List<Integer> categories = new ArrayList<>();
            categories.add(dbStore.category);
            store.setCategories(categories);
        }
        return store;
    }

    /**
     * The same cityId is written into every row, which ties the whole list to one city.
     */
    static List<DBStore> mapStores(long cityId, List<Store> stores) {
        List<DBStore> dbStores = new ArrayList<>();
        if (stores != null) {
            for (Store store : stores) {
                dbStores.add(mapStore(cityId, store));
            }
        }
        return dbStores;
    }

    /**
     * Builds a store row for the given city; the delivery time is always wrapped in a new
     * NextDeliveryTime object, even when both of its values are null.
     */
    static DBStore mapStore(long cityId, Store store) {
        DBStore dbStore = new DBStore();
        dbStore.id = store.getId();
        dbStore.code = store.getCode();
        dbStore.name = store.getName();
        dbStore.logo = store.getLogo();
        dbStore.description = store.getDescription();
        dbStore.isEnabled = store.isEnabled();
        dbStore.nextDeliveryTime =
                mapNexDeliveryTime(store.getNextDeliveryTimeDisplayName(), store.getNextDeliveryTimeStartsAt());
        dbStore.backgroundColor = store.getBackgroundColor();
        dbStore.backgroundImage = store.getBackgroundImage();
        dbStore.bigImageId = store.getBigImageId();
        dbStore.bigImageName = store.getBigImageName();
        dbStore.bigImageUrl = store.getBigImageUrl();
        dbStore.bigImageLink = store.getBigImageLink();
        dbStore.workTime = store.getTime();
        dbStore.isAlcoholShop = store.isAlcoholShop();
        // getStoreCategoryId() is narrowed to int by the cast.
        dbStore.storeCategoryId = (int) store.getStoreCategoryId();
        dbStore.storeCategoryName = store.getStoreCategoryName();
        dbStore.cityId = cityId;
        // Only the first category survives: a store with categories [3, 7] is saved with category
        // 3 and read back as [3]; a null or empty list is saved as -1, which mapStore(DBStore)
        // reads as no category.
        if (store.getCategories() != null && store.getCategories().size() > 0) {
            dbStore.category = store.getCategories().get(0);
        } else {
            dbStore.category = -1;
        }
        return dbStore;
    }

    /**
     * Parameters come as (displayName, startsAt), and the single call site passes them in that
     * order.
     */
    private static NextDeliveryTime mapNexDeliveryTime(String displayName, String startsAt) {
        NextDeliveryTime nextDeliveryTime = new NextDeliveryTime();
        nextDeliveryTime.displayName = displayName;
        nextDeliveryTime.startsAt = startsAt;
        return nextDeliveryTime;
    }

    /**
     * Null input gives an empty list; each department is converted together with its nested
     * products and shelves.
     */
    static List<Department> mapDepartments(List<DBDepartment> dbDepartments) {
        List<Department> departments = new ArrayList<>();
        if (dbDepartments != null) {
            for (DBDepartment dbDepartment : dbDepartments) {
                departments.add(
                        mapDepartment(dbDepartment)
                );
            }
        }
        return departments;
    }

    /**
     * Products and shelves are taken from object lists on the entity and converted element by
     * element; the entity's image column becomes the domain icon.
     */
    static Department mapDepartment(DBDepartment dbDepartment) {
        Department department = new Department();
        department.setId(dbDepartment.id);
        department.setName(dbDepartment.name);
        department.setIcon(dbDepartment.image);
        department.setSort(dbDepartment.sort);
        department.setProducts(mapProducts(dbDepartment.products));
        department.setShelves(mapShelves(dbDepartment.shelves));
        department.setBigImageId(dbDepartment.bigImageId);
        department.setBigImageName(dbDepartment.bigImageName);
        department.setBigImageUrl(dbDepartment.bigImageUrl);
        department.setBigImageLink(dbDepartment.bigImageLink);
        return department;
    }

    /**
     * storeId is written into every department row so that all of them point to the same store.
     */
    static List<DBDepartment> mapDepartments(long storeId, List<Department> departments) {
        List<DBDepartment> dbDepartments = new ArrayList<>();
        if (departments != null) {
            for (Department department : departments) {
                dbDepartments.add(
                        mapDepartment(storeId, department)
                );
            }
        }
        return dbDepartments;
    }

    /**
     * Children are kept only as id lists, not as rows: a department holding shelves 10 and 11 gets
     * shelvesIds [10, 11]. The products and shelves themselves have to be written through
     * mapProducts and mapShelves with their own parent id.
     */
    private static DBDepartment mapDepartment(long storeId, Department department) {
        DBDepartment dbDepartment = new DBDepartment();
        dbDepartment.id = department.getId();
        dbDepartment.image = department.getIcon();
        dbDepartment.name = department.getName();
        dbDepartment.storeId = storeId;
        dbDepartment.sort = department.getSort();
        dbDepartment.productsIds = mapProductsIds(department.getProducts());
        dbDepartment.shelvesIds = mapShelvesIds(department.getShelves());
        dbDepartment.bigImageId = department.getBigImageId();
        dbDepartment.bigImageName = department.getBigImageName();
        dbDepartment.bigImageUrl = department.getBigImageUrl();
        dbDepartment.bigImageLink = department.getBigImageLink();
        return dbDepartment;
    }

    /**
     * Null input gives an empty list; only the text of each word is carried over.
     */
    static List<SearchWord> mapSearchWords(List<DBSearchWord> dbSearchWords) {
        List<SearchWord> searchWords = new ArrayList<>();
        if (dbSearchWords != null) {
            for (DBSearchWord dbSearchWord : dbSearchWords) {
                searchWords.add(
                        mapSearchWord(dbSearchWord)
                );
            }
        }
        return searchWords;
    }


    /**
     * storeId is dropped on the way back; the domain word holds only its text.
     */
    private static SearchWord mapSearchWord(DBSearchWord dbSearchWord) {
        SearchWord searchWord = new SearchWord();
        searchWord.setText(dbSearchWord.text);
        return searchWord;
    }

    /**
     * Every word in the list is tagged with the same storeId.
     */
    static List<DBSearchWord> mapSearchWords(long storeId, List<SearchWord> searchWords) {
        List<DBSearchWord> dbSearchWords = new ArrayList<>();
        if (searchWords != null) {
            for (SearchWord searchWord : searchWords) {
                dbSearchWords.add(mapSearchWord(storeId, searchWord));
            }
        }
        return dbSearchWords;
    }

    /**
     * The row gets both the text and the store it belongs to.
     */
    private static DBSearchWord mapSearchWord(long storeId, SearchWord searchWord) {
        DBSearchWord dbSearchWord = new DBSearchWord();
        dbSearchWord.text = searchWord.getText();
        dbSearchWord.storeId = storeId;
        return dbSearchWord;
    }

    /**
     * Private helper used by mapDepartment(DBDepartment) for the department's shelf list; null
     * gives an empty list.
     */
    private static List<Shelf> mapShelves(List<DBShelf> dbShelves) {
        List<Shelf> shelves = new ArrayList<>();
        if (dbShelves != null) {
            for (DBShelf dbShelf : dbShelves) {
                shelves.add(mapShelf(dbShelf));
            }
        }
        return shelves;
    }

    /**
     * Products and sections come from object lists on the shelf entity, while departmentId is
     * copied as is, so the shelf still knows its parent.
     */
    static Shelf mapShelf(DBShelf dbShelf) {
        Shelf shelf = new Shelf();
        shelf.setId(dbShelf.id);
        shelf.setDepartmentId(dbShelf.departmentId);
        shelf.setProducts(mapProducts(dbShelf.products));
        shelf.setSections(mapSections(dbShelf.sections));
        shelf.setName(dbShelf.name);
        shelf.setBigImageId(dbShelf.bigImageId);
        shelf.setBigImageName(dbShelf.bigImageName);
        shelf.setBigImageUrl(dbShelf.bigImageUrl);
        shelf.setBigImageLink(dbShelf.bigImageLink);
        return shelf;
    }

    /**
     * departmentId is written into every shelf row of the list.
     */
    static List<DBShelf> mapShelves(long departmentId, List<Shelf> shelves) {
        List<DBShelf> dbShelves = new ArrayList<>();
        if (shelves != null) {
            for (Shelf shelf : shelves) {
                dbShelves.add(
                        mapShelf(departmentId, shelf)
                );
            }
        }
        return dbShelves;
    }

    /**
     * As with departments, a shelf row keeps only the ids of its products and sections: sections 5
     * and 6 give sectionsIds [5, 6].
     */
    private static DBShelf mapShelf(long departmentId, Shelf shelf) {
        DBShelf dbShelf = new DBShelf();
        dbShelf.id = shelf.getId();
        dbShelf.departmentId = departmentId;
        dbShelf.name = shelf.getName();
        dbShelf.productsIds = mapProductsIds(shelf.getProducts());
        dbShelf.sectionsIds = mapSectionsIds(shelf.getSections());
        dbShelf.bigImageId = shelf.getBigImageId();
        dbShelf.bigImageName = shelf.getBigImageName();
        dbShelf.bigImageUrl = shelf.getBigImageUrl();
        dbShelf.bigImageLink = shelf.getBigImageLink();
        return dbShelf;
    }

    /**
     * Ids follow list order, and duplicates are kept as they are.
     */
    private static List<Long> mapShelvesIds(List<Shelf> shelves) {
        List<Long> shelvesIds = new ArrayList<>();
        if (shelves != null) {
            for (Shelf shelf : shelves) {
                shelvesIds.add(shelf.getId());
            }
        }
        return shelvesIds;
    }

    /**
     * Private helper for mapShelf(DBShelf); null gives an empty list.
     */
    private static List<Section> mapSections(List<DBSection> dbSections) {
        List<Section> sections = new ArrayList<>();
        if (dbSections != null) {
            for (DBSection dbSection : dbSections) {
                sections.add(
                        mapSection(dbSection)
                );
            }
        }
        return sections;
    }

    /**
     * The entity's shelfId is not copied; the domain section gets only id, name and image fields.
     */
    static Section mapSection(DBSection dbSection) {
        Section section = new Section();
        section.setId(dbSection.id);
        section.setName(dbSection.name);
        section.setBigImageId(dbSection.bigImageId);
        section.setBigImageName(dbSection.bigImageName);
        section.setBigImageUrl(dbSection.bigImageUrl);
        section.setBigImageLink(dbSection.bigImageLink);
        return section;
    }

    /**
     * shelfId is written into every section row of the list.
     */
    static List<DBSection> mapSections(long shelfId, List<Section> sections) {
        List<DBSection> dbSections = new ArrayList<>();
        if (sections != null) {
            for (Section section : sections) {
                dbSections.add(
                        mapSection(shelfId, section)
                );
            }
        }
        return dbSections;
    }

    private static DBSection mapSection(long shelfId, Section section) {
        DBSection dbSection = new DBSection();
        dbSection.id = section.getId();
        dbSection.name = section.getName();
        dbSection.shelfId = shelfId;
        dbSection.bigImageId = section.getBigImageId();
        dbSection.bigImageName = section.getBigImageName();
        dbSection.bigImageUrl = section.getBigImageUrl();
        dbSection.bigImageLink = section.getBigImageLink();
        return dbSection;
    }

    /**
     * Same id extraction as mapShelvesIds, here for a shelf's sectionsIds column.
     */
    private static List<Long> mapSectionsIds(List<Section> sections) {
        List<Long> sectionsIds = new ArrayList<>();
        if (sections != null) {
            for (Section section : sections) {
                sectionsIds.add(section.getId());
            }
        }
        return sectionsIds;
    }

    private static List<Product> mapProducts(List<DBProduct> dbProducts) {
        List<Product> products = new ArrayList<>();
        if (dbProducts != null) {
            for (DBProduct dbProduct : dbProducts) {
                products.add(
                        mapProduct(dbProduct)
                );
            }
        }
        return products;
    }

    /**
     * unitSize_asDouble is the column that holds the unit size on the entity side.
     */
    private static Product mapProduct(DBProduct dbProduct) {
        Product product = new Product();
        product.setId(dbProduct.id);
        product.setName(dbProduct.name);
        product.setSale(dbProduct.sale);
        product.setUnit(dbProduct.unit);
        product.setImageLargeUrl(dbProduct.imageLargeUrl);
        product.setBrand(dbProduct.brand);
        product.setLikes(dbProduct.likesCount);
        product.setLiked(dbProduct.liked);
        product.setUnitPrice(dbProduct.unitPrice);
        product.setUnitSize(dbProduct.unitSize_asDouble);
        product.setImageSmallUrl(dbProduct.imageSmallUrl);
        product.setOutOfStock(dbProduct.outOfStock);
        product.setBonus(dbProduct.bonus);
        product.setPreferredQty(dbProduct.preferredQty);
        product.setDiscountPrice(dbProduct.discountPrice);
        product.setDiscountText(dbProduct.discountText);
        return product;
    }

    /**
     * The value passed as shelfId is written into each product row, so the caller decides which
     * parent the products are attached to.
     */
    static List<DBProduct> mapProducts(long shelfId, List<Product> products) {
        List<DBProduct> dbProducts = new ArrayList<>();
        if (products != null) {
            for (Product product : products) {
                dbProducts.add(
                        mapProduct(shelfId, product)
                );
            }
        }
        return dbProducts;
    }

    /**
     * Each field here must match mapProduct(DBProduct): a field added to Product but missing from
     * either method is lost on a save and reload.
     */
    private static DBProduct mapProduct(long shelfId, Product product) {
        DBProduct dbProduct = new DBProduct();
        dbProduct.id = product.getId();
        dbProduct.brand = product.getBrand();
        dbProduct.imageLargeUrl = product.getImageLargeUrl();
        dbProduct.imageSmallUrl = product.getImageSmallUrl();
        dbProduct.likesCount = product.getLikes();
        dbProduct.liked = product.isLiked();
        dbProduct.name = product.getName();
        dbProduct.sale = product.getSale();
        dbProduct.shelfId = shelfId;
        dbProduct.unit = product.getUnit();
        dbProduct.unitPrice = product.getUnitPrice();
        dbProduct.unitSize_asDouble = product.getUnitSize();
        dbProduct.outOfStock = product.isOutOfStock();
        dbProduct.bonus = product.getBonus();
        dbProduct.preferredQty = product.getPreferredQty();
        dbProduct.discountPrice = product.getDiscountPrice();
        dbProduct.discountText = product.getDiscountText();
        return dbProduct;
    }

    /**
     * Fills the productsIds column for both departments and shelves, in list order.
     */
    private static List<Long> mapProductsIds(List<Product> products) {
        List<Long> productsIds = new ArrayList<>();
        if (products != null) {
            for (Product product : products) {
                productsIds.add(product.getId());
            }
        }
        return productsIds;
    }

    /**
     * Null input gives an empty list.
     */
    static List<DBOrder> mapOrders(List<Order> orders) {
        List<DBOrder> dbOrders = new ArrayList<>();
        if (orders != null) {
            for (Order order : orders) {
                dbOrders.add(
                        mapOrder(order)
                );
            }
        }
        return dbOrders;
    }

    /**
     * The shared mapper copies the order's own fields, then stores is overwritten with the result
     * of mapOrderStores, so a null store list in the order always ends as an empty list on the
     * entity.
     */
    static DBOrder mapOrder(Order order) {
        DBOrder dbOrder = MapperUtils.getInstance().getMapper().map(order, DBOrder.class);
        dbOrder.stores = mapOrderStores(order.getStores());
        return dbOrder;
    }

    private static List<DBOrderStore> mapOrderStores(List<OrderStore> stores) {
        List<DBOrderStore> dbOrderStores = new ArrayList<>();
        if (stores != null) {
            for (OrderStore store : stores) {
                dbOrderStores.add(
                        mapOrderStore(store)
                );
            }
        }
        return dbOrderStores;
    }

    /**
     * The whole conversion of a store, including anything nested in it, is delegated to the shared
     * mapper.
     */
    private static DBOrderStore mapOrderStore(OrderStore store) {
        return MapperUtils.getInstance().getMapper().map(store, DBOrderStore.class);
    }

    /**
     * Rebuilds a domain order from a relation object holding the order row, its stores and their
     * items.
     */
    static Order mapOrder(OrderWithOrderStoresAndOrderItems orderWithOrderStoresAndOrderItems) {
        Order order;
        // With no order row in the relation, a blank Order with an empty store list is returned
        // instead of null, so callers can read getStores() without a null check.
        if (orderWithOrderStoresAndOrderItems.order == null) {
            order = new Order();
            order.setStores(new ArrayList<>());
        } else {
            // Otherwise the order row is copied by the shared mapper, and each store is then
            // rebuilt together with its own items.
            order = MapperUtils.getInstance().getMapper().map(orderWithOrderStoresAndOrderItems.order, Order.class);
            List<OrderStore> stores = new ArrayList<>();
            if (orderWithOrderStoresAndOrderItems.stores != null) {
                for (OrderStoreWithOrderItems orderStoreWithOrderItems : orderWithOrderStoresAndOrderItems.stores) {
                    stores.add(
                            mapOrderStore(orderStoreWithOrderItems)
                    );
                }
            }
            order.setStores(stores);
        }
        return order;
    }

    /**
     * The store row is copied first, then each item is mapped one by one and the list is set
     * explicitly, so a null item list ends as an empty list, never null.
     */
    static OrderStore mapOrderStore(OrderStoreWithOrderItems orderStoreWithOrderItems) {
        OrderStore orderStore = MapperUtils.getInstance().getMapper().map(orderStoreWithOrderItems.orderStore, OrderStore.class);
        List<OrderItem> orderItems = new ArrayList<>();
        if (orderStoreWithOrderItems.orderItems != null) {
            for (DBOrderItem dbOrderItem : orderStoreWithOrderItems.orderItems) {
                orderItems.add(
                        MapperUtils.getInstance().getMapper().map(dbOrderItem, OrderItem.class)
                );
            }
        }
        orderStore.setOrderItems(orderItems);
        return orderStore;
    }

    /**
     * Single-item form of the item conversion used inside mapOrderStore.
     */
    static OrderItem mapDomainOrderItem(DBOrderItem orderItem) {
        return MapperUtils.getInstance().getMapper().map(orderItem, OrderItem.class);
    }
}
