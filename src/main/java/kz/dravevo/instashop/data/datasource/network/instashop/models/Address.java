/*
 * Holds one saved delivery address as Gson reads it from the server's JSON, with each field bound
 * to the key in its @SerializedName annotation rather than to the field name. Keys absent from the
 * JSON leave fields at their defaults: 0 for id and null for every string. The getters and setters
 * only read and write the fields, with no checks.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

/**
 * A saved delivery address as the server returns it.
 */
public class Address {

    /**
     * A missing id key leaves 0, which a caller cannot tell apart from a real id of 0.
     */
    @SerializedName("id")
    private long id;

    /**
     * Kept as free text; this class does not check it against any fixed set of values.
     */
    @SerializedName("address_type")
    private String addressType;

    @SerializedName("city")
    private String city;

    @SerializedName("street")
    private String street;

    @SerializedName("house")
    private String house;

    /**
     * The server spells the key "appartment", as in the address[appartment] form field.
     */
    @SerializedName("appartment")
    private String apartment;

    @SerializedName("block")
    private String block;

    @SerializedName("zip")
    private String zip;

    /**
     * Kept as raw text; nothing in this class parses it into coordinates.
     */
    @SerializedName("geocode")
    private String geocode;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getGeocode() {
        return geocode;
    }

    public void setGeocode(String geocode) {
        this.geocode = geocode;
    }
}
