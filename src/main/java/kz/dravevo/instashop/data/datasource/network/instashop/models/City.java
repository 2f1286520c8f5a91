/*
 * Describes the city the server reports, with its code, zip details, the stores served there and a
 * default map position as text. Gson fills each field by its @SerializedName key, so an absent
 * stores key yields a null list rather than an empty one.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class City {

    @SerializedName("id")
    private long id;

    @SerializedName("code")
    private String code;

    @SerializedName("zip")
    private String zip;

    @SerializedName("zip_name")
    private String zipName;

    /**
     * Gson builds each Store element from the array under this key, keeping the server's order.
     */
    @SerializedName("stores")
    private List<Store> stores;

    /**
     * Text "lat, lon" (a comma and one space), parsed by Mapper.mapLocation.
     */
    @SerializedName("default_geocode")
    private String defaultGeocode;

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

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getZipName() {
        return zipName;
    }

    public void setZipName(String zipName) {
        this.zipName = zipName;
    }

    public List<Store> getStores() {
        return stores;
    }

    public void setStores(List<Store> stores) {
        this.stores = stores;
    }

    public String getDefaultGeocode() {
        return defaultGeocode;
    }

    public void setDefaultGeocode(String defaultGeocode) {
        this.defaultGeocode = defaultGeocode;
    }
}
