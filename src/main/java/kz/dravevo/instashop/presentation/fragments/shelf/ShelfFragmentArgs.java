/*
 * Typed wrapper for the shelf screen's navigation arguments: a shelf id, a department id and a
 * nullable shelf name, kept in a raw map under their bundle key strings. fromBundle copies only
 * the keys present in a Bundle and toBundle writes back only the keys present in the map, so a
 * missing key stays missing across a round trip. Getters give 0 for a missing id and null for a
 * missing name, while equals also compares which keys are present. The nested Builder fills a map
 * of its own that build copies into a new instance.
 */
package kz.dravevo.instashop.presentation.fragments.shelf;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShelfFragmentArgs implements NavArgs {
    /**
     * Raw map whose values are boxed Long for the ids and String for the name; the getters cast
     * them back.
     */
    private final HashMap arguments = new HashMap();

    private ShelfFragmentArgs() {
    }

    /**
     * Copies the given map, so later Builder calls do not reach args already built.
     */
    private ShelfFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ShelfFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShelfFragmentArgs args = new ShelfFragmentArgs();
        // The class loader is set before reading, so values are unparcelled with this app's class
        // loader.
        bundle.setClassLoader(ShelfFragmentArgs.class.getClassLoader());
        // Only keys present in the bundle are copied, so a missing key stays absent from the map;
        // the id getters give 0 for it.
        if (bundle.containsKey("shelveId")) {
            long shelveId = bundle.getLong("shelveId");
            args.arguments.put("shelveId", shelveId);
        }
        if (bundle.containsKey("departmentId")) {
            long departmentId = bundle.getLong("departmentId");
            args.arguments.put("departmentId", departmentId);
        }
        if (bundle.containsKey("shelveName")) {
            String shelveName = bundle.getString("shelveName");
            args.arguments.put("shelveName", shelveName);
        }
        return args;
    }

    public long getShelveId() {
        // A missing entry gives the graph's default 0, as in getDepartmentId.
        return this.arguments.containsKey("shelveId") ? (Long) this.arguments.get("shelveId") : 0L;
    }

    public long getDepartmentId() {
        return this.arguments.containsKey("departmentId") ? (Long) this.arguments.get("departmentId") : 0L;
    }

    @Nullable
    public String getShelveName() {
        // There is no default here: a missing key and a stored null both give null.
        return (String) this.arguments.get("shelveName");
    }

    /**
     * Mirror of fromBundle; for example, args holding only shelveId 5 give a bundle with just that
     * key, and fromBundle on it yields equal args.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("shelveId")) {
            long shelveId = (Long) this.arguments.get("shelveId");
            bundle.putLong("shelveId", shelveId);
        }
        if (this.arguments.containsKey("departmentId")) {
            long departmentId = (Long) this.arguments.get("departmentId");
            bundle.putLong("departmentId", departmentId);
        }
        if (this.arguments.containsKey("shelveName")) {
            String shelveName = (String) this.arguments.get("shelveName");
            bundle.putString("shelveName", shelveName);
        }
        return bundle;
    }

    /**
     * Key presence is compared before values, so args without shelveId differ from args holding
     * shelveId 0, even though both getters return 0.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ShelfFragmentArgs that = (ShelfFragmentArgs) object;
            if (this.arguments.containsKey("shelveId") != that.arguments.containsKey("shelveId")) {
                return false;
            } else if (this.getShelveId() != that.getShelveId()) {
                return false;
            } else if (this.arguments.containsKey("departmentId") != that.arguments.containsKey("departmentId")) {
                return false;
            } else if (this.getDepartmentId() != that.getDepartmentId()) {
                return false;
            } else if (this.arguments.containsKey("shelveName") != that.arguments.containsKey("shelveName")) {
                return false;
            } else {
                // Null-aware name check: two nulls are equal, and one null against a value is not.
                if (this.getShelveName() != null) {
                    if (!this.getShelveName().equals(that.getShelveName())) {
                        return false;
                    }
                } else if (that.getShelveName() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds each long's high 32 bits into its low bits before the usual 31 multiplier; id 5
        // contributes 5. Presence is not hashed, so the two unequal cases above can share a hash,
        // which equals allows.
        result = 31 * result + (int) (this.getShelveId() ^ this.getShelveId() >>> 32);
        result = 31 * result + (int) (this.getDepartmentId() ^ this.getDepartmentId() >>> 32);
        result = 31 * result + (this.getShelveName() != null ? this.getShelveName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShelfFragmentArgs{shelveId=" + this.getShelveId() + ", departmentId=" + this.getDepartmentId() + ", shelveName=" + this.getShelveName() + "}";
    }

    /**
     * Starts empty or from a copy of existing args; each setter stores a boxed value and returns
     * this for chaining.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(ShelfFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public ShelfFragmentArgs build() {
            return new ShelfFragmentArgs(this.arguments);
        }

        @NonNull
        public ShelfFragmentArgs.Builder setShelveId(long shelveId) {
            this.arguments.put("shelveId", shelveId);
            return this;
        }

        @NonNull
        public ShelfFragmentArgs.Builder setDepartmentId(long departmentId) {
            this.arguments.put("departmentId", departmentId);
            return this;
        }

        @NonNull
        public ShelfFragmentArgs.Builder setShelveName(@Nullable String shelveName) {
            // Unlike fromBundle, this stores the key even for null, so equals and toBundle treat
            // the name as present.
            this.arguments.put("shelveName", shelveName);
            return this;
        }

        /**
         * Read-back getters with the same defaults as the outer class.
         */
        public long getShelveId() {
            return this.arguments.containsKey("shelveId") ? (Long) this.arguments.get("shelveId") : 0L;
        }

        public long getDepartmentId() {
            return this.arguments.containsKey("departmentId") ? (Long) this.arguments.get("departmentId") : 0L;
        }

        @Nullable
        public String getShelveName() {
            return (String) this.arguments.get("shelveName");
        }
    }
}
