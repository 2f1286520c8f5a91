/*
 * Holds a city's id, zip and its stores; the stores list is stored and returned by reference, so
 * edits to it show through the getter.
 */
package kz.dravevo.instashop.presentation.model;

import java.util.List;

public class CityUI {

    private long id;
    private String zip;
    private List<StoreUI> stores;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public List<StoreUI> getStores() {
        return stores;
    }

    public void setStores(List<StoreUI> stores) {
        this.stores = stores;
    }
}
