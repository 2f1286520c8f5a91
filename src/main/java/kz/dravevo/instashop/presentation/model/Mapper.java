/*
 * Converts domain models from the interactor layer into UI models for the presentation layer,
 * using static methods that hold no state of their own and read Android strings and resource ids
 * through App.getContext(). Most list methods wrap a single-item mapper and return a new
 * ArrayList, treating a null input list as empty. Item mappers copy fields and add display values
 * such as formatted prices, localized status labels, drawable ids and colour resource ids. Nested
 * models are mapped by calling lower-level mappers: a store maps its departments and sorts, an
 * order maps its stores, each order store maps its items, and each item maps its product.
 */
package kz.dravevo.instashop.presentation.model;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kz.dravevo.instashop.App;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.OrdersInteractor;
import kz.dravevo.instashop.domain.interactors.StoreInteractor;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.BindingsCard;
import kz.dravevo.instashop.domain.models.CardPaySystem;
import kz.dravevo.instashop.domain.models.Category;
import kz.dravevo.instashop.domain.models.CategorySort;
import kz.dravevo.instashop.domain.models.City;
import kz.dravevo.instashop.domain.models.Contact;
import kz.dravevo.instashop.domain.models.DeliveryDay;
import kz.dravevo.instashop.domain.models.DeliveryHour;
import kz.dravevo.instashop.domain.models.Department;
import kz.dravevo.instashop.domain.models.InvitedContact;
import kz.dravevo.instashop.domain.models.Order;
import kz.dravevo.instashop.domain.models.OrderDelivery;
import kz.dravevo.instashop.domain.models.OrderInfo;
import kz.dravevo.instashop.domain.models.OrderItem;
import kz.dravevo.instashop.domain.models.OrderStore;
import kz.dravevo.instashop.domain.models.OrderStorePaySystem;
import kz.dravevo.instashop.domain.models.Panel;
import kz.dravevo.instashop.domain.models.PaySystem;
import kz.dravevo.instashop.domain.models.Product;
import kz.dravevo.instashop.domain.models.ReferralCode;
import kz.dravevo.instashop.domain.models.Score;
import kz.dravevo.instashop.domain.models.SearchWord;
import kz.dravevo.instashop.domain.models.Section;
import kz.dravevo.instashop.domain.models.Shelf;
import kz.dravevo.instashop.domain.models.Sort;
import kz.dravevo.instashop.domain.models.Special;
import kz.dravevo.instashop.domain.models.Store;
import kz.dravevo.instashop.domain.models.Transaction;
import kz.dravevo.instashop.domain.models.User;
import kz.dravevo.instashop.domain.models.UserBalance;
import kz.dravevo.instashop.domain.models.WebkassaItem;
import kz.dravevo.instashop.presentation.utils.ColorUtils;
import kz.dravevo.instashop.presentation.utils.NumberUtils;
import kz.dravevo.instashop.presentation.utils.ResourceUtils;
import kz.dravevo.instashop.presentation.utils.StringUtils;

public class Mapper {

    /**
     * Maps each address in order. Unlike most list mappers here it has no null check, so the list
     * passed in must be non-null.
     */
    public static List<AddressUI> mapAddresses(List<Address> addresses) {

        List<AddressUI> addressesUI = new ArrayList<>();

        for (Address address : addresses) {
            addressesUI.add(mapAddress(address));
        }

        return addressesUI;
    }

    /**
     * Copies the raw address parts and adds derived values: the joined full address, a localized
     * type label with a matching icon id, and the zip string chosen by mapZip.
     */
    public static AddressUI mapAddress(Address address) {

        AddressUI addressUI = new AddressUI();

        addressUI.setId(address.getId());
        addressUI.setCity(address.getCity());
        addressUI.setApartment(address.getApartment());
        addressUI.setStreet(address.getStreet());
        addressUI.setHouse(address.getHouse());
        addressUI.setFullAddress(mapFullAddress(address));
        addressUI.setType(mapAddressType(address.getAddressType()));
        addressUI.setTypeImage(mapAddressTypeImage(address.getAddressType()));
        addressUI.setGeocode(address.getGeocode());
        addressUI.setBlock(address.getBlock());
        addressUI.setZip(mapZip(address));

        return addressUI;
    }

    /**
     * Picks the zip to show. A non-empty zip name wins. Otherwise the raw zip code is used unless
     * it is empty or equals StoreInteractor.EMPTY_ZIP. Otherwise the result is an empty string, so
     * callers can test it with TextUtils.isEmpty. For example, an empty zip name with zip "050000"
     * returns "050000".
     */
    private static String mapZip(Address address) {
        if (!TextUtils.isEmpty(address.getZipName())) {
            return address.getZipName();
        } else if (!TextUtils.isEmpty(address.getZip()) && !address.getZip().equals(StoreInteractor.EMPTY_ZIP)) {
            return address.getZip();
        } else {
            return "";
        }
    }

    /**
     * Builds the parts in the order zip, city, street, house, apartment and drops any part that
     * fails its check, so no empty segments appear. The house is added only when a street exists.
     * It is added as its own entry with a leading space, so the join puts it after ", ". Example:
     * no zip, city "Almaty", street "Abay", house "10", apartment "5" gives "Almaty, Abay,  10,
     * 5".
     */
    private static String mapFullAddress(Address address) {

        List<String> addr = new ArrayList<>();

        String zip = mapZip(address);
        if (!TextUtils.isEmpty(zip)) {
            addr.add(zip);
        }

        if (StringUtils.isValid(address.getCity())) {
            addr.add(address.getCity());
        }

        if (StringUtils.isValid(address.getStreet())) {
            addr.add(address.getStreet());
            if (StringUtils.isValid(address.getHouse())) {
                addr.add(" " + address.getHouse());
            }
        }

        if (StringUtils.isValid(address.getApartment())) {
            addr.add(address.getApartment());
        }

        return TextUtils.join(", ", addr);
    }

    /**
     * Returns the localized label for the home and office types. A null, invalid or unknown type
     * returns an empty string. mapDeliveryAddress uses this as its prefix.
     */
    private static String mapAddressType(String addressType) {

        if(StringUtils.isValid(addressType)) {
            if (addressType.equals(UserInteractor.ADDRESS_TYPE_HOME)) {
                return App.getContext().getString(R.string.home);
            } else if (addressType.equals(UserInteractor.ADDRESS_TYPE_OFFICE)) {
                return App.getContext().getString(R.string.work);
            }
        }

        return "";
    }

