/*
 * Signed-in user record holding a token, contact data, the adult flag, the last store id, a zip,
 * six company requisite fields and an address list. Besides the accessors it adds two helpers.
 * getZipOrDefault falls back to StoreInteractor.DEFAULT_ZIP. The static checkUserCompany tests the
 * requisites through the private isFilled.
 */
package kz.dravevo.instashop.domain.models;

import java.util.List;

import kz.dravevo.instashop.domain.interactors.StoreInteractor;

/**
 * The signed-in user. Property names match DBUser and the network User, which are copied by name.
 */
public class User {

    /**
     * 0 for a user that is not signed in.
     */
    private int id;
    /**
     * Null until set, so a record without a token cannot be told apart from one whose token was
     * cleared.
     */
    private String token;
    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    /**
     * Defaults to false until set.
     */
    private boolean adult;
    /**
     * Reads 0 when no store has been recorded.
     */
    private long lastStoreId;
    /**
     * Read this through getZipOrDefault wherever a usable zip is needed, because the raw getter
     * may return null or an empty string.
     */
    private String zip;
    private String workCompany;
    private String workStreet;
    private String workBank;
    private String workBin;
    private String workBik;
    private String workIik;
    /**
     * Not stored in the User table; addresses have their own table.
     */
    private List<Address> addresses;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public long getLastStoreId() {
        return lastStoreId;
    }

    public void setLastStoreId(long lastStoreId) {
        this.lastStoreId = lastStoreId;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getWorkCompany() {
        return workCompany;
    }

    public void setWorkCompany(String workCompany) {
        this.workCompany = workCompany;
    }

    public String getWorkStreet() {
        return workStreet;
    }

    public void setWorkStreet(String workStreet) {
        this.workStreet = workStreet;
    }

    public String getWorkBank() {
        return workBank;
    }

    public void setWorkBank(String workBank) {
        this.workBank = workBank;
    }

    public String getWorkBin() {
        return workBin;
    }

    public void setWorkBin(String workBin) {
        this.workBin = workBin;
    }

    public String getWorkBik() {
        return workBik;
    }

    public void setWorkBik(String workBik) {
        this.workBik = workBik;
    }

    public String getWorkIik() {
        return workIik;
    }

    public void setWorkIik(String workIik) {
        this.workIik = workIik;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    /**
     * The saved zip, or StoreInteractor.DEFAULT_ZIP when there is none.
     */
    public String getZipOrDefault() {
        // Both null and an empty zip count as missing and yield DEFAULT_ZIP. A zip of only spaces
        // is returned as is, because blanks are not trimmed.
        return zip != null && !zip.isEmpty() ? zip : StoreInteractor.DEFAULT_ZIP;
    }

    /**
     * True when any of the company requisites is filled in.
     */
    public static boolean checkUserCompany(User user) {
        // Short-circuits on the first filled field. user must not be null, since its getters are
        // called directly. A requisite holding only spaces counts as filled.
        return isFilled(user.getWorkCompany()) || isFilled(user.getWorkStreet()) || isFilled(user.getWorkBank())
                || isFilled(user.getWorkBin()) || isFilled(user.getWorkBik()) || isFilled(user.getWorkIik());
    }

    /**
     * Needs a non-null value with length above zero; whitespace is not trimmed.
     */
    private static boolean isFilled(String value) {
        return value != null && !value.isEmpty();
    }
}
