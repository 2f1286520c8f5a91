/*
 * Holds a user's profile for display: a full name and its parts, email and mobile, the work fields
 * and an adult flag. Every field is independent, with no checks or derived values, so each must be
 * set on its own.
 */
package kz.dravevo.instashop.presentation.model;

public class UserUI {

    /**
     * fullName is stored separately from firstName and lastName; setting either part leaves
     * fullName as it was, so the two can disagree.
     */
    private String fullName;
    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    /**
     * workCompany, workStreet, workBank, workBin, workBik and workIik are free text with no format
     * checks, and each starts as null.
     */
    private String workCompany;
    private String workStreet;
    private String workBank;
    private String workBin;
    private String workBik;
    private String workIik;
    /**
     * adult is false for a new instance until setAdult(true) is called.
     */
    private boolean adult;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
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

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }
}
