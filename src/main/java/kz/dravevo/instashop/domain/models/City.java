/*
 * A city with its code, name, Zip, stores and a default Location. It is only fields and accessors,
 * all null or 0 until set. The City table in the migrations has zipName, zip, defaultGeocodeLat
 * and defaultGeocodeLon columns, but no column for stores.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

public class City {

    private long id;
    private String code;
    private String name;
    private Zip zip;
    private List<Store> stores;
    /**
     * Null until set. The getter returns the stored reference, not a copy.
     */
    private Location defaultGeocode;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Zip getZip() {
        return zip;
    }

    public void setZip(Zip zip) {
        this.zip = zip;
    }

    public List<Store> getStores() {
        return stores;
    }

    public void setStores(List<Store> stores) {
        this.stores = stores;
    }

    public Location getDefaultGeocode() {
        return defaultGeocode;
    }

    public void setDefaultGeocode(Location defaultGeocode) {
        this.defaultGeocode = defaultGeocode;
    }
}
