/*
 * Room entity for the User table, holding profile, company and token fields keyed by an int id.
 * UserDAO.getUser reads the first row, and saveUser replaces any row with the same id.
 */
package kz.dravevo.instashop.data.datasource.room.entities;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kz.dravevo.instashop.data.datasource.room.pojo.Attributes;

@Entity(tableName = "User")
public class DBUser {
    @PrimaryKey
    public int id;

    public String firstName;

    /**
     * UserDAO.getUserToken reads this column on its own.
     */
    public String token;

    public String mobile;

    public boolean mobileConfirmed;

    public boolean isAdmin;

    public String lastName;

    public String datereg;

    public long lastStoreId;

    public double rating;

    public String email;

    public boolean adult;

    public String gender;

    public boolean hasOrders;

    public String provider;

    public String zip;

    public String workCompany;

    public String agency;

    public String workBin;
    public String workBank;
    public String workBik;
    public String workIik;
    public String workStreet;

    /**
     * The Attributes fields are stored in this table as columns prefixed with attributes_.
     */
    @Embedded(prefix = "attributes_")
    public Attributes attributes;

    public boolean acceptedTerms;

    public boolean frequentBuyer;

    public String createdAt;
}
