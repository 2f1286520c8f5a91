/*
 * Mutable holder for one delivery address as the screens show it: its parts (city, street, house,
 * apartment, block), zip, geocode, a combined fullAddress, and the type's label and drawable.
 * Getters and setters only store and return values; nothing checks or derives them. Strings start
 * as null, and id and typeImage start as 0, until they are set.
 */
package kz.dravevo.instashop.presentation.model;

import androidx.annotation.DrawableRes;

public class AddressUI {

    /**
     * 0 until setId is called; nothing here tells a stored 0 apart from an unset id.
     */
    private long id;
    private String city;
    private String street;
    private String house;
    private String apartment;
    private String block;
    private String zip;
    private String geocode;
    /**
     * fullAddress is stored on its own and is not rebuilt from the parts, so changing street or
     * house leaves it as it was.
     */
    private String fullAddress;
    /**
     * Display label of the address type.
     */
    private String type;
    /**
     * Drawable of the address type, 0 for none.
     */
    @DrawableRes
    private int typeImage;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTypeImage() {
        return typeImage;
    }

    public void setTypeImage(int typeImage) {
        // The value is stored as given, and 0 keeps meaning no drawable, as the field's comment
        // says.
        this.typeImage = typeImage;
    }
}
