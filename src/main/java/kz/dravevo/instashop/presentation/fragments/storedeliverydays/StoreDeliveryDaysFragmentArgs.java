/*
 * Holds the delivery-days screen's navigation arguments in a map keyed by argument name and
 * converts them to and from a Bundle. fromBundle requires storeId and addressId as longs and
 * copies navigationId only when the bundle has it; toBundle writes back only keys present in the
 * map. Builder fills its own map and build copies it into a new args object, so later Builder
 * changes don't reach objects already built. equals and hashCode go by which keys are present and
 * by their values.
 */
package kz.dravevo.instashop.presentation.fragments.storedeliverydays;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StoreDeliveryDaysFragmentArgs implements NavArgs {
    /**
     * Raw map of boxed values: Long for storeId and addressId, Integer for navigationId. The
     * getters cast them back to these types.
     */
    private final HashMap arguments = new HashMap();

    private StoreDeliveryDaysFragmentArgs() {
    }

    /**
     * Copies the entries, so the new object does not share the Builder's map.
     */
    private StoreDeliveryDaysFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static StoreDeliveryDaysFragmentArgs fromBundle(@NonNull Bundle bundle) {
        StoreDeliveryDaysFragmentArgs __result = new StoreDeliveryDaysFragmentArgs();
        // The class loader is set before any read so the bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(StoreDeliveryDaysFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("storeId")) {
            long storeId;
            storeId = bundle.getLong("storeId");
            __result.arguments.put("storeId", storeId);
        } else {
            // storeId has no default, so an args object is never built without it.
            throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("addressId")) {
            long addressId;
            addressId = bundle.getLong("addressId");
            __result.arguments.put("addressId", addressId);
        } else {
            // Same rule as storeId: addressId must be in the bundle.
            throw new IllegalArgumentException("Required argument \"addressId\" is missing and does not have an android:defaultValue");
        }
        // navigationId may be absent. Then getNavigationId gives the graph's default 0.
        if (bundle.containsKey("navigationId")) {
            int navigationId;
            navigationId = bundle.getInt("navigationId");
            __result.arguments.put("navigationId", navigationId);
        }
        return __result;
    }

    public long getStoreId() {
        // Every construction path puts storeId, fromBundle directly and Builder through its
        // constructors, so the cast always finds a Long.
        return (long) arguments.get("storeId");
    }

    public long getAddressId() {
        return (long) arguments.get("addressId");
    }

    public int getNavigationId() {
        // A missing key gives the graph's default 0.
        return arguments.containsKey("navigationId") ? (int) arguments.get("navigationId") : 0;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("storeId")) {
            long storeId = (long) arguments.get("storeId");
            __result.putLong("storeId", storeId);
        }
        if (arguments.containsKey("addressId")) {
            long addressId = (long) arguments.get("addressId");
            __result.putLong("addressId", addressId);
        }
        if (arguments.containsKey("navigationId")) {
            int navigationId = (int) arguments.get("navigationId");
            __result.putInt("navigationId", navigationId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StoreDeliveryDaysFragmentArgs that = (StoreDeliveryDaysFragmentArgs) object;
        // Presence is compared first, and a getter that unboxes is read only when the key is set.
        if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
            return false;
        }
        if (getStoreId() != that.getStoreId()) {
            return false;
        }
        if (arguments.containsKey("addressId") != that.arguments.containsKey("addressId")) {
            return false;
        }
        if (getAddressId() != that.getAddressId()) {
            return false;
        }
        if (arguments.containsKey("navigationId") != that.arguments.containsKey("navigationId")) {
            return false;
        }
        // navigationId values are compared only when both sides have it; when neither has it, they
        // count as equal.
        if (arguments.containsKey("navigationId") && getNavigationId() != that.getNavigationId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the long into an int by XOR of its halves, as Long.hashCode does. For storeId 5: 5
        // ^ 0 = 5, so result = 31 * 1 + 5 = 36.
        result = 31 * result + (int)(getStoreId() ^ (getStoreId() >>> 32));
        result = 31 * result + (int)(getAddressId() ^ (getAddressId() >>> 32));
        // An absent navigationId adds 0, the same as a navigationId of 0, so these two hash alike
        // while equals still tells them apart.
        result = 31 * result + (arguments.containsKey("navigationId") ? getNavigationId() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StoreDeliveryDaysFragmentArgs{"
                + "storeId=" + getStoreId()
                + ", addressId=" + getAddressId()
                + ", navigationId=" + arguments.get("navigationId")
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Both ids are required here, which keeps storeId and addressId present in every built
         * object.
         */
        public Builder(long storeId, long addressId) {
            this.arguments.put("storeId", storeId);
            this.arguments.put("addressId", addressId);
        }

        /**
         * Starts from a copy of an existing object's entries, including navigationId only if that
         * one has it.
         */
        public Builder(StoreDeliveryDaysFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public StoreDeliveryDaysFragmentArgs build() {
            StoreDeliveryDaysFragmentArgs result = new StoreDeliveryDaysFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setStoreId(long storeId) {
            this.arguments.put("storeId", storeId);
            return this;
        }

        @NonNull
        public Builder setAddressId(long addressId) {
            this.arguments.put("addressId", addressId);
            return this;
        }

        @NonNull
        public Builder setNavigationId(int navigationId) {
            this.arguments.put("navigationId", navigationId);
            return this;
        }

        public long getStoreId() {
            return (long) arguments.get("storeId");
        }

        public long getAddressId() {
            return (long) arguments.get("addressId");
        }

        public int getNavigationId() {
            // Same default as the args getter: 0 when navigationId was never set.
            return arguments.containsKey("navigationId") ? (int) arguments.get("navigationId") : 0;
        }
    }
}
