/*
 * Pairs a zip code with its display name as two independent strings, both null until set.
 */
package kz.dravevo.instashop.domain.models;

public class Zip {

    private String zip;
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