    /**
     * Unlike mapFullAddress, this omits the city, joins street and house into one segment with a
     * single space, and puts the zip last. Example: street "Abay", house "10", apartment "5" and
     * no zip give "Abay 10, 5". The house is dropped when there is no valid street.
     */
    public static String mapGeoAddress(Address address) {

        List<String> addr = new ArrayList<>();

        if (StringUtils.isValid(address.getStreet())) {

            String street = address.getStreet();
            if (StringUtils.isValid(address.getHouse())) {
                street = street.concat(" " + address.getHouse());
            }
            addr.add(street);
        }

        if (StringUtils.isValid(address.getApartment())) {
            addr.add(address.getApartment());
        }

        String zip = mapZip(address);
        if (!TextUtils.isEmpty(zip)) {
            addr.add(zip);
        }

        return TextUtils.join(", ", addr);
    }

    /**
     * Matches mapAddressType with drawable ids. Any other type returns 0, which is not a valid
     * resource id and marks the absence of an icon.
     */
    private static int mapAddressTypeImage(String addressType) {

        if(StringUtils.isValid(addressType)) {
            if (addressType.equals(UserInteractor.ADDRESS_TYPE_HOME)) {
                return R.drawable.ic_home_address;
            } else if (addressType.equals(UserInteractor.ADDRESS_TYPE_OFFICE)) {
                return R.drawable.ic_work_address;
            }
        }

        return 0;
    }

    /**
     * A null address returns "". Otherwise the type label and ": " are always prefixed, even when
     * the label is empty. The house is a separate joined entry with a leading space, so home,
     * "Abay", "10" gives "<home label>: Abay,  10". The apartment and zip are left out.
     */
    public static String mapDeliveryAddress(Address address) {

        String deliveryAddress = "";

        if (address != null) {

            List<String> addr = new ArrayList<>();

            deliveryAddress = mapAddressType(address.getAddressType()) + ": ";

            if (StringUtils.isValid(address.getStreet())) {
                addr.add(address.getStreet());
                if (StringUtils.isValid(address.getHouse())) {
                    addr.add(" " + address.getHouse());
                }
            }

            deliveryAddress = deliveryAddress.concat(TextUtils.join(", ", addr));
        }

        return deliveryAddress;
    }

    /**
     * Joins only the street and the house with a single space, e.g. "Abay 10". The house is
     * ignored without a valid street, and a null address gives an empty string.
     */
    public static String mapOrderAddress(Address address) {

        StringBuilder fullAddress = new StringBuilder();

        if (address != null) {
            if (StringUtils.isValid(address.getStreet())) {
                fullAddress.append(address.getStreet());
                if (StringUtils.isValid(address.getHouse())) {
                    fullAddress.append(" ").append(address.getHouse());
                }
            }
        }

        return fullAddress.toString();
    }

    /**
     * A null store list yields an empty list, so callers can bind the result directly.
     */
    public static List<StoreUI> mapStoreUIList(List<Store> stores) {

        List<StoreUI> storesUI = new ArrayList<>();

        if (stores != null) {

            for (Store store : stores) {
                storesUI.add(mapStore(store));
            }
        }

        return storesUI;
    }

    /**
     * Parses the background colour string into a colour through ColorUtils. Departments and sorts
     * are converted to UI models, but categories are passed through as the domain objects.
     */
    public static StoreUI mapStore(Store store) {

        StoreUI storeUI = new StoreUI();

        storeUI.setId(store.getId());
        storeUI.setName(store.getName());
        storeUI.setLogo(store.getLogo());
        storeUI.setDescription(store.getDescription());
        storeUI.setEnabled(store.isEnabled());
        storeUI.setNextDeliveryTime(store.getNextDeliveryTimeStartsAt());
        storeUI.setBackgroundColor(ColorUtils.parseColor(store.getBackgroundColor()));
        storeUI.setBackgroundImg(store.getBackgroundImage());

        storeUI.setBigImageId(store.getBigImageId());
        storeUI.setBigImageName(store.getBigImageName());
        storeUI.setBigImageUrl(store.getBigImageUrl());
        storeUI.setBigImageLink(store.getBigImageLink());
        storeUI.setTime(store.getTime());

        storeUI.setDepartments(mapDepartments(store.getDepartments()));
        storeUI.setCategories(store.getCategories());
        storeUI.setSorts(mapSorts(store.getSorts()));

        return storeUI;
    }

    /**
     * Used by mapStore. A null list gives an empty list, and each sort keeps only its code and
     * value.
     */
    public static List<SortUI> mapSorts(List<Sort> sorts) {

        List<SortUI> sortsUI = new ArrayList<>();

        if (sorts != null) {
            for (Sort sort : sorts) {
                sortsUI.add(mapSort(sort));
            }
        }

        return sortsUI;
    }

    private static SortUI mapSort(Sort sort) {

        SortUI sortUI = new SortUI();

        sortUI.setCode(sort.getCode());
        sortUI.setValue(sort.getValue());

        return sortUI;
    }

    /**
     * A null list of saved cards gives an empty list.
     */
    public static List<BindingsCardUI> mapBindingsCardUIList(List<BindingsCard> bindingsCards) {
        List<BindingsCardUI> bindingsCardUIS = new ArrayList<>();

        if (bindingsCards != null) {

            for (BindingsCard bindingsCard : bindingsCards) {
                bindingsCardUIS.add(mapBindingsCardUI(bindingsCard));
            }
        }

        return bindingsCardUIS;
    }

    /**
     * Only the binding id and the masked card number reach the UI model.
     */
    public static BindingsCardUI mapBindingsCardUI(BindingsCard bindingsCard) {
        BindingsCardUI bindingsCardUI = new BindingsCardUI();
        bindingsCardUI.setBindingId(bindingsCard.getBindingId());
        bindingsCardUI.setMaskedPan(bindingsCard.getMaskedPan());
        return bindingsCardUI;
    }

    public static List<ReferFriendsUI> mapReferFriendsUIS(List<InvitedContact> invitedContacts) {

        List<ReferFriendsUI> referFriendsUIS = new ArrayList<>();

        if (invitedContacts != null) {

            for (InvitedContact invitedContact : invitedContacts) {
                referFriendsUIS.add(mapReferFriendsUI(invitedContact));
            }
        }

        return referFriendsUIS;
    }

    /**
     * The invited contact is mapped with its checked flag set to false, and the invite status is
     * copied unchanged.
     */
    public static ReferFriendsUI mapReferFriendsUI(InvitedContact invitedContact) {
        ReferFriendsUI referFriendsUI = new ReferFriendsUI();
        referFriendsUI.setFriendsUI(mapFriend(invitedContact.getContact(), false));
        referFriendsUI.setStatus(invitedContact.getStatus());
        return referFriendsUI;
    }

    /**
     * Copies the referral code and its URL without changing them.
     */
    public static ReferPromoCodeUI mapReferPromoCodeUI(ReferralCode referralCode) {
        ReferPromoCodeUI referPromoCodeUI = new ReferPromoCodeUI();
        referPromoCodeUI.setReferCode(referralCode.getReferCode());
        referPromoCodeUI.setReferUrl(referralCode.getReferUrl());
        return referPromoCodeUI;
    }

