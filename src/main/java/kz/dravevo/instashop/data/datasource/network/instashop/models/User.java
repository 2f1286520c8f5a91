/*
 * Maps the account JSON onto plain fields, one per snake_case key, and reads the nested addresses
 * array into Address objects of this package. AuthWithPhoneResponse and SignInWithEmailResponse
 * extend this class, so their replies fill these same fields and add an error key. The class keeps
 * no rules of its own: setters only assign, and any key missing from the JSON leaves its field at
 * Java's default value (0, false or null).
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's account as the server returns it, with the token used on later calls.
 */
public class User {

    /**
     * id is declared int, while other ids in this package such as Special.id and
     * UserBalance.storeId are long; a missing key gives 0.
     */
    @SerializedName("id")
    private int id;

    /**
     * Request bodies such as InviteUsersRequest and ActivatePromocodeRequest carry a field under
     * this same token key.
     */
    @SerializedName("token")
    private String token;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile")
    private String mobile;

    /**
     * The JSON key is is_adult but the field is named adult, so the getter is isAdult(); a missing
     * key reads as false.
     */
    @SerializedName("is_adult")
    private boolean adult;

    /**
     * This is a primitive long, so a missing key gives 0, which cannot be told apart from a store
     * whose id is 0.
     */
    @SerializedName("last_store_id")
    private long lastStoreId;

    @SerializedName("zip")
    private String zip;

    /**
     * The six work_* fields are independent optional strings, and each stays null when its key is
     * absent.
     */
    @SerializedName("work_company")
    private String workCompany;

    @SerializedName("work_street")
    private String workStreet;

    @SerializedName("work_bank")
    private String workBank;

    @SerializedName("work_bin")
    private String workBin;

    @SerializedName("work_bik")
    private String workBik;

    @SerializedName("work_iik")
    private String workIik;

    /**
     * The list is null, not empty, when the reply has no addresses key, so code that iterates it
     * must check for null first.
     */
    @SerializedName("addresses")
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
}
