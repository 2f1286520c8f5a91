/*
 * Bundles a City with a list of Category objects. Both are null until set, and the list is kept by
 * reference.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

public class Ping {

    private City city;
    private List<Category> categories;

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
}
