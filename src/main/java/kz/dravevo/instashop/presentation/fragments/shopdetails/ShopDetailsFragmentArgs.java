/*
 * Holds this fragment's navigation arguments, an optional storeLinkName and storeId, in a map
 * keyed by argument name, where a key's presence means the argument was supplied. fromBundle
 * copies only the keys found in the Bundle, and toBundle writes back only the keys present, so a
 * round trip keeps an absent argument absent. Builder fills its own map and build copies it into a
 * new instance. equals and hashCode compare presence as well as value.
 */
package kz.dravevo.instashop.presentation.fragments.shopdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShopDetailsFragmentArgs implements NavArgs {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap<>();

    private ShopDetailsFragmentArgs() {
    }

    @SuppressWarnings("unused")
    private ShopDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public static ShopDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShopDetailsFragmentArgs __result = new ShopDetailsFragmentArgs();
        // The class loader is set on the Bundle before any values are read from it.
        bundle.setClassLoader(ShopDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("storeLinkName")) {
            String storeLinkName;
            storeLinkName = bundle.getString("storeLinkName");
            // A null string is still stored, so the key counts as present with a null value.
            __result.arguments.put("storeLinkName", storeLinkName);
        }
        if (bundle.containsKey("storeId")) {
            long storeId;
            storeId = bundle.getLong("storeId");
            __result.arguments.put("storeId", storeId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStoreLinkName() {
        // Returns null both when the argument is absent and when it was given as null.
        return (String) arguments.get("storeLinkName");
    }

    @SuppressWarnings("unchecked")
    public long getStoreId() {
        // A missing storeId gives the graph's default 0.
        return arguments.containsKey("storeId") ? (long) arguments.get("storeId") : 0L;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("storeLinkName")) {
            String storeLinkName = (String) arguments.get("storeLinkName");
            __result.putString("storeLinkName", storeLinkName);
        }
        if (arguments.containsKey("storeId")) {
            long storeId = (long) arguments.get("storeId");
            __result.putLong("storeId", storeId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        //noinspection SimplifiableIfStatement
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ShopDetailsFragmentArgs that = (ShopDetailsFragmentArgs) object;
        // Presence is compared before value, so an absent storeLinkName differs from one given as
        // null.
        if (arguments.containsKey("storeLinkName") != that.arguments.containsKey("storeLinkName")) {
            return false;
        }
        if (getStoreLinkName() != null ? !getStoreLinkName().equals(that.getStoreLinkName()) : that.getStoreLinkName() != null) {
            return false;
        }
        if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
            return false;
        }
        // Values are compared only when both sides have storeId, so two absent ids are equal.
        if (arguments.containsKey("storeId") && getStoreId() != that.getStoreId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
        // The long is folded into an int the way Long.hashCode does, e.g. 4294967297 (2^32 + 1)
        // gives 4294967297 ^ 1 = 2^32, which truncates to 0.
        result = 31 * result + (arguments.containsKey("storeId") ? (int) (getStoreId() ^ (getStoreId() >>> 32)) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShopDetailsFragmentArgs{"
                + "storeLinkName=" + getStoreLinkName()
                + ", storeId=" + arguments.get("storeId")
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap<>();

        public Builder() {
        }

        public Builder(ShopDetailsFragmentArgs original) {
            // Copies the map, so later builder setters do not change the original args.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ShopDetailsFragmentArgs build() {
            // The constructor copies the builder's map, so reusing the builder does not alter args
            // already built.
            ShopDetailsFragmentArgs result = new ShopDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setStoreLinkName(@Nullable String storeLinkName) {
            this.arguments.put("storeLinkName", storeLinkName);
            return this;
        }

        @NonNull
        public Builder setStoreId(long storeId) {
            this.arguments.put("storeId", storeId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getStoreLinkName() {
            return (String) arguments.get("storeLinkName");
        }

        @SuppressWarnings("unchecked")
        public long getStoreId() {
            return arguments.containsKey("storeId") ? (long) arguments.get("storeId") : 0L;
        }
    }
}
