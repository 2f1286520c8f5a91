/*
 * Bundles the parts of one server reply that Gson reads together: the City, the Category list, a
 * Store and the search words. Each nested object is built from its own class by key, and any part
 * missing from the reply stays null.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ping {

    @SerializedName("city")
    private City city;

    @SerializedName("categories")
    private List<Category> categories;

    @SerializedName("store")
    private Store store;

    @SerializedName("search_words")
    private List<SearchWord> searchWords;

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public List<SearchWord> getSearchWords() {
        return searchWords;
    }

    public void setSearchWords(List<SearchWord> searchWords) {
        this.searchWords = searchWords;
    }
}