    /**
     * A null list gives an empty list, and each balance is mapped per store.
     */
    public static List<UserBalansUI> mapUserBalansUIS(List<UserBalance> userBalances) {

        List<UserBalansUI> userBalansUIS = new ArrayList<>();

        if (userBalances != null) {

            for (UserBalance userBalance : userBalances) {
                userBalansUIS.add(mapUserBalansUI(userBalance));
            }
        }

        return userBalansUIS;
    }

    /**
     * The numeric balance becomes a string through NumberUtils with the two-decimals pattern. The
     * exact rendering depends on that pattern.
     */
    public static UserBalansUI mapUserBalansUI(UserBalance userBalance) {
        UserBalansUI userBalansUI = new UserBalansUI();
        userBalansUI.setStoreId(userBalance.getStoreId());
        userBalansUI.setStoreName(userBalance.getStoreName());
        userBalansUI.setBalance(NumberUtils.format(userBalance.getBalance(), NumberUtils.PATTERN_2_AFTER_DOT));
        return userBalansUI;
    }

    /**
     * Used by mapShelve and mapSection. A null product list gives an empty list.
     */
    public static List<ProductUI> mapProductUIList(List<Product> products) {

        List<ProductUI> productsUI = new ArrayList<>();

        if (products != null) {

            for (Product product : products) {
                productsUI.add(mapProduct(product));
            }
        }

        return productsUI;
    }

    /**
     * A null list gives an empty list. Each word keeps only its text, which is stored as the name.
     */
    public static List<SearchWordUI> mapSearchWordUIList(List<SearchWord> searchWords) {

        List<SearchWordUI> searchWordUIS = new ArrayList<>();

        if (searchWords != null) {

            for (SearchWord searchWord : searchWords) {
                searchWordUIS.add(mapSearchWordUI(searchWord));
            }
        }

        return searchWordUIS;
    }

    private static SearchWordUI mapSearchWordUI(SearchWord searchWord) {
        SearchWordUI searchWordUI = new SearchWordUI();
        searchWordUI.setName(searchWord.getText());
        return searchWordUI;
    }

    /**
     * Builds every display value a product card needs from one Product. mapOrderItem reuses it for
     * the product inside an order line.
     */
    public static ProductUI mapProduct(Product product) {

        ProductUI productUI = new ProductUI();

        productUI.setId(product.getId());
        // Product names go through the same &quot; decoding as section names.
        productUI.setName(getSectionName(product.getName()));
        productUI.setIcon(product.getImageSmallUrl());
        productUI.setIconLarge(product.getImageLargeUrl());
        productUI.setPrice(mapPrice(product.getUnitPrice()));
        // The regular price is shown when there is no discount, or when a positive discount comes
        // with discount text. Traced: discount 0 gives true; discount 500 with text gives true;
        // discount 500 without text gives false.
        productUI.setShowPrice(product.getDiscountPrice() == 0
                || (product.getDiscountPrice() > 0 && !TextUtils.isEmpty(product.getDiscountText())));
        productUI.setSalePrice(mapPrice(product.getDiscountPrice()));
        productUI.setHasSale(product.isHasSale());
        // With no discount text, the sale label falls back to the generic sale_price string, so
        // the label is never empty.
        productUI.setSale(TextUtils.isEmpty(product.getDiscountText()) ? App.getContext().getString(R.string.sale_price) : product.getDiscountText());
        productUI.setSaleColor(R.color.coloPink);
        // The regular price turns grey whenever a discount price is set, and stays black
        // otherwise.
        productUI.setPriceColor(product.getDiscountPrice() > 0 ? R.color.colorGrey : R.color.colorBlack);
        productUI.setCurrency(product.getCurrency());
        productUI.setUnit(product.getUnit());
        productUI.setPreferredQty(product.getPreferredQty());
        productUI.setUnitSize(product.getUnitSize());
        productUI.setOutOfStock(product.isOutOfStock());

        // The bonus string is built even when the bonus is zero. The hasBonus flag decides whether
        // it is shown.
        productUI.setHasBonus(product.getBonus() > 0);
        productUI.setBonus(mapBonus(product.getBonus()));

        // The flag and the text both come from the panels list. Only the first panel's text is
        // used.
        productUI.setHasPanels(product.getPanels() != null && !product.getPanels().isEmpty());
        productUI.setPanel(mapPanel(product.getPanels()));

        return productUI;
    }

    /**
     * The plural word is always chosen with Russian-locale resources, whatever the device locale
     * is. The quantity is truncated to int while the printed number is not. For example, a bonus
     * of 2.5 picks the plural form for 2 but prints NumberUtils.format(2.5), giving "+" + number +
     * " " + word.
     */
    public static String mapBonus(double bonus) {

        String pts = ResourceUtils.getResources(App.getContext(), "ru")
                .getQuantityString(R.plurals.bonuses, (int) bonus);

        return "+" + NumberUtils.format(bonus) + " " + pts;
    }

    /**
     * A null or empty list gives ""; otherwise only the first panel's text is returned.
     */
    public static String mapPanel(List<Panel> panels) {

        String panel = "";
        if (panels != null && !panels.isEmpty()) {
            panel = panels.get(0).getText();
        }
        return panel;
    }

    /**
     * Shorthand for the integer pattern with the app currency, as used for product and score
     * prices.
     */
    public static String mapPrice(double price) {
        return mapPrice(price, false, false);
    }

    /**
     * simpleFormat chooses the two-decimals pattern; otherwise the integer pattern is used. The
     * currency string always comes from R.string.app_currency.
     */
    public static String mapPrice(double price, boolean simpleFormat, boolean healthCurrency) {
        return new NumberUtils.Builder()
                .price(price)
                .pattern(simpleFormat ? NumberUtils.PATTERN_2_AFTER_DOT : NumberUtils.PATTERN_INT)
                .currency(App.getContext().getString(R.string.app_currency))
                .build();
    }

    /**
     * The zip name is set only when the city has a zip object; otherwise CityUI keeps its default.
     * The city's stores are mapped through mapStoreUIList, which accepts null.
     */
    public static CityUI mapCity(City city) {
        CityUI cityUI = new CityUI();
        cityUI.setId(city.getId());
        if (city.getZip() != null) {
            cityUI.setZip(city.getZip().getZipName());
        }
        cityUI.setStores(mapStoreUIList(city.getStores()));
        return cityUI;
    }

    public static List<CategoryUI> mapCategories(List<Category> categories) {
        List<CategoryUI> categoryUIList = new ArrayList<>();

        if (categories != null) {
            for (Category category : categories) {
                categoryUIList.add(mapCategory(category));
            }
        }

        return categoryUIList;
    }

