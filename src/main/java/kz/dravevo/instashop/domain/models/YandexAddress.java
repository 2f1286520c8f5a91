/*
 * Wraps an Address together with a country code string. Both start null, and nothing checks the
 * code's format.
 */
package kz.dravevo.instashop.domain.models;

public class YandexAddress {

    private Address address;
    private String countryCode;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
