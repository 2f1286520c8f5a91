/*
 * Holds an immutable-by-convention pair of section id and name, stored per product by
 * SpecialSectionSingleton.
 */
package kz.dravevo.instashop.metrics;

class SpecialSectionStruct {
    public String specialSectionId;
    public String specialSectionName;

    SpecialSectionStruct(String specialSectionId, String specialSectionName) {
        this.specialSectionId = specialSectionId;
        this.specialSectionName = specialSectionName;
    }
}