    /**
     * Copies the category fields and converts its sort options. A null sort list becomes empty.
     */
    public static CategoryUI mapCategory(Category category) {
        CategoryUI categoryUI = new CategoryUI();
        categoryUI.setId(category.getId());
        categoryUI.setName(category.getName());
        categoryUI.setSort(category.getSort());
        categoryUI.setLogo(category.getLogo());
        categoryUI.setType(category.getType());
        categoryUI.setSorts(mapCategorySorts(category.getSorts()));
        categoryUI.setColor(category.getColor());
        return categoryUI;
    }

    public static List<CategorySortUI> mapCategorySorts(List<CategorySort> categorySorts) {
        List<CategorySortUI> categorySortUIList = new ArrayList<>();

        if (categorySorts != null) {
            for (CategorySort categorySort : categorySorts) {
                categorySortUIList.add(mapCategorySort(categorySort));
            }
        }

        return categorySortUIList;
    }


    private static CategorySortUI mapCategorySort(CategorySort categorySort) {
        CategorySortUI categorySortUI = new CategorySortUI();
        categorySortUI.setCode(categorySort.getCode());
        categorySortUI.setName(categorySort.getName());
        return categorySortUI;
    }

    /**
     * Used by mapStore. A null department list gives an empty list.
     */
    public static List<DepartmentUI> mapDepartments(List<Department> departments) {

        List<DepartmentUI> departmentUIS = new ArrayList<>();

        if (departments != null) {

            for (Department department : departments) {
                departmentUIS.add(mapDepartment(department));
            }
        }

        return departmentUIS;
    }

    public static DepartmentUI mapDepartment(Department department) {

        DepartmentUI departmentUI = new DepartmentUI();

        departmentUI.setId(department.getId());
        departmentUI.setName(department.getName());
        departmentUI.setIcon(department.getIcon());
        departmentUI.setBigImgUrl(department.getBigImageUrl());
        departmentUI.setBigImgLink(department.getBigImageLink());

        return departmentUI;
    }

    public static List<ShelveUI> mapShelves(List<Shelf> shelves) {

        List<ShelveUI> shelveUIS = new ArrayList<>();

        if (shelves != null) {

            for (Shelf shelf : shelves) {
                shelveUIS.add(mapShelve(shelf));
            }
        }

        return shelveUIS;
    }

    /**
     * The products are mapped, but the shelf's sections are not. Only their presence, meaning a
     * non-null and non-empty list, is recorded as hasSections.
     */
    public static ShelveUI mapShelve(Shelf shelf) {

        ShelveUI shelveUI = new ShelveUI();

        shelveUI.setId(shelf.getId());
        shelveUI.setName(shelf.getName());
        shelveUI.setProducts(mapProductUIList(shelf.getProducts()));
        shelveUI.setDepartmentId(shelf.getDepartmentId());
        shelveUI.setHasSections(shelf.getSections() != null && !shelf.getSections().isEmpty());

        shelveUI.setBigImgUrl(shelf.getBigImageUrl());
        shelveUI.setBigImageLink(shelf.getBigImageLink());

        return shelveUI;
    }

    /**
     * Only the &quot; entity is turned back into a double quote; other HTML entities stay as they
     * are. source must be non-null. The pattern has no regex metacharacters, so replaceAll works
     * as a plain text replace here.
     */
    private static String getSectionName(String source) {

        if (source.contains("&quot;")) {
            return source.replaceAll("&quot;", "\"");
        }

        return source;
    }

    public static List<SectionUI> mapSections(List<Section> sections) {

        List<SectionUI> sectionUIS = new ArrayList<>();

        if (sections != null) {

            for (Section section : sections) {
                sectionUIS.add(mapSection(section));
            }
        }

        return sectionUIS;
    }

    /**
     * The section name passes through getSectionName, so the section must have a non-null name.
     * Products are mapped with mapProductUIList.
     */
    public static SectionUI mapSection(Section section) {

        SectionUI sectionUI = new SectionUI();

        sectionUI.setId(section.getId());
        sectionUI.setName(getSectionName(section.getName()));
        sectionUI.setProducts(mapProductUIList(section.getProducts()));

        sectionUI.setBigImgUrl(section.getBigImageUrl());
        sectionUI.setBigImageLink(section.getBigImageLink());

        return sectionUI;
    }

    public static List<OrderUI> mapOrders(List<Order> orders) {

        List<OrderUI> orderUIS = new ArrayList<>();

        if (orders != null) {

            for (Order order : orders) {
                orderUIS.add(mapOrder(order));
            }
        }

        return orderUIS;
    }

    /**
     * The order total uses the two-decimals format, and each store inside the order is mapped
     * through mapOrderStore.
     */
    public static OrderUI mapOrder(Order order) {

        OrderUI orderUI = new OrderUI();

        orderUI.setId(order.getId());
        orderUI.setTotalPrice(mapPrice(order.getTotalPrice(), true, true));
        orderUI.setOrderStores(mapOrderStores(order.getStores()));

        return orderUI;
    }

    public static List<OrderStoreUI> mapOrderStores(List<OrderStore> orderStores) {

        List<OrderStoreUI> orderStoreUIS = new ArrayList<>();

        if (orderStores != null) {

            for (OrderStore orderStore : orderStores) {
                orderStoreUIS.add(mapOrderStore(orderStore));
            }
        }

        return orderStoreUIS;
    }

    /**
     * Used both for order history and as the header row in mapCartItems. It fills items, totals,
     * delivery window, error state, status texts and icons, and payment text.
     */
    public static OrderStoreUI mapOrderStore(OrderStore orderStore) {

        OrderStoreUI orderStoreUI = new OrderStoreUI();

        orderStoreUI.setId(orderStore.getId());
        orderStoreUI.setName(orderStore.getName());
        orderStoreUI.setColor(ColorUtils.parseColor(orderStore.getBackgroundColor()));
        orderStoreUI.setItems(mapOrderItems(orderStore.getOrderItems()));
        orderStoreUI.setTotalCost(mapPrice(orderStore.getTotalPrice(), true, true));

        OrderDelivery orderDelivery = orderStore.getOrderDelivery();

        // Falls back to an empty string when the delivery, its option or the window start is
        // missing.
        orderStoreUI.setDeliveryOptionWindowStartsAt(mapDeliveryTime(orderDelivery, ""));

        // The error text is read from the delivery's status text, so this branch relies on
        // isOrderDeliveryError returning true only when that delivery and its status text exist.
        // The else branch resets both the text and the flag so neither is left unset.
        if (OrdersInteractor.isOrderDeliveryError(orderStore)) {
            orderStoreUI.setError(orderDelivery.getStatusText().getText());
            orderStoreUI.setError(true);
        } else {
            orderStoreUI.setError(false);
            orderStoreUI.setError("");
        }

        // When the store has no next delivery time, the shop_ordered string is shown in its place.
        orderStoreUI.setNextDeliveryTime(!TextUtils.isEmpty(orderStore.getNextDeliveryTime()) ?
                orderStore.getNextDeliveryTime() : App.getContext().getString(R.string.shop_ordered));

        // Fills the four status fields of orderStoreUI in place from the same status string.
        mapOrderStatus(orderStoreUI, orderStore.getStatus());

        orderStoreUI.setPayment(mapPayment(orderStore.getPaySystem(), orderStore.getBinding()));

        return orderStoreUI;
    }

