/*
 * Holds the optional zip navigation argument of the categories screen in a map and converts it to
 * and from a Bundle. fromBundle and toBundle copy zip only when the key is present, so an absent
 * zip and a zip stored as null stay distinct. Builder fills the same kind of map to create args in
 * code.
 */
package kz.dravevo.instashop.presentation.fragments.listshopcategories;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ListShopCategoriesFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ListShopCategoriesFragmentArgs() {
    }

    private ListShopCategoriesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ListShopCategoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ListShopCategoriesFragmentArgs __result = new ListShopCategoriesFragmentArgs();
        // Set before reading so any values in the bundle are unmarshalled with this class's class
        // loader.
        bundle.setClassLoader(ListShopCategoriesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("zip")) {
            String zip;
            zip = bundle.getString("zip");
            __result.arguments.put("zip", zip);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getZip() {
        // Returns null both when zip was never set and when it was set to null.
        return (String) arguments.get("zip");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("zip")) {
            String zip = (String) arguments.get("zip");
            __result.putString("zip", zip);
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
        ListShopCategoriesFragmentArgs that = (ListShopCategoriesFragmentArgs) object;
        // Presence counts: args from an empty bundle and args built with setZip(null) both return
        // null from getZip but are not equal.
        if (arguments.containsKey("zip") != that.arguments.containsKey("zip")) {
            return false;
        }
        if (getZip() != null ? !getZip().equals(that.getZip()) : that.getZip() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses only the value, e.g. a null zip gives 31 * 1 + 0 = 31; unequal args that differ
        // only in key presence still share a hash, as hashCode allows.
        result = 31 * result + (getZip() != null ? getZip().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ListShopCategoriesFragmentArgs{" +
                "zip=" + getZip() +
                "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Starts from an existing instance's map so one argument can be changed and rebuilt.
         */
        public Builder(ListShopCategoriesFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ListShopCategoriesFragmentArgs build() {
            // The constructor copies the map, so later setZip calls on this builder do not change
            // args already built.
            ListShopCategoriesFragmentArgs result = new ListShopCategoriesFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setZip(@Nullable String zip) {
            // Storing null still marks the key as present, which makes toBundle write it and
            // equals treat it as set.
            this.arguments.put("zip", zip);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getZip() {
            return (String) arguments.get("zip");
        }
    }
}
