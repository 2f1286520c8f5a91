/*
 * Holds shelf lists keyed by store id for as long as this ViewModel lives, which under the
 * lifecycle library's rules spans configuration changes of its owner.
 */
package kz.dravevo.instashop.presentation.fragments.shopdetails;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kz.dravevo.instashop.presentation.model.ShelveUI;

public class ShopDetailsViewModel extends ViewModel {

    private Map<Long, List<ShelveUI>> shelves = new HashMap<>();

    boolean containsShelvesByStoreId(long storeId) {
        // An id cached with an empty list gives false here, the same as an id that was never
        // cached.
        return shelves.containsKey(storeId) && !Objects.requireNonNull(shelves.get(storeId)).isEmpty();
    }

    List<ShelveUI> getShelvesByStoreIdOrEmptyList(long storeId) {
        if (shelves.containsKey(storeId)) {
            // Returns the stored list itself, not a copy, so changes the caller makes also alter
            // the cache.
            return shelves.get(storeId);
        }
        return new ArrayList<>();
    }

    void cacheShelvesByStoreId(long storeId, List<ShelveUI> shelveList) {
        shelves.remove(storeId);
        shelves.put(storeId, shelveList);
    }

    void clearAllShelves() {
        shelves.clear();
    }

}
