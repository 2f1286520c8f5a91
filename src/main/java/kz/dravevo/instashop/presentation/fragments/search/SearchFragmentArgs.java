/*
 * Carries the search screen's optional navigation arguments (store link name, link query, section
 * id and barcode) in a map keyed by argument name. fromBundle copies in only the keys the bundle
 * contains, and toBundle writes back only the keys the map contains, so an absent argument stays
 * distinguishable from one set to null. Builder starts empty or from an existing instance and
 * produces a new instance from its own map. equals, hashCode and toString read the same map.
 */
package kz.dravevo.instashop.presentation.fragments.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchFragmentArgs implements NavArgs {
    /**
     * A key is present only if it was supplied; a string key may be present with a null value. The
     * getters cast values out of this raw map.
     */
    private final HashMap arguments = new HashMap();

    private SearchFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SearchFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static SearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SearchFragmentArgs __result = new SearchFragmentArgs();
        // The class loader is set on the bundle before any value is read.
        bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
        // Each key is copied only when the bundle contains it. A key present with a null string
        // stays present in the map with value null.
        if (bundle.containsKey("storeLinkName")) {
            String storeLinkName;
            storeLinkName = bundle.getString("storeLinkName");
            __result.arguments.put("storeLinkName", storeLinkName);
        }
        if (bundle.containsKey("linkQuery")) {
            String linkQuery;
            linkQuery = bundle.getString("linkQuery");
            __result.arguments.put("linkQuery", linkQuery);
        }
        if (bundle.containsKey("sectionLinkId")) {
            int sectionLinkId;
            sectionLinkId = bundle.getInt("sectionLinkId");
            // The int is boxed to an Integer in the map and unboxed again by getSectionLinkId.
            __result.arguments.put("sectionLinkId", sectionLinkId);
        }
        if (bundle.containsKey("barcode")) {
            String barcode;
            barcode = bundle.getString("barcode");
            __result.arguments.put("barcode", barcode);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getStoreLinkName() {
        return (String) arguments.get("storeLinkName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLinkQuery() {
        return (String) arguments.get("linkQuery");
    }

    /**
     * Gives the graph's default 0 when sectionLinkId is absent.
     */
    @SuppressWarnings("unchecked")
    public int getSectionLinkId() {
        return arguments.containsKey("sectionLinkId") ? (int) arguments.get("sectionLinkId") : 0;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBarcode() {
        return (String) arguments.get("barcode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Only keys held in the map are written, so a fromBundle/toBundle round trip keeps the
        // same set of keys.
        Bundle __result = new Bundle();
        if (arguments.containsKey("storeLinkName")) {
            String storeLinkName = (String) arguments.get("storeLinkName");
            __result.putString("storeLinkName", storeLinkName);
        }
        if (arguments.containsKey("linkQuery")) {
            String linkQuery = (String) arguments.get("linkQuery");
            __result.putString("linkQuery", linkQuery);
        }
        if (arguments.containsKey("sectionLinkId")) {
            int sectionLinkId = (int) arguments.get("sectionLinkId");
            __result.putInt("sectionLinkId", sectionLinkId);
        }
        if (arguments.containsKey("barcode")) {
            String barcode = (String) arguments.get("barcode");
            __result.putString("barcode", barcode);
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
        SearchFragmentArgs that = (SearchFragmentArgs) object;
        // For each argument, presence is compared before value. For example, storeLinkName absent
        // in one instance and present as null in the other makes them unequal, even though both
        // getters return null.
        if (arguments.containsKey("storeLinkName") != that.arguments.containsKey("storeLinkName")) {
            return false;
        }
        if (getStoreLinkName() != null ? !getStoreLinkName().equals(that.getStoreLinkName()) : that.getStoreLinkName() != null) {
            return false;
        }
        if (arguments.containsKey("linkQuery") != that.arguments.containsKey("linkQuery")) {
            return false;
        }
        if (getLinkQuery() != null ? !getLinkQuery().equals(that.getLinkQuery()) : that.getLinkQuery() != null) {
            return false;
        }
        if (arguments.containsKey("sectionLinkId") != that.arguments.containsKey("sectionLinkId")) {
            return false;
        }
        // The id values are compared only when both sides hold the key, because an absent id reads
        // as 0 from the getter.
        if (arguments.containsKey("sectionLinkId") && getSectionLinkId() != that.getSectionLinkId()) {
            return false;
        }
        if (arguments.containsKey("barcode") != that.arguments.containsKey("barcode")) {
            return false;
        }
        if (getBarcode() != null ? !getBarcode().equals(that.getBarcode()) : that.getBarcode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Absent and null arguments both contribute 0 here. Instances that differ only in that way
        // hash alike, while equals still tells them apart.
        int result = 1;
        result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
        result = 31 * result + (getLinkQuery() != null ? getLinkQuery().hashCode() : 0);
        result = 31 * result + (arguments.containsKey("sectionLinkId") ? getSectionLinkId() : 0);
        result = 31 * result + (getBarcode() != null ? getBarcode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchFragmentArgs{"
                + "storeLinkName=" + getStoreLinkName()
                + ", linkQuery=" + getLinkQuery()
                + ", sectionLinkId=" + arguments.get("sectionLinkId")
                + ", barcode=" + getBarcode()
                + "}";
    }

    public static class Builder {
        /**
         * Builder's own map; build() copies it into the new instance, so setter calls after
         * build() do not change that instance.
         */
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(SearchFragmentArgs original) {
            // Starts from all of the original's entries, including keys that hold null.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public SearchFragmentArgs build() {
            SearchFragmentArgs result = new SearchFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setStoreLinkName(@Nullable String storeLinkName) {
            // Every setter adds the key even for a null value, so the built instance reports that
            // argument as present.
            this.arguments.put("storeLinkName", storeLinkName);
            return this;
        }

        @NonNull
        public Builder setLinkQuery(@Nullable String linkQuery) {
            this.arguments.put("linkQuery", linkQuery);
            return this;
        }

        @NonNull
        public Builder setSectionLinkId(int sectionLinkId) {
            this.arguments.put("sectionLinkId", sectionLinkId);
            return this;
        }

        @NonNull
        public Builder setBarcode(@Nullable String barcode) {
            this.arguments.put("barcode", barcode);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getStoreLinkName() {
            return (String) arguments.get("storeLinkName");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getLinkQuery() {
            return (String) arguments.get("linkQuery");
        }

        @SuppressWarnings("unchecked")
        public int getSectionLinkId() {
            // Uses the same default of 0 as the args getter when the id was never set.
            return arguments.containsKey("sectionLinkId") ? (int) arguments.get("sectionLinkId") : 0;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getBarcode() {
            return (String) arguments.get("barcode");
        }
    }
}
