/*
 * Holds the three required arguments of the payment-systems destination: a soreId long, a non-null
 * storeName string and a navigationId int. fromBundle checks the incoming Bundle and copies its
 * entries into a private map, and the Builder fills the same kind of map from values or from an
 * existing instance. toBundle writes the entries back under the same keys, so the keys must match
 * on both sides. equals, hashCode and toString read the values through the getters.
 */
package kz.dravevo.instashop;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaysystemsNavigationArgs implements NavArgs {
    /**
     * Keys are the argument names, spelled exactly as the Bundle keys; values are boxed, so each
     * getter casts and unboxes.
     */
    private final HashMap arguments = new HashMap();

    private PaysystemsNavigationArgs() {
    }

    private PaysystemsNavigationArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PaysystemsNavigationArgs fromBundle(@NonNull Bundle bundle) {
        PaysystemsNavigationArgs __result = new PaysystemsNavigationArgs();
        // Set before any read so the Bundle unparcels its contents with this app's class loader.
        bundle.setClassLoader(PaysystemsNavigationArgs.class.getClassLoader());
        // The keys are checked in order soreId, storeName, navigationId, and the first one that is
        // absent throws IllegalArgumentException; for example, a Bundle holding only storeName
        // fails on soreId.
        if (bundle.containsKey("soreId")) {
            long soreId;
            soreId = bundle.getLong("soreId");
            __result.arguments.put("soreId", soreId);
        } else {
            throw new IllegalArgumentException("Required argument \"soreId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("storeName")) {
            String storeName;
            storeName = bundle.getString("storeName");
            // Only storeName can be null here; the long and int reads return primitives.
            if (storeName == null) {
                throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("storeName", storeName);
        } else {
            throw new IllegalArgumentException("Required argument \"storeName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("navigationId")) {
            int navigationId;
            navigationId = bundle.getInt("navigationId");
            __result.arguments.put("navigationId", navigationId);
        } else {
            throw new IllegalArgumentException("Required argument \"navigationId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getSoreId() {
        return (long) arguments.get("soreId");
    }

    @NonNull
    public String getStoreName() {
        return (String) arguments.get("storeName");
    }

    @SuppressWarnings("unchecked")
    public int getNavigationId() {
        // Unboxes the stored Integer; every path that builds an instance puts this key, so the
        // cast always has a value.
        return (int) arguments.get("navigationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each containsKey guard keeps toBundle from writing a key that the map lacks.
        if (arguments.containsKey("soreId")) {
            long soreId = (long) arguments.get("soreId");
            __result.putLong("soreId", soreId);
        }
        if (arguments.containsKey("storeName")) {
            String storeName = (String) arguments.get("storeName");
            __result.putString("storeName", storeName);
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
        PaysystemsNavigationArgs that = (PaysystemsNavigationArgs) object;
        if (arguments.containsKey("soreId") != that.arguments.containsKey("soreId")) {
            return false;
        }
        if (getSoreId() != that.getSoreId()) {
            return false;
        }
        if (arguments.containsKey("storeName") != that.arguments.containsKey("storeName")) {
            return false;
        }
        // storeName is compared by value; the null branch covers a null on either side.
        if (getStoreName() != null ? !getStoreName().equals(that.getStoreName()) : that.getStoreName() != null) {
            return false;
        }
        if (arguments.containsKey("navigationId") != that.arguments.containsKey("navigationId")) {
            return false;
        }
        if (getNavigationId() != that.getNavigationId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: soreId 7, storeName "ab" (hash 3105), navigationId 2 gives 31 + 7 = 38,
        // then 31 * 38 + 3105 = 4283, then 31 * 4283 + 2 = 132775.
        result = 31 * result + (int) (getSoreId() ^ (getSoreId() >>> 32));
        result = 31 * result + (getStoreName() != null ? getStoreName().hashCode() : 0);
        result = 31 * result + getNavigationId();
        return result;
    }

    @Override
    public String toString() {
        return "PaysystemsNavigationArgs{"
                + "soreId=" + getSoreId()
                + ", storeName=" + getStoreName()
                + ", navigationId=" + getNavigationId()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * soreId is stored before storeName is checked; if storeName is null the constructor
         * throws, and no Builder is returned.
         */
        public Builder(long soreId, @NonNull String storeName, int navigationId) {
            this.arguments.put("soreId", soreId);
            if (storeName == null) {
                throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("storeName", storeName);
            this.arguments.put("navigationId", navigationId);
        }

        /**
         * Copies the entries, so edits on this Builder do not reach the original instance.
         */
        public Builder(PaysystemsNavigationArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public PaysystemsNavigationArgs build() {
            // The map is copied into the new instance, so later setter calls do not change
            // arguments that were already built.
            PaysystemsNavigationArgs result = new PaysystemsNavigationArgs(arguments);
            return result;
        }

        /**
         * Each setter replaces one entry and returns this, so calls can be chained before build.
         */
        @NonNull
        public Builder setSoreId(long soreId) {
            this.arguments.put("soreId", soreId);
            return this;
        }

        @NonNull
        public Builder setStoreName(@NonNull String storeName) {
            // The @NonNull annotation is not enforced at run time, so null is rejected here as
            // well as in the constructor.
            if (storeName == null) {
                throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("storeName", storeName);
            return this;
        }

        @NonNull
        public Builder setNavigationId(int navigationId) {
            this.arguments.put("navigationId", navigationId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getSoreId() {
            return (long) arguments.get("soreId");
        }

        @NonNull
        public String getStoreName() {
            return (String) arguments.get("storeName");
        }

        @SuppressWarnings("unchecked")
        public int getNavigationId() {
            return (int) arguments.get("navigationId");
        }
    }
}
