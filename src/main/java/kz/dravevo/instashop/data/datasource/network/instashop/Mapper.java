/*
 * Converts the shop API's network models into domain models, and builds the request objects and
 * parameter maps sent back to that API. Most list methods follow one pattern: a null source list
 * gives an empty ArrayList, and otherwise each element goes to a single-item method. That method
 * either copies fields by hand or hands the object to the shared mapper from MapperUtils,
 * sometimes overwriting nested lists afterwards. Ping mapping walks down from city to stores,
 * departments, shelves, sections and products. Mapping a department also registers products in
 * SpecialSectionSingleton, so mapping has a side effect beyond the returned objects. Outgoing
 * requests key per-store values by store id, either as JSON property names or as bracketed map
 * keys.
 */
package kz.dravevo.instashop.data.datasource.network.instashop;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kz.dravevo.instashop.data.datasource.network.instashop.models.Address;
import kz.dravevo.instashop.data.datasource.network.instashop.models.BindingsCard;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Category;
import kz.dravevo.instashop.data.datasource.network.instashop.models.CategorySort;
import kz.dravevo.instashop.data.datasource.network.instashop.models.DeliveryDay;
import kz.dravevo.instashop.data.datasource.network.instashop.models.DeliveryHour;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Department;
import kz.dravevo.instashop.data.datasource.network.instashop.models.InvitedUser;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Order;
import kz.dravevo.instashop.data.datasource.network.instashop.models.OrderValidateError;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Panel;
import kz.dravevo.instashop.data.datasource.network.instashop.models.PaySystem;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Score;
import kz.dravevo.instashop.data.datasource.network.instashop.models.SearchWord;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Section;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Shelf;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Sort;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Special;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Store;
import kz.dravevo.instashop.data.datasource.network.instashop.models.StorePaySystems;
import kz.dravevo.instashop.data.datasource.network.instashop.models.Transaction;
import kz.dravevo.instashop.data.datasource.network.instashop.models.UserBalance;
import kz.dravevo.instashop.data.datasource.network.instashop.models.request.ActivatePromocodeRequest;
import kz.dravevo.instashop.data.datasource.network.instashop.models.request.GetBalanceRequest;
import kz.dravevo.instashop.data.datasource.network.instashop.models.request.InviteUsersRequest;
import kz.dravevo.instashop.data.datasource.network.instashop.models.request.PaySystemRequest;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.OrderValidateResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.OrdersResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.PasswordResetResponse;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.UserTransactionsResponse;
import kz.dravevo.instashop.domain.models.CardPaySystem;
import kz.dravevo.instashop.domain.models.City;
import kz.dravevo.instashop.domain.models.Delivery;
import kz.dravevo.instashop.domain.models.Location;
import kz.dravevo.instashop.domain.models.OrderInfo;
import kz.dravevo.instashop.domain.models.OrderStorePaySystem;
import kz.dravevo.instashop.domain.models.OrderValidate;
import kz.dravevo.instashop.domain.models.OrdersPages;
import kz.dravevo.instashop.domain.models.PasswordReset;
import kz.dravevo.instashop.domain.models.Ping;
import kz.dravevo.instashop.domain.models.Product;
import kz.dravevo.instashop.domain.models.Rating;
import kz.dravevo.instashop.domain.models.ReferralCode;
import kz.dravevo.instashop.domain.models.StorePaySystem;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.domain.models.UserTransactions;
import kz.dravevo.instashop.domain.models.Zip;
import kz.dravevo.instashop.metrics.SpecialSectionSingleton;
import kz.dravevo.instashop.presentation.utils.MapperUtils;

/**
 * Has no fields and only static methods, so the only state calls share is MapperUtils' mapper and
 * SpecialSectionSingleton.
 */
public class Mapper {

    /**
     * The shared mapper copies the user's fields first; the addresses are then replaced with the
     * hand-built list from mapAddresses, so the result always holds a non-null list, empty when
     * the network user has none. The user argument must not be null, because getAddresses is
     * called on it.
     */
    public static User mapUser(kz.dravevo.instashop.data.datasource.network.instashop.models.User user) {
        User u = MapperUtils.getInstance().getMapper().map(user, User.class);
        u.setAddresses(mapAddresses(user.getAddresses()));
        return u;
    }

