/*
 * Keeps an in-memory map from product id to the special section the product belongs to, so
 * analytics events can tag that product later. The single instance is created lazily on the first
 * getInstance call and then shared by every caller. addProduct fills the map, and the two getters
 * read it back. The getters return null for a product that was never added.
 */
package kz.dravevo.instashop.metrics;

import java.util.HashMap;
import java.util.Map;

public class SpecialSectionSingleton {
    private static SpecialSectionSingleton single_instance = null;

    private Map<Long, SpecialSectionStruct> map = new HashMap<>();

    /**
     * The constructor is private, so getInstance is the only way to get the shared map.
     */
    private SpecialSectionSingleton() { }

    public static SpecialSectionSingleton getInstance() {
        if (single_instance == null) {
            single_instance = new SpecialSectionSingleton();
        }

        return single_instance;
    }

    public void addProduct(
        long productId,
        String specialSectionId,
        String specialSectionName
    ) {
        // A second call with the same productId replaces the earlier section for that product.
        map.put(productId, new SpecialSectionStruct(specialSectionId, specialSectionName));
    }

    /**
     * Returns null for an unregistered product; YandexMetricaEvents uses that null to tell
     * ordinary products apart from special-section products.
     */
    public String getSpecialSectionId(long productId) {
        SpecialSectionStruct res = this.map.get(productId);

        if (res == null) {
            return null;
        }

        return res.specialSectionId;
    }

    public String getSpecialSectionName(long productId) {
        SpecialSectionStruct res = this.map.get(productId);

        if (res == null) {
            return null;
        }

        return res.specialSectionName;
    }
}
