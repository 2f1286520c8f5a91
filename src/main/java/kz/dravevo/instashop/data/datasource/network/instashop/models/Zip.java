/*
 * Gson binding that pairs a zip code string with its display name, read from the zip_name key.
 * Both fields stay null when their key is missing.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class Zip {

    @SerializedName("zip")
    private String zip;

    @SerializedName("zip_name")
    private String zipName;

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
}