    /**
     * Returns the window start only when the delivery, its option and a valid start value all
     * exist; otherwise it returns defaultValue.
     */
    private static String mapDeliveryTime(OrderDelivery orderDelivery, String defaultValue) {
        return orderDelivery != null && orderDelivery.getDeliveryOption() != null &&
                StringUtils.isValid(orderDelivery.getDeliveryOption().getWindowStartsAt()) ?
                orderDelivery.getDeliveryOption().getWindowStartsAt() : defaultValue;
    }

    /**
     * A null pay system gives an empty string. Otherwise the name is used, and the masked card
     * number is appended after a space only when the type equals PAYMENT_TYPE_CARD and a binding
     * is given. A card payment without a binding shows just the name.
     */
    public static String mapPayment(PaySystem paySystem, BindingsCard binding) {
        StringBuilder result = new StringBuilder();
        if (paySystem != null) {
            result.append(paySystem.getName());
            if (paySystem.getType() != null &&
                    paySystem.getType().equals(StoreInteractor.PAYMENT_TYPE_CARD) &&
                    binding != null) {
                result.append(" ").append(binding.getMaskedPan());
            }
        }
        return result.toString();
    }

    /**
     * Keeps the short label, the detailed label and both icon sizes in step for one status.
     */
    private static void mapOrderStatus(OrderStoreUI orderStoreUI, String status) {
        orderStoreUI.setStatus(mapOrderStoreStatus(status));
        orderStoreUI.setDetailedStatus(mapOrderStoreDetailedStatus(status));
        orderStoreUI.setStatusIcon(mapOrderStoreStatusIcon(status));
        orderStoreUI.setStatusIconLarge(mapOrderStoreStatusLargeIcon(status));
    }

    /**
     * Known statuses become localized labels. The cart status, unknown values and invalid input
     * leave resId at 0, so the raw status string is returned unchanged, and that may be null or
     * empty.
     */
    public static String mapOrderStoreStatus(String status) {

        int resId = 0;

        if (StringUtils.isValid(status)) {
            switch (status) {
                case OrdersInteractor.ORDER_STATUS_ACCEPTED:
                    resId = R.string.order_status_accepted;
                    break;
                case OrdersInteractor.ORDER_STATUS_CANCELED:
                    resId = R.string.order_status_canceled;
                    break;
                case OrdersInteractor.ORDER_STATUS_CART:
                    break;
                case OrdersInteractor.ORDER_STATUS_COMPLETED:
                    resId = R.string.order_status_completed;
                    break;
                case OrdersInteractor.ORDER_STATUS_COURIER:
                    resId = R.string.order_status_courier;
                    break;
                case OrdersInteractor.ORDER_STATUS_IN_TRANSIT:
                    resId = R.string.order_status_delivering;
                    break;
                case OrdersInteractor.ORDER_STATUS_PACKING:
                    resId = R.string.order_status_packing;
                    break;
                case OrdersInteractor.ORDER_STATUS_PLACED:
                    resId = R.string.order_status_placed;
                    break;
                case OrdersInteractor.ORDER_STATUS_SHOPPING:
                    resId = R.string.order_status_shopping;
                    break;
                case OrdersInteractor.ORDER_STATUS_SUMMONING:
                    resId = R.string.order_status_summoning;
                    break;
                default:
                    break;
            }
        }

        return resId != 0 ? App.getContext().getString(resId) : status;
    }

    /**
     * Same fallback as mapOrderStoreStatus. The shopping and summoning statuses reuse their short
     * labels because they have no detailed strings.
     */
    public static String mapOrderStoreDetailedStatus(String status) {

        int resId = 0;

        if (StringUtils.isValid(status)) {
            switch (status) {
                case OrdersInteractor.ORDER_STATUS_ACCEPTED:
                    resId = R.string.order_status_accepted_detailed;
                    break;
                case OrdersInteractor.ORDER_STATUS_CANCELED:
                    resId = R.string.order_status_canceled_detailed;
                    break;
                case OrdersInteractor.ORDER_STATUS_CART:
                    break;
                case OrdersInteractor.ORDER_STATUS_COMPLETED:
                    resId = R.string.order_status_completed_detailed;
                    break;
                case OrdersInteractor.ORDER_STATUS_COURIER:
                    resId = R.string.order_status_courier_detailed;
                    break;
                case OrdersInteractor.ORDER_STATUS_IN_TRANSIT:
                    resId = R.string.order_status_delivering_detailed;
                    break;
                case OrdersInteractor.ORDER_STATUS_PACKING:
                    resId = R.string.order_status_packing_detailed;
                    break;
                case OrdersInteractor.ORDER_STATUS_PLACED:
                    resId = R.string.order_status_placed_detailed;
                    break;
                case OrdersInteractor.ORDER_STATUS_SHOPPING:
                    resId = R.string.order_status_shopping;
                    break;
                case OrdersInteractor.ORDER_STATUS_SUMMONING:
                    resId = R.string.order_status_summoning;
                    break;
                default:
                    break;
            }
        }

        return resId != 0 ? App.getContext().getString(resId) : status;
    }

    /**
     * Returns 0 for accepted, cart, summoning, unknown and invalid statuses, which means no small
     * icon.
     */
    public static int mapOrderStoreStatusIcon(String status) {

        if (StringUtils.isValid(status)) {
            switch (status) {
                case OrdersInteractor.ORDER_STATUS_ACCEPTED:
                    break;
                case OrdersInteractor.ORDER_STATUS_CANCELED:
                    return R.drawable.ic_order_status_canceled;
                case OrdersInteractor.ORDER_STATUS_CART:
                    break;
                case OrdersInteractor.ORDER_STATUS_COMPLETED:
                    return R.drawable.ic_order_status_completed;
                case OrdersInteractor.ORDER_STATUS_COURIER:
                    return R.drawable.ic_order_status_courier;
                case OrdersInteractor.ORDER_STATUS_IN_TRANSIT:
                    return R.drawable.ic_order_status_delivering;
                case OrdersInteractor.ORDER_STATUS_PACKING:
                    return R.drawable.ic_order_status_packing;
                case OrdersInteractor.ORDER_STATUS_PLACED:
                    return R.drawable.ic_order_status_placed;
                case OrdersInteractor.ORDER_STATUS_SHOPPING:
                    return R.drawable.ic_order_status_shopping;
                case OrdersInteractor.ORDER_STATUS_SUMMONING:
                    break;
                default:
                    break;
            }
        }

        return 0;
    }

