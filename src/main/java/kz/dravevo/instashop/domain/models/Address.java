package kz.dravevo.instashop.domain.models;

/**
 * A delivery address. Property names match DBAddress and the network Address, which are copied
 * by name.
 */
public class Address {

    private long id;
    /**
     * A new address (e.g. one found on the map) is a home address until chosen otherwise.
     */
    private String addressType = "home";
    private String city;
    private String street;
    private String house;
    private String apartment;
    private String block;
    private String zip;
    /**
     * Display name of the zip; not stored in the Address table.
     */
    private String zipName;
    private String geocode;
    /**
     * Point found by the geocoder; not stored in the Address table.
     */
    private Location location;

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

    public String getZipName() {
        return zipName;
    }

    public void setZipName(String zipName) {
        this.zipName = zipName;
    }

    public String getGeocode() {
        return geocode;
    }

    public void setGeocode(String geocode) {
        this.geocode = geocode;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
