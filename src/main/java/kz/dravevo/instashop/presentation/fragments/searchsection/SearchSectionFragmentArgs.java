/*
 * Reads and writes the three navigation arguments of the search-section screen: a non-null query,
 * a non-null section name and a section id. Values live in a private map keyed by argument name.
 * fromBundle fills it from a Bundle and rejects missing or null values, toBundle writes back
 * whatever keys are present, and Builder assembles a map in code and copies it into a new
 * instance. equals, hashCode and toString depend only on those three values, so two instances with
 * the same arguments compare equal.
 */
package kz.dravevo.instashop.presentation.fragments.searchsection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchSectionFragmentArgs implements NavArgs {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map. Only fromBundle uses it, and it fills the map before returning.
     */
    private SearchSectionFragmentArgs() {
    }

    @SuppressWarnings("unused")
    private SearchSectionFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static SearchSectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SearchSectionFragmentArgs __result = new SearchSectionFragmentArgs();
        // Sets the class loader the Bundle uses when it unparcels its values.
        bundle.setClassLoader(SearchSectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("query")) {
            String query;
            query = bundle.getString("query");
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("query", query);
        } else {
            throw new IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sectionName")) {
            String sectionName;
            sectionName = bundle.getString("sectionName");
            if (sectionName == null) {
                throw new IllegalArgumentException("Argument \"sectionName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("sectionName", sectionName);
        } else {
            throw new IllegalArgumentException("Required argument \"sectionName\" is missing and does not have an android:defaultValue");
        }
        // Only presence is checked here, because a long read with getLong cannot be null.
        if (bundle.containsKey("sectionId")) {
            long sectionId;
            sectionId = bundle.getLong("sectionId");
            __result.arguments.put("sectionId", sectionId);
        } else {
            throw new IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getQuery() {
        // Every construction path puts query, either through fromBundle or through Builder, so the
        // cast always finds a String.
        return (String) arguments.get("query");
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getSectionName() {
        return (String) arguments.get("sectionName");
    }

    @SuppressWarnings("unused")
    public long getSectionId() {
        // Unboxes the stored Long. Every construction path puts sectionId, so the value is
        // present.
        return (long) arguments.get("sectionId");
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle toBundle() {
        // Only keys present in the map are written, under the same names fromBundle reads, so
        // fromBundle(toBundle()) yields equal args.
        Bundle __result = new Bundle();
        if (arguments.containsKey("query")) {
            String query = (String) arguments.get("query");
            __result.putString("query", query);
        }
        if (arguments.containsKey("sectionName")) {
            String sectionName = (String) arguments.get("sectionName");
            __result.putString("sectionName", sectionName);
        }
        if (arguments.containsKey("sectionId")) {
            long sectionId = (long) arguments.get("sectionId");
            __result.putLong("sectionId", sectionId);
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SearchSectionFragmentArgs that = (SearchSectionFragmentArgs) object;
        // Key presence is compared before the values. An instance missing a key therefore never
        // equals one that has it, even if both getters return null.
        if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
            return false;
        }
        if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
            return false;
        }
        if (arguments.containsKey("sectionName") != that.arguments.containsKey("sectionName")) {
            return false;
        }
        if (getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null) {
            return false;
        }
        if (arguments.containsKey("sectionId") != that.arguments.containsKey("sectionId")) {
            return false;
        }
        if (getSectionId() != that.getSectionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
        result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
        // Folds the 64-bit id into an int by XOR-ing its halves. For example, sectionId 5 gives 5
        // ^ 0 = 5, and 2^32 + 1 gives 1 ^ 1 = 0.
        result = 31 * result + (int) (getSectionId() ^ (getSectionId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "SearchSectionFragmentArgs{"
                + "query=" + getQuery()
                + ", sectionName=" + getSectionName()
                + ", sectionId=" + getSectionId()
                + "}";
    }

    /**
     * Builds instances in code. The three-argument constructor enforces the same non-null rules as
     * fromBundle, and each setter overwrites a single value.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull String query, @NonNull String sectionName, long sectionId) {
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("query", query);
            if (sectionName == null) {
                throw new IllegalArgumentException("Argument \"sectionName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sectionName", sectionName);
            this.arguments.put("sectionId", sectionId);
        }

        /**
         * Starts from a copy of an existing instance's entries, so edits here do not change that
         * instance.
         */
        public Builder(SearchSectionFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public SearchSectionFragmentArgs build() {
            // The new instance copies this map, so the Builder can keep changing and build again.
            SearchSectionFragmentArgs result = new SearchSectionFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setQuery(@NonNull String query) {
            if (query == null) {
                throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("query", query);
            return this;
        }

        @NonNull
        public Builder setSectionName(@NonNull String sectionName) {
            if (sectionName == null) {
                throw new IllegalArgumentException("Argument \"sectionName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sectionName", sectionName);
            return this;
        }

        @NonNull
        public Builder setSectionId(long sectionId) {
            this.arguments.put("sectionId", sectionId);
            return this;
        }

        @NonNull
        public String getQuery() {
            return (String) arguments.get("query");
        }

        @NonNull
        public String getSectionName() {
            return (String) arguments.get("sectionName");
        }

        @SuppressWarnings("unused")
        public long getSectionId() {
            return (long) arguments.get("sectionId");
        }
    }
}