    /**
     * Like the small icon, but shopping also maps to 0 here, so a shopping order has a small icon
     * and no large one.
     */
    public static int mapOrderStoreStatusLargeIcon(String status) {
        if (StringUtils.isValid(status)) {
            switch (status) {
                case OrdersInteractor.ORDER_STATUS_ACCEPTED:
                    break;
                case OrdersInteractor.ORDER_STATUS_CANCELED:
                    return R.drawable.ic_order_status_canceled_large;
                case OrdersInteractor.ORDER_STATUS_CART:
                    break;
                case OrdersInteractor.ORDER_STATUS_COMPLETED:
                    return R.drawable.ic_order_status_completed_large;
                case OrdersInteractor.ORDER_STATUS_COURIER:
                    return R.drawable.ic_order_status_courier_large;
                case OrdersInteractor.ORDER_STATUS_IN_TRANSIT:
                    return R.drawable.ic_order_status_delivering_large;
                case OrdersInteractor.ORDER_STATUS_PACKING:
                    return R.drawable.ic_order_status_packing_large;
                case OrdersInteractor.ORDER_STATUS_PLACED:
                    return R.drawable.ic_order_status_placed_large;
                case OrdersInteractor.ORDER_STATUS_SHOPPING:
                    break;
                case OrdersInteractor.ORDER_STATUS_SUMMONING:
                    break;
                default:
                    break;
            }
        }

        return 0;
    }

    /**
     * A null item list gives an empty list, and each item keeps its order.
     */
    public static List<OrderItemUI> mapOrderItems(List<OrderItem> orderItems) {

        List<OrderItemUI> orderItemUIS = new ArrayList<>();

        if (orderItems != null) {

            for (OrderItem orderItem : orderItems) {

                orderItemUIS.add(mapOrderItem(orderItem));
            }
        }

        return orderItemUIS;
    }

    /**
     * Builds the line UI for one ordered item. The product is optional, and without it productUI
     * stays unset.
     */
    public static OrderItemUI mapOrderItem(OrderItem orderItem) {

        OrderItemUI orderItemUI = new OrderItemUI();

        orderItemUI.setId(orderItem.getId());
        orderItemUI.setNote(orderItem.getNote());
        orderItemUI.setHasNote(!TextUtils.isEmpty(orderItem.getNote()));
        orderItemUI.setOrderedQty(orderItem.getQtyOrdered());

        Product product = orderItem.getProduct();
        if (product != null) {
            orderItemUI.setProductUI(mapProduct(product));
        }

        // Fills the cart_product_price template with the quantity, the unit price and the line
        // total. For example, quantity 3 at 250 passes "3", the formatted 250 and the formatted
        // 750, each price in the integer pattern with currency.
        orderItemUI.setTotal(App.getContext().getString(R.string.cart_product_price,
                NumberUtils.format(orderItem.getQtyOrdered()),
                mapPrice(orderItem.getPriceOrdered()),
                mapPrice(orderItem.getPriceOrdered() * orderItem.getQtyOrdered())));

        return orderItemUI;
    }

    /**
     * A null list gives an empty list. Each receipt item keeps its title and has its HTML info
     * parsed.
     */
    public static List<WebkassaItemUI> mapWebkassa(List<WebkassaItem> webkassaItems) {

        List<WebkassaItemUI> webkassaItemUIS = new ArrayList<>();

        if (webkassaItems != null) {

            for (WebkassaItem webkassaItem : webkassaItems) {

                webkassaItemUIS.add(mapWebkassaItem(webkassaItem));
            }
        }

        return webkassaItemUIS;
    }

    public static WebkassaItemUI mapWebkassaItem(WebkassaItem webkassaItem) {
        WebkassaItemUI webkassaItemUI = new WebkassaItemUI();
        webkassaItemUI.setTitle(webkassaItem.getTitle());
        webkassaItemUI.setInfo(mapWebkassaInfo(webkassaItem.getInfo()));
        return webkassaItemUI;
    }