    /**
     * A null input list gives an empty list rather than null. Element order is kept as received.
     */
    public static List<kz.dravevo.instashop.domain.models.Address> mapAddresses(List<Address> addresses) {
        List<kz.dravevo.instashop.domain.models.Address> addressList = new ArrayList<>();

        if (addresses != null) {
            for (Address address : addresses) {
                addressList.add(mapAddress(address));
            }
        }

        return addressList;
    }

    /**
     * The whole conversion is left to the shared mapper; no field is set here by hand.
     */
    public static kz.dravevo.instashop.domain.models.Address mapAddress(Address address) {
        return MapperUtils.getInstance().getMapper().map(address, kz.dravevo.instashop.domain.models.Address.class);
    }

    /**
     * No field is set here by hand; the shared mapper copies the whole response into the domain
     * object.
     */
    public static PasswordReset mapPasswordReset(PasswordResetResponse passwordResetResponse) {
        return MapperUtils.getInstance().getMapper().map(passwordResetResponse, PasswordReset.class);
    }

    /**
     * A null input gives an empty list. Each card is copied field by field through
     * mapBindingsCard.
     */
    public static List<kz.dravevo.instashop.domain.models.BindingsCard> mapBindingsCards(List<BindingsCard> bindingsCards) {
        List<kz.dravevo.instashop.domain.models.BindingsCard> list = new ArrayList<>();

        if (bindingsCards != null) {
            for (BindingsCard bindingsCard : bindingsCards) {
                list.add(mapBindingsCard(bindingsCard));
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.BindingsCard mapBindingsCard(BindingsCard bindingsCard) {
        // Only the binding id and the masked card number are carried over to the domain card.
        kz.dravevo.instashop.domain.models.BindingsCard card = new kz.dravevo.instashop.domain.models.BindingsCard();
        card.setBindingId(bindingsCard.getBindingId());
        card.setMaskedPan(bindingsCard.getMaskedPan());
        return card;
    }

    public static InviteUsersRequest mapInviteUsersRequest(String token, List<String> emails) {
        // Pairs the session token with the invitee email list in one request object; nothing is
        // validated here.
        InviteUsersRequest inviteUsersRequest = new InviteUsersRequest();
        inviteUsersRequest.setToken(token);
        inviteUsersRequest.setEmails(emails);
        return inviteUsersRequest;
    }

    public static List<kz.dravevo.instashop.domain.models.InvitedUser> mapInvitedUsers(List<InvitedUser> invitedUsers) {
        // A null input gives an empty list; each invitee keeps its position.
        List<kz.dravevo.instashop.domain.models.InvitedUser> list = new ArrayList<>();

        if (invitedUsers != null) {
            for (InvitedUser invitedUser : invitedUsers) {
                list.add(mapInvitedUser(invitedUser));
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.InvitedUser mapInvitedUser(InvitedUser invitedUser) {
        // Only the email and status are copied.
        kz.dravevo.instashop.domain.models.InvitedUser user = new kz.dravevo.instashop.domain.models.InvitedUser();
        user.setEmail(invitedUser.getEmail());
        user.setStatus(invitedUser.getStatus());
        return user;
    }

    public static ReferralCode mapReferralCode(kz.dravevo.instashop.data.datasource.network.instashop.models.ReferralCode code) {
        // Copies the refer URL and code by hand; the code argument must be non-null, since its
        // getters are called directly.
        ReferralCode referralCode = new ReferralCode();
        referralCode.setReferUrl(code.getReferUrl());
        referralCode.setReferCode(code.getReferCode());
        return referralCode;
    }

    public static ActivatePromocodeRequest mapActivatePromocodeRequest(String token, String code) {
        // The user-entered promo code goes into the request's coupon field, next to the token.
        ActivatePromocodeRequest request = new ActivatePromocodeRequest();
        request.setToken(token);
        request.setCoupon(code);
        return request;
    }

    public static List<kz.dravevo.instashop.domain.models.UserBalance> mapUserBalanceList(List<UserBalance> balances) {
        // A null list gives an empty list. Each entry is copied through mapUserBalance.
        List<kz.dravevo.instashop.domain.models.UserBalance> list = new ArrayList<>();
        if (balances != null) {
            for (UserBalance balance : balances) {
                list.add(mapUserBalance(balance));
            }
        }
        return list;
    }

    private static kz.dravevo.instashop.domain.models.UserBalance mapUserBalance(UserBalance balance) {
        // Copies the store id, store name and balance, so each balance stays tied to the store it
        // belongs to.
        kz.dravevo.instashop.domain.models.UserBalance userBalance = new kz.dravevo.instashop.domain.models.UserBalance();
        userBalance.setStoreId(balance.getStoreId());
        userBalance.setStoreName(balance.getStoreName());
        userBalance.setBalance(balance.getBalance());
        return userBalance;
    }

    public static GetBalanceRequest mapGetBalanceRequest(String token) {
        // Sets only the token; the view flag and store id are left as GetBalanceRequest holds them
        // by default.
        GetBalanceRequest request = new GetBalanceRequest();
        request.setToken(token);
        return request;
    }

    public static GetBalanceRequest mapGetBalanceRequest(String token, boolean view, long storeId) {
        // Also sets the view flag and the store id, for the balance call that asks about one
        // store.
        GetBalanceRequest request = new GetBalanceRequest();
        request.setToken(token);
        request.setViewTransaction(view);
        request.setStoreId(storeId);
        return request;
    }

    public static UserTransactions mapUserTransactions(UserTransactionsResponse response) {
        // The balance list and the inner transaction list may each be null and then become empty
        // lists. The transactions wrapper itself must be non-null, because getTransactions() is
        // called on it before the inner list is read.
        UserTransactions userTransactions = new UserTransactions();
        userTransactions.setUserBalance(mapUserBalanceList(response.getUserBalance()));
        userTransactions.setTransactions(mapTransactions(response.getTransactions().getTransactions()));
        return userTransactions;
    }

    private static List<kz.dravevo.instashop.domain.models.Transaction> mapTransactions(List<Transaction> transactions) {
        // A null list gives an empty list, and order is kept.
        List<kz.dravevo.instashop.domain.models.Transaction> list = new ArrayList<>();
        if (transactions != null) {
            for (Transaction transaction : transactions) {
                list.add(mapTransaction(transaction));
            }
        }
        return list;
    }

    private static kz.dravevo.instashop.domain.models.Transaction mapTransaction(Transaction transaction) {
        // Left entirely to the shared mapper.
        return MapperUtils.getInstance().getMapper().map(transaction, kz.dravevo.instashop.domain.models.Transaction.class);
    }

    public static List<kz.dravevo.instashop.domain.models.Score> mapScores(List<Score> scores) {
        // A null list gives an empty list. Each score goes through the shared mapper.
        List<kz.dravevo.instashop.domain.models.Score> list = new ArrayList<>();

        if (scores != null) {
            for (Score score : scores) {
                list.add(mapScore(score));
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.Score mapScore(Score score) {
        return MapperUtils.getInstance().getMapper().map(score, kz.dravevo.instashop.domain.models.Score.class);
    }

    public static Zip mapZip(kz.dravevo.instashop.data.datasource.network.instashop.models.Zip zip) {
        // Public overload for a standalone Zip model. The argument must be non-null. The City
        // overload below is the one that tolerates null.
        Zip z = new Zip();
        z.setZip(zip.getZip());
        z.setZipName(zip.getZipName());
        return z;
    }

    public static Ping mapPing(kz.dravevo.instashop.data.datasource.network.instashop.models.Ping ping) {
        // The city must be non-null, because mapCity reads its id directly. A null category list
        // becomes an empty list.
        Ping p = new Ping();
        p.setCity(mapCity(ping.getCity()));
        p.setCategories(mapCategories(ping.getCategories()));

        return p;
    }

    private static List<kz.dravevo.instashop.domain.models.Category> mapCategories(List<Category> categories) {
        // A null list gives an empty list; category order is kept as received.
        List<kz.dravevo.instashop.domain.models.Category> list = new ArrayList<>();

        if (categories != null) {
            for (Category category : categories) {
                list.add(mapCategory(category));
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.Category mapCategory(Category category) {
        // Copies the scalar fields by hand and rebuilds the nested sort options through
        // mapCategorySorts, so the sorts are never null.
        kz.dravevo.instashop.domain.models.Category c = new kz.dravevo.instashop.domain.models.Category();
        c.setId(category.getId());
        c.setName(category.getName());
        c.setSort(category.getSort());
        c.setLogo(category.getLogo());
        c.setType(category.getType());
        c.setSorts(mapCategorySorts(category.getSorts()));
        c.setColor(category.getColor());

        return c;
    }

    private static List<kz.dravevo.instashop.domain.models.CategorySort> mapCategorySorts(List<CategorySort> sorts) {
        // A null list gives an empty list.
        List<kz.dravevo.instashop.domain.models.CategorySort> list = new ArrayList<>();

        if (sorts != null) {
            for (CategorySort sort : sorts) {
                list.add(mapCategorySort(sort));
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.CategorySort mapCategorySort(CategorySort sort) {
        // Copies only the code and display name of each sort option.
        kz.dravevo.instashop.domain.models.CategorySort s = new kz.dravevo.instashop.domain.models.CategorySort();
        s.setCode(sort.getCode());
        s.setName(sort.getName());

        return s;
    }

    public static City mapCity(kz.dravevo.instashop.data.datasource.network.instashop.models.City city) {
        // The zip comes from fields on the city itself, through the private City overload of
        // mapZip. The stores come back with enabled ones first. The default geocode is parsed from
        // its "lat, lon" string by mapLocation.
        City c = new City();
        c.setId(city.getId());
        c.setCode(city.getCode());
        c.setZip(mapZip(city));
        c.setStores(mapStores(city.getStores()));
        c.setDefaultGeocode(mapLocation(city.getDefaultGeocode()));

        return c;
    }

    private static Zip mapZip(kz.dravevo.instashop.data.datasource.network.instashop.models.City city) {
        // A null city gives an empty Zip rather than null, so callers can read it without a check.
        Zip z = new Zip();

        if (city != null) {
            z.setZip(city.getZip());
            z.setZipName(city.getZipName());
        }

        return z;
    }

    private static List<kz.dravevo.instashop.domain.models.Store> mapStores(List<Store> stores) {
        // Each store is mapped with a new empty search-word list, so stores reached through a city
        // carry no search words.
        List<kz.dravevo.instashop.domain.models.Store> list = new ArrayList<>();

        if (stores != null) {
            for (int i = 0; i < stores.size(); i++) {
                Store s = stores.get(i);
                list.add(mapStore(s, new ArrayList<>()));
            }
        }

        // enabled stores first
        Collections.sort(list, (s1, s2) -> {
            // The comparator returns 0 when both stores have the same enabled flag, 1 when only s1
            // is disabled and -1 when only s1 is enabled. Collections.sort is stable, so stores
            // keep their server order within each group. Example: [A off, B on, C off, D on]
            // becomes [B, D, A, C].
            if ((s1.isEnabled() && s2.isEnabled()) || !s1.isEnabled() && !s2.isEnabled()) {
                return 0;
            } else {
                if (!s1.isEnabled()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });

        return list;
    }

    public static kz.dravevo.instashop.domain.models.Store mapStore(Store store, List<SearchWord> searchWords) {
        // Builds the store by hand so that nested lists (departments, search words, sorts) are
        // converted rather than shared. Mapping the departments also fills SpecialSectionSingleton
        // through mapDepartment.
        kz.dravevo.instashop.domain.models.Store s = new kz.dravevo.instashop.domain.models.Store();
        s.setId(store.getId());
        s.setCode(store.getCode());
        s.setName(store.getName());
        s.setLogo(store.getLogo());
        s.setDescription(store.getDescription());
        s.setEnabled(store.isEnabled());
        s.setStoreCategoryId(store.getStoreCategoryId());
        s.setStoreCategoryName(store.getStoreCategoryName());
        // The next delivery time is optional. When it is absent, both of its domain fields are
        // left unset instead of throwing.
        if (store.getNextDeliveryTime() != null) {
            s.setNextDeliveryTimeDisplayName(store.getNextDeliveryTime().getDisplayName());
            s.setNextDeliveryTimeStartsAt(store.getNextDeliveryTime().getStartsAt());
        }
        s.setBackgroundImage(store.getBackgroundImage());
        s.setBackgroundColor(store.getBackgroundColor());
        s.setBigImageId(store.getBigImageId());
        s.setBigImageName(store.getBigImageName());
        s.setBigImageUrl(store.getBigImageUrl());
        s.setBigImageLink(store.getBigImageLink());
        s.setTime(store.getTime());
        s.setDepartments(mapDepartments(store.getDepartments()));
        s.setSearchWords(mapSearchWords(searchWords));
        s.setAlcoholShop(store.isAlcoholShop());
        // The categories are passed through as they are, with no conversion step, unlike the other
        // lists on the store.
        s.setCategories(store.getCategories());
        s.setSorts(mapSorts(store.getSorts()));

        return s;
    }

    private static List<kz.dravevo.instashop.domain.models.Department> mapDepartments(List<Department> departments) {
        // A null list gives an empty list. Each department goes through mapDepartment and its
        // registration side effect.
        List<kz.dravevo.instashop.domain.models.Department> list = new ArrayList<>();

        if (departments != null) {
            for (Department department : departments) {
                list.add(mapDepartment(department));
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.Department mapDepartment(Department department) {
        // The domain icon is taken from the network image URL. Shelves are mapped before the
        // products, and shelves without direct products are dropped by mapShelves.
        kz.dravevo.instashop.domain.models.Department d = new kz.dravevo.instashop.domain.models.Department();
        d.setId(department.getId());
        d.setName(department.getName());
        d.setIcon(department.getImageUrl());
        d.setShelves(mapShelves(department.getShelves()));
        d.setSort(department.getSort());
        d.setProducts(mapProducts(department.getProducts()));
        d.setBigImageId(department.getBigImageId());
        d.setBigImageName(department.getBigImageName());
        d.setBigImageUrl(department.getBigImageUrl());
        d.setBigImageLink(department.getBigImageLink());
        // departments with negative ids are special sections
        for (int i = 0; i < d.getProducts().size(); i++) {
            if (d.getId() < 0) {
                SpecialSectionSingleton.getInstance().addProduct(d.getProducts().get(i).getId(), String.valueOf(d.getId()), d.getName());
            }
        }
        return d;
    }

    public static List<kz.dravevo.instashop.domain.models.Shelf> mapShelves(List<Shelf> shelves) {
        // Keeps a shelf only if its own product list is non-empty, judged after mapping. A shelf
        // with no direct products but several sections full of products is still left out.
        List<kz.dravevo.instashop.domain.models.Shelf> list = new ArrayList<>();

        if (shelves != null) {
            for (Shelf shelf : shelves) {
                kz.dravevo.instashop.domain.models.Shelf oShelf = mapShelf(shelf);
                if (oShelf.getProducts().size() > 0) {
                    list.add(oShelf);
                }
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.Shelf mapShelf(Shelf shelf) {
        // Sections and products are mapped into new lists, so the product-count check in
        // mapShelves sees an empty list rather than null when the server sends none.
        kz.dravevo.instashop.domain.models.Shelf s = new kz.dravevo.instashop.domain.models.Shelf();
        s.setId(shelf.getId());
        s.setName(shelf.getName());
        s.setDepartmentId(shelf.getDepartmentId());
        s.setSections(mapSections(shelf.getSections()));
        s.setProducts(mapProducts(shelf.getProducts()));
        s.setBigImageId(shelf.getBigImageId());
        s.setBigImageName(shelf.getBigImageName());
        s.setBigImageUrl(shelf.getBigImageUrl());
        s.setBigImageLink(shelf.getBigImageLink());

        return s;
    }

    public static List<kz.dravevo.instashop.domain.models.Section> mapSections(List<Section> sections) {
        // Unlike mapShelves, nothing is filtered here: sections with no products are kept.
        List<kz.dravevo.instashop.domain.models.Section> list = new ArrayList<>();

        if (sections != null) {
            for (Section section : sections) {
                list.add(mapSection(section));
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.Section mapSection(Section section) {
        // The section's products go through mapProducts, so an absent list becomes an empty one.
        kz.dravevo.instashop.domain.models.Section s = new kz.dravevo.instashop.domain.models.Section();
        s.setId(section.getId());
        s.setName(section.getName());
        s.setProducts(mapProducts(section.getProducts()));
        s.setBigImageId(section.getBigImageId());
        s.setBigImageName(section.getBigImageName());
        s.setBigImageUrl(section.getBigImageUrl());
        s.setBigImageLink(section.getBigImageLink());

        return s;
    }

    public static List<Product> mapProducts(List<kz.dravevo.instashop.data.datasource.network.instashop.models.Product> products) {
        // A null list gives an empty list; product order is kept as received.
        List<Product> list = new ArrayList<>();

        if (products != null) {
            for (kz.dravevo.instashop.data.datasource.network.instashop.models.Product product : products) {
                list.add(mapProduct(product));
            }
        }

        return list;
    }

    public static Product mapProduct(kz.dravevo.instashop.data.datasource.network.instashop.models.Product product) {
        // Every field is copied by hand. The likes count is narrowed to int by the cast. The
        // panels are rebuilt through mapPanels so they are never null.
        Product p = new Product();
        p.setId(product.getId());
        p.setShelfId(product.getShelfId());
        p.setShelfName(product.getShelfName());
        p.setCategoryId(product.getCategoryId());
        p.setCategoryName(product.getCategoryName());
        p.setDepartmentId(product.getDepartmentId());
        p.setDepartmentName(product.getDepartmentName());
        p.setName(product.getName());
        p.setUnitPrice(product.getUnitPrice());
        p.setUnitSize(product.getUnitSize());
        p.setUnit(product.getUnit());
        p.setImageSmallUrl(product.getImageSmallUrl());
        p.setImageLargeUrl(product.getImageLargeUrl());
        p.setLikes((int)product.getLikesCount());
        p.setLiked(product.getLiked());
        p.setBrand(product.getBrand());
        p.setSale(product.getSale());
        p.setPreferredQty(product.getPreferredQty());
        p.setOutOfStock(product.isOutOfStock());
        p.setBonus(product.getBonus());
        p.setPanels(mapPanels(product.getPanels()));
        p.setDiscountPrice(product.getDiscountPrice());
        p.setDiscountText(product.getDiscountText());

        return p;
    }

    private static List<kz.dravevo.instashop.domain.models.Panel> mapPanels(List<Panel> panels) {
        // A null list gives an empty list. Each panel goes through the shared mapper.
        List<kz.dravevo.instashop.domain.models.Panel> list = new ArrayList<>();

        if (panels != null) {
            for (Panel panel : panels) {
                list.add(mapPanel(panel));
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.Panel mapPanel(Panel panel) {
        return MapperUtils.getInstance().getMapper().map(panel, kz.dravevo.instashop.domain.models.Panel.class);
    }

    private static List<kz.dravevo.instashop.domain.models.SearchWord> mapSearchWords(List<SearchWord> stringList) {
        // A null list gives an empty list. This happens for stores mapped from a city, where
        // mapStores passes an empty list.
        List<kz.dravevo.instashop.domain.models.SearchWord> list = new ArrayList<>();

        if (stringList != null) {
            for (SearchWord s : stringList) {
                list.add(mapSearchWord(s));
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.SearchWord mapSearchWord(SearchWord s) {
        // Copies the text and sort of each search word.
        kz.dravevo.instashop.domain.models.SearchWord sw = new kz.dravevo.instashop.domain.models.SearchWord();
        sw.setText(s.getText());
        sw.setSort(s.getSort());
        return sw;
    }

    private static List<kz.dravevo.instashop.domain.models.Sort> mapSorts(List<Sort> sorts) {
        // A null list gives an empty list.
        List<kz.dravevo.instashop.domain.models.Sort> list = new ArrayList<>();

        if (sorts != null) {
            for (Sort s : sorts) {
                list.add(mapSort(s));
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.Sort mapSort(Sort s) {
        // Copies the code and value of each sort option.
        kz.dravevo.instashop.domain.models.Sort sort = new kz.dravevo.instashop.domain.models.Sort();
        sort.setCode(s.getCode());
        sort.setValue(s.getValue());
        return sort;
    }

    // expects "lat, lon"
    private static Location mapLocation(String s) {
        // A null or empty string gives a Location with its coordinates unset. The string is split
        // on exactly ", ", so "43.25, 76.9" gives lat 43.25 and lon 76.9. "43.25,76.9" splits into
        // one part, so both coordinates stay unset. Two parts that are not numbers make
        // Double.parseDouble throw NumberFormatException.
        Location l = new Location();
        if (!TextUtils.isEmpty(s)) {
            String[] str = s.split(", ");
            if (str.length == 2) {
                l.setLat(Double.parseDouble(str[0]));
                l.setLon(Double.parseDouble(str[1]));
            }
        }
        return l;
    }

    public static List<kz.dravevo.instashop.domain.models.Special> mapSpecials(List<Special> specials) {
        // A null list gives an empty list. Each special goes through the shared mapper.
        List<kz.dravevo.instashop.domain.models.Special> list = new ArrayList<>();

        if (specials != null) {
            for (Special special : specials) {
                list.add(mapSpecial(special));
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.Special mapSpecial(Special special) {
        return MapperUtils.getInstance().getMapper().map(special, kz.dravevo.instashop.domain.models.Special.class);
    }

    public static List<kz.dravevo.instashop.domain.models.DeliveryDay> mapDeliveryDays(List<DeliveryDay> days) {
        // A null list gives an empty list; the day order is kept.
        List<kz.dravevo.instashop.domain.models.DeliveryDay> list = new ArrayList<>();

        if (days != null) {
            for (DeliveryDay day : days) {
                list.add(mapDeliveryDay(day));
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.DeliveryDay mapDeliveryDay(DeliveryDay day) {
        // The shared mapper copies the day first. The hours are then replaced by a hand-converted
        // list, so they are never null and hold domain DeliveryHour objects.
        kz.dravevo.instashop.domain.models.DeliveryDay d = MapperUtils.getInstance().getMapper().map(day, kz.dravevo.instashop.domain.models.DeliveryDay.class);
        d.setDeliveryHours(mapDeliveryHours(day.getDeliveryHours()));
        return d;
    }

    private static List<kz.dravevo.instashop.domain.models.DeliveryHour> mapDeliveryHours(List<DeliveryHour> hours) {
        // A null list gives an empty list.
        List<kz.dravevo.instashop.domain.models.DeliveryHour> list = new ArrayList<>();

        if (hours != null) {
            for (DeliveryHour hour : hours) {
                list.add(mapDeliveryHour(hour));
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.DeliveryHour mapDeliveryHour(DeliveryHour hour) {
        return MapperUtils.getInstance().getMapper().map(hour, kz.dravevo.instashop.domain.models.DeliveryHour.class);
    }

    public static PaySystemRequest mapPaySystemRequest(String token, long addressId, List<OrderInfo> orderInfos) {
        // Builds a JSON object that maps each store id, as a string, to the start time of its
        // chosen delivery hour. Stores 5 and 7 give {"5": startA, "7": startB}. If two entries
        // share a store id, the later one replaces the earlier. orderInfos must be non-null, and
        // each entry needs an order store and a delivery hour.
        PaySystemRequest request = new PaySystemRequest();
        request.setToken(token);
        request.setAddressId(addressId);

        JsonObject object = new JsonObject();

        for (OrderInfo info : orderInfos) {
            object.addProperty(String.valueOf(info.getOrderStore().getId()), info.getDeliveryHour().getStartsAt());
        }

        request.setDeliverAt(object);

        return request;
    }

    public static List<StorePaySystem> mapStorePaySystems(List<StorePaySystems> storePaySystems) {
        // A null list gives an empty list. Each store's options go through mapStorePaySystem.
        List<StorePaySystem> list = new ArrayList<>();

        if (storePaySystems != null) {
            for (StorePaySystems system : storePaySystems) {
                list.add(mapStorePaySystem(system));
            }
        }

        return list;
    }

    private static StorePaySystem mapStorePaySystem(StorePaySystems system) {
        // The shared mapper fills the top-level fields. The pay-system list is then rebuilt
        // through mapPaySystems, so card entries become CardPaySystem, and the error is set
        // explicitly.
        StorePaySystem s = MapperUtils.getInstance().getMapper().map(system, StorePaySystem.class);
        s.setPaySystems(mapPaySystems(system.getPaySystems()));
        s.setError(system.getError());

        return s;
    }

    public static List<kz.dravevo.instashop.domain.models.PaySystem> mapPaySystems(List<PaySystem> paySystems) {
        // A null list gives an empty list. Each entry's subclass is chosen by mapPaySystem.
        List<kz.dravevo.instashop.domain.models.PaySystem> list = new ArrayList<>();

        if (paySystems != null) {
            for (PaySystem paySystem : paySystems) {
                list.add(mapPaySystem(paySystem));
            }
        }

        return list;
    }

    private static kz.dravevo.instashop.domain.models.PaySystem mapPaySystem(PaySystem p) {
        kz.dravevo.instashop.domain.models.PaySystem paySystem;
        // The type check is case-sensitive, and a null type falls through to the plain class. Only
        // "card" and "card_order" produce a CardPaySystem. mapConfirmOrderRequest relies on that
        // subclass to decide whether to send a binding id.
        if (p.getType() != null && (p.getType().equals("card") || p.getType().equals("card_order"))) {
            paySystem = MapperUtils.getInstance().getMapper().map(p, CardPaySystem.class);
        } else {
            paySystem = MapperUtils.getInstance().getMapper().map(p, kz.dravevo.instashop.domain.models.PaySystem.class);
        }
        return paySystem;
    }

    public static OrdersPages mapOrdersPages(OrdersResponse ordersResponse) {
        // The order list goes through mapOrders, so it is never null. The page field receives the
        // response's count-page value.
        OrdersPages pages = new OrdersPages();
        pages.setOrderList(mapOrders(ordersResponse.getOrders()));
        pages.setPage(ordersResponse.getCountPage());

        return pages;
    }

    private static List<kz.dravevo.instashop.domain.models.Order> mapOrders(List<Order> orders) {
        // A null list gives an empty list.
        List<kz.dravevo.instashop.domain.models.Order> list = new ArrayList<>();

        if (orders != null) {
            for (Order order : orders) {
                list.add(mapOrder(order));
            }
        }

        return list;
    }

    public static kz.dravevo.instashop.domain.models.Order mapOrder(Order order) {
        // Left entirely to the shared mapper.
        return MapperUtils.getInstance().getMapper().map(order, kz.dravevo.instashop.domain.models.Order.class);
    }

    public static HashMap<String, Object> mapValidateOrderRequest(String token, long addressId) {
        // The keys are the API's constant names, and the address id is boxed to Long as the map
        // value.
        HashMap<String, Object> params = new HashMap<>();
        params.put(InstashopRetrofitApi.TOKEN, token);
        params.put(InstashopRetrofitApi.STORE_ADDRESS_ID, addressId);

        return params;
    }

    public static OrderValidate mapOrderValidate(OrderValidateResponse orderValidateResponse) {
        // The error list may be null, giving an empty map. The cart must be non-null, because the
        // total price, chargeable amount and delivery fee are all read from it.
        OrderValidate validate = new OrderValidate();
        validate.setStoreErrors(mapOrderValidateErrors(orderValidateResponse.getErrors()));
        validate.setTotalPrice(orderValidateResponse.getCart().getTotalPrice());
        validate.setChargeableAmount(orderValidateResponse.getCart().getChargeableAmount());
        validate.setDeliveryFee(orderValidateResponse.getCart().getDeliveryFee());

        return validate;
    }

    private static Map<Long, String> mapOrderValidateErrors(List<OrderValidateError> errors) {
        // Errors are keyed by store id. If two errors name the same store, the later text replaces
        // the earlier one under HashMap.put.
        Map<Long, String> map = new HashMap<>();

        if (errors != null) {
            for (OrderValidateError error : errors) {
                map.put(error.getStoreId(), error.getText());
            }
        }

        return map;
    }

    public static HashMap<String, Object> mapConfirmOrderRequest(String token, Delivery delivery, String deviceType) {
        // Builds form-style keys with the store id in brackets, so store 12 gives DELIVER_AT +
        // "[12]" and PAY_SYSTEM_ID + "[12]". For the same store, a later entry in either list
        // replaces an earlier one. The delivery's address and both lists must be non-null.
        HashMap<String, Object> params = new HashMap<>();
        params.put(InstashopRetrofitApi.TOKEN, token);
        params.put(InstashopRetrofitApi.TYPE_DEVICE, deviceType);

        params.put(InstashopRetrofitApi.STORE_ADDRESS_ID, delivery.getAddress().getId());
        params.put(InstashopRetrofitApi.PHONE, delivery.getMobile());
        params.put(InstashopRetrofitApi.INSTRUCTIONS, delivery.getInstruction());

        for (OrderInfo deliveryTime : delivery.getDeliveryTimeList()) {
            params.put(InstashopRetrofitApi.DELIVER_AT + "[" + deliveryTime.getOrderStore().getId() + "]", deliveryTime.getDeliveryHour().getStartsAt());
        }

        for (OrderStorePaySystem info : delivery.getOrderStorePaySystems()) {
            params.put(InstashopRetrofitApi.PAY_SYSTEM_ID + "[" + info.getOrderStore().getId() + "]", info.getPaySystem().getPaySystemId());
            // The binding id is sent only for pay systems that mapPaySystem turned into
            // CardPaySystem. Such a system must carry a bindings card, because its binding id is
            // read without a null check.
            if (info.getPaySystem() instanceof CardPaySystem) {
                params.put(InstashopRetrofitApi.BINDING_ID + "[" + info.getOrderStore().getId() + "]", ((CardPaySystem)info.getPaySystem()).getBindingsCard().getBindingId());
            }
        }

        return params;
    }

    public static Rating mapOrderRating(kz.dravevo.instashop.data.datasource.network.instashop.models.Rating rating) {

        // Copies the overall rating and the three free-text comments. The rating argument must be
        // non-null.
        Rating rating1 = new Rating();

        rating1.setRating(rating.getRating());
        rating1.setTextShopper(rating.getTextShopper());
        rating1.setTextDriver(rating.getTextDriver());
        rating1.setTextApp(rating.getTextApp());

        return rating1;
    }
}