    /**
     * Parses HTML info into styled text. API 24 and later use the compact mode overload, and older
     * devices use the single-argument form. Null or empty input returns an empty SpannableString,
     * so callers always get a non-null Spanned.
     */
    @SuppressWarnings("deprecation")
    public static Spanned mapWebkassaInfo(String info) {
        if (!TextUtils.isEmpty(info)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(info, Html.FROM_HTML_MODE_COMPACT);
            } else {
                return Html.fromHtml(info);
            }
        } else {
            return new SpannableString("");
        }
    }

    /**
     * The full name is built from the first and last names. The remaining profile and work fields
     * are copied unchanged.
     */
    public static UserUI mapUser(User user) {
        UserUI userUI = new UserUI();
        userUI.setFullName(mapUserName(user.getFirstName(), user.getLastName()));
        userUI.setFirstName(user.getFirstName());
        userUI.setLastName(user.getLastName());
        userUI.setEmail(user.getEmail());
        userUI.setMobile(user.getMobile());
        userUI.setWorkBank(user.getWorkBank());
        userUI.setWorkCompany(user.getWorkCompany());
        userUI.setWorkBik(user.getWorkBik());
        userUI.setWorkBin(user.getWorkBin());
        userUI.setWorkIik(user.getWorkIik());
        userUI.setWorkStreet(user.getWorkStreet());
        userUI.setAdult(user.isAdult());
        return userUI;
    }

    private static String mapUserName(String firstName, String lastName) {
        return firstName + " " + lastName;
    }

    /**
     * Fills the mask from resources one character at a time. Each input character replaces the
     * first remaining placeholder, and leftover placeholders are then removed. The placeholder is
     * used as a regular expression and each character as a replacement string, per
     * String.replaceFirst. Example: a mask with ten placeholders and four digits fills four places
     * and strips the other six. Characters beyond the placeholder count find no match and are
     * dropped. Null or empty input is returned as is.
     */
    public static String mapUserPhone(String mobile) {

        String pattern = App.getContext().getString(R.string.mobile_phone_mask_char);

        if (!TextUtils.isEmpty(mobile)) {

            String mobileMask = App.getContext().getString(R.string.mobile_phone_mask);

            for (int i = 0; i < mobile.length(); i++) {
                char character = mobile.charAt(i);
                mobileMask = mobileMask.replaceFirst(pattern, Character.toString(character));
            }

            return mobileMask.replaceAll(pattern, "");
        }

        return mobile;
    }

    /**
     * Each day is mapped together with its hourly slots. The list passed in must be non-null, as
     * must each day's hour list.
     */
    public static List<DeliveryDayUI> mapDeliveryDays(List<DeliveryDay> deliveryDays) {

        List<DeliveryDayUI> deliveryDayUIS = new ArrayList<>();

        for (DeliveryDay deliveryDay : deliveryDays) {
            deliveryDayUIS.add(mapDeliveryDay(deliveryDay));
        }

        return deliveryDayUIS;
    }

    public static DeliveryDayUI mapDeliveryDay(DeliveryDay deliveryDay) {

        DeliveryDayUI deliveryDayUI = new DeliveryDayUI();

        deliveryDayUI.setDisplay(deliveryDay.getDisplay());
        deliveryDayUI.setLabel(deliveryDay.getLabel());
        deliveryDayUI.setList(mapDeliveryHours(deliveryDay.getDeliveryHours()));

        return deliveryDayUI;
    }

    /**
     * The list passed in must be non-null, and each slot is mapped in order.
     */
    public static List<DeliveryHourUI> mapDeliveryHours(List<DeliveryHour> deliveryHours) {

        List<DeliveryHourUI> deliveryHourUIS = new ArrayList<>();

        for (DeliveryHour deliveryHour : deliveryHours) {
            deliveryHourUIS.add(mapDeliveryHour(deliveryHour));
        }

        return deliveryHourUIS;
    }

    /**
     * Availability sets the text colour and replaces the price with the not_available string.
     * hasPrice still reflects the raw price, so an unavailable slot with a price shows "not
     * available" with hasPrice true.
     */
    public static DeliveryHourUI mapDeliveryHour(DeliveryHour deliveryHour) {

        DeliveryHourUI deliveryHourUI = new DeliveryHourUI();

        deliveryHourUI.setName(deliveryHour.getDisplayName());
        deliveryHourUI.setNameColor(deliveryHour.isAvailable() ? R.color.colorBlack : R.color.colorGrey);
        deliveryHourUI.setAvailable(deliveryHour.isAvailable());
        deliveryHourUI.setPrice(deliveryHour.isAvailable() ? deliveryHour.getPrice() : App.getContext().getString(R.string.not_available));
        deliveryHourUI.setHasPrice(!TextUtils.isEmpty(deliveryHour.getPrice()));
        deliveryHourUI.setInfo(deliveryHour.getInfo());
        deliveryHourUI.setHasInfo(!TextUtils.isEmpty(deliveryHour.getInfo()));

        return deliveryHourUI;
    }

    /**
     * A null list gives an empty list, with one row per order store.
     */
    public static List<OrderStoreDeliveryTimeUI> mapOrderStoreDeliveryTimes(List<OrderInfo> orderInfos) {

        List<OrderStoreDeliveryTimeUI> orderStoreDeliveryTimeUIS = new ArrayList<>();

        if (orderInfos != null) {

            for (OrderInfo orderInfo : orderInfos) {
                orderStoreDeliveryTimeUIS.add(mapOrderStoreDeliveryTime(orderInfo));
            }
        }

        return orderStoreDeliveryTimeUIS;
    }

    /**
     * Three outcomes: a valid error shows not_available in red; otherwise a valid display name on
     * the chosen hour shows its start time in black; otherwise the choose prompt appears in
     * orange. The order store, and the delivery hour in the non-error branch, must be non-null.
     */
    public static OrderStoreDeliveryTimeUI mapOrderStoreDeliveryTime(OrderInfo orderInfo) {

        OrderStoreDeliveryTimeUI orderStoreDeliveryTimeUI = new OrderStoreDeliveryTimeUI();

        orderStoreDeliveryTimeUI.setId(orderInfo.getOrderStore().getId());
        orderStoreDeliveryTimeUI.setStore(orderInfo.getOrderStore().getName());

        if(StringUtils.isValid(orderInfo.getError())) {

            orderStoreDeliveryTimeUI.setAvailable(false);
            orderStoreDeliveryTimeUI.setDeliveryTime(App.getContext().getString(R.string.not_available));
            orderStoreDeliveryTimeUI.setDeliveryTimeColor(R.color.colorRed);

        } else {

            orderStoreDeliveryTimeUI.setAvailable(true);

            if(StringUtils.isValid(orderInfo.getDeliveryHour().getDisplayName())) {
                orderStoreDeliveryTimeUI.setDeliveryTime(orderInfo.getDeliveryHour().getStartsAt());
                orderStoreDeliveryTimeUI.setDeliveryTimeColor(R.color.colorBlack);
            } else {
                orderStoreDeliveryTimeUI.setDeliveryTime(App.getContext().getString(R.string.choose));
                orderStoreDeliveryTimeUI.setDeliveryTimeColor(R.color.colorOrange);
            }
        }

        return orderStoreDeliveryTimeUI;
    }

    /**
     * A null list gives an empty list, and each entry keeps only its id and name.
     */
    public static List<PaySystemUI> mapPaySystems(List<PaySystem> paySystems) {

        List<PaySystemUI> paySystemUIS = new ArrayList<>();

        if (paySystems != null) {
            for (PaySystem paySystem : paySystems) {
                paySystemUIS.add(mapPaySystem(paySystem));
            }
        }

        return paySystemUIS;
    }

    public static PaySystemUI mapPaySystem(PaySystem paySystem) {

        PaySystemUI paySystemUI = new PaySystemUI();
        paySystemUI.setId(paySystem.getPaySystemId());
        paySystemUI.setName(paySystem.getName());

        return paySystemUI;
    }

    /**
     * The list passed in must be non-null; each store's payment row is mapped in order.
     */
    public static List<OrderStorePaySystemUI> mapOrderStorePaySystems(List<OrderStorePaySystem> orderStorePaySystems) {

        List<OrderStorePaySystemUI> orderStorePaySystemUIS = new ArrayList<>();

        for(OrderStorePaySystem orderStorePaySystem : orderStorePaySystems) {
            orderStorePaySystemUIS.add(mapOrderStorePaySystem(orderStorePaySystem));
        }

        return orderStorePaySystemUIS;
    }

    /**
     * A paySystemId of 0 means nothing has been picked yet. In that case the choose prompt appears
     * in orange and the error fields are left at their defaults. Otherwise a non-empty error turns
     * the text red and sets hasError, and a chosen system with no error is black.
     */
    public static OrderStorePaySystemUI mapOrderStorePaySystem(OrderStorePaySystem orderStorePaySystem) {

        OrderStorePaySystemUI orderStorePaySystemUI = new OrderStorePaySystemUI();

        orderStorePaySystemUI.setStoreId(orderStorePaySystem.getOrderStore().getId());
        orderStorePaySystemUI.setStore(orderStorePaySystem.getOrderStore().getName());

        if(orderStorePaySystem.getPaySystem().getPaySystemId() == 0) {

            orderStorePaySystemUI.setPaySystem(App.getContext().getString(R.string.choose));
            orderStorePaySystemUI.setColor(R.color.colorOrange);

        } else {

            boolean hasError = !TextUtils.isEmpty(orderStorePaySystem.getError());
            orderStorePaySystemUI.setError(orderStorePaySystem.getError());
            orderStorePaySystemUI.setHasError(hasError);
            orderStorePaySystemUI.setPaySystem(mapOrderStorePaySystem(orderStorePaySystem.getPaySystem()));
            orderStorePaySystemUI.setColor(hasError ? R.color.colorRed : R.color.colorBlack);
        }

        return orderStorePaySystemUI;
    }

    /**
     * For a CardPaySystem this shows the masked number of its bound card; any other system shows
     * its name.
     */
    private static String mapOrderStorePaySystem(PaySystem paySystem) {
        return paySystem instanceof CardPaySystem ? ((CardPaySystem) paySystem).getBindingsCard().getMaskedPan() :
                paySystem.getName();
    }

    /**
     * A contact is marked checked when selectedContacts contains it, which depends on Contact's
     * equals and hashCode. When contacts is non-null, selectedContacts must be non-null too.
     */
    public static List<FriendsUI> mapFriends(List<Contact> contacts, Set<Contact> selectedContacts) {

        List<FriendsUI> friendsUIList = new ArrayList<>();

        if (contacts != null) {
            for (Contact contact : contacts) {
                friendsUIList.add(mapFriend(contact, selectedContacts.contains(contact)));
            }
        }

        return friendsUIList;
    }

    /**
     * The photo is stored through toString, so the contact's photo must be non-null.
     */
    public static FriendsUI mapFriend(Contact contact, boolean isChecked) {
        FriendsUI friendsUI = new FriendsUI();
        friendsUI.setId(contact.getId());
        friendsUI.setEmail(contact.getEmail());
        friendsUI.setFlag(isChecked);
        friendsUI.setName(contact.getName());
        friendsUI.setPhoto(contact.getPhoto().toString());
        return friendsUI;
    }

    /**
     * A null list gives an empty list, and each transaction keeps its order.
     */
    public static List<TransactionUI> mapTransactions(List<Transaction> transactions) {
        List<TransactionUI> transactionUIS = new ArrayList<>();

        if (transactions != null) {
            for (Transaction transaction : transactions) {
                transactionUIS.add(mapTransaction(transaction));
            }
        }

        return transactionUIS;
    }

    /**
     * The sum stays a string for display, and its sign picks the colour.
     */
    public static TransactionUI mapTransaction(Transaction transaction) {
        TransactionUI transactionUI = new TransactionUI();
        transactionUI.setTitle(transaction.getDescription());
        transactionUI.setDate(transaction.getDate());
        transactionUI.setPoints(transaction.getSum());
        transactionUI.setColor(mapTransactionPointColor(transaction.getSum()));
        return transactionUI;
    }

    /**
     * A leading minus marks a debit. "-150" gives red, while "150", null or an empty string gives
     * green.
     */
    public static int mapTransactionPointColor(String points) {
        return !TextUtils.isEmpty(points) && points.startsWith("-") ? R.color.colorRed : R.color.colorGreen;
    }

    /**
     * The list passed in must be non-null.
     */
    public static List<SpecialUI> mapSpecials(List<Special> specials) {

        List<SpecialUI> specialUIS = new ArrayList<>();

        for (Special special : specials) {
            specialUIS.add(mapSpecial(special));
        }

        return specialUIS;
    }

    public static SpecialUI mapSpecial(Special special) {

        SpecialUI specialUI = new SpecialUI();

        specialUI.setId(special.getId());

        mapSpecialIcon(specialUI, special);

        specialUI.setName(special.getName());

        specialUI.setBigImgUrl(special.getBigImageUrl());
        specialUI.setBigImgLink(special.getBigImageLink());

        return specialUI;
    }

    /**
     * Sets the image URL as the default icon first, so every branch leaves icon and type
     * consistent. The favourite, viewed and discount ids are replaced with local drawables. Any
     * other special without a valid image URL falls back to its big image URL.
     */
    public static void mapSpecialIcon(SpecialUI specialUI, Special special) {

        specialUI.setIcon(special.getImageUrl());
        specialUI.setIconType(SpecialUI.ICON_TYPE_URL);

        if (special.getId() == StoreInteractor.SPECIAL_FAVORITE) {
            specialUI.setIcon(R.drawable.ic_special_liked);
            specialUI.setIconType(SpecialUI.ICON_TYPE_RES);
        } else if (special.getId() == StoreInteractor.SPECIAL_VIEWED) {
            specialUI.setIcon(R.drawable.ic_special_viewed);
            specialUI.setIconType(SpecialUI.ICON_TYPE_RES);
        } else if (special.getId() == StoreInteractor.SPECIAL_DISCOUNT) {
            specialUI.setIcon(R.drawable.ic_sales);
            specialUI.setIconType(SpecialUI.ICON_TYPE_RES);
        } else if (!StringUtils.isValid(special.getImageUrl())) {
            specialUI.setIcon(special.getBigImageUrl());
            specialUI.setIconType(SpecialUI.ICON_TYPE_URL);
        }
    }

    /**
     * Flattens the cart for one list: each store's header row is followed by its item rows. For
     * example, two stores with 2 and 1 items give 5 entries. Both the store list and each store's
     * item list must be non-null.
     */
    public static List<CartItemUI> mapCartItems(List<OrderStore> orderStores) {

        List<CartItemUI> cartItemUIS = new ArrayList<>();

        for (OrderStore orderStore : orderStores) {

            // 1: store header row, 2: item row
            cartItemUIS.add(new CartItemUI(1,
                    mapOrderStore(orderStore)));

            List<OrderItem> orderItems = orderStore.getOrderItems();
            for (OrderItem orderItem : orderItems) {
                cartItemUIS.add(new CartItemUI(2,
                        mapOrderItem(orderItem)));
            }
        }

        return cartItemUIS;
    }

    /**
     * A null list gives an empty list.
     */
    public static List<ScoreUI> mapScores(List<Score> scores) {
        List<ScoreUI> scoreUIList = new ArrayList<>();

        if (scores != null) {
            for (Score score : scores) {
                scoreUIList.add(mapScore(score));
            }
        }

        return scoreUIList;
    }

    /**
     * The price uses the integer pattern with the app currency, and the store name, date and
     * status are copied unchanged.
     */
    public static ScoreUI mapScore(Score score) {

        ScoreUI scoreUI = new ScoreUI();
        scoreUI.setStoreName(score.getStoreName());
        scoreUI.setPrice(mapPrice(score.getPrice()));
        scoreUI.setDate(score.getDate());
        scoreUI.setStatus(score.getStatus());

        return scoreUI;
    }
}
