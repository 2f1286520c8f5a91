/*
 * Holds the pay-system screen's three navigation arguments (soreId, storeName and navigationId) in
 * a map keyed by argument name. fromBundle reads and checks them from a Bundle, toBundle writes
 * them back, and Builder makes a new instance with any value replaced. All three keys are
 * required: a missing key, or a null storeName, throws IllegalArgumentException. equals, hashCode
 * and toString are all based on the three values.
 */
package kz.dravevo.instashop.presentation.fragments.paysystems;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaySystemFragmentArgs implements NavArgs {
    /**
     * Untyped map whose values are boxed: a Long for soreId, a String for storeName and an Integer
     * for navigationId, which the getters cast back. Every way of building an instance here,
     * through fromBundle or through Builder, puts all three keys in.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private PaySystemFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private PaySystemFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PaySystemFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PaySystemFragmentArgs __result = new PaySystemFragmentArgs();
        // The class loader is set before anything is read, so the Bundle resolves any parcelled
        // contents with this app's classes.
        bundle.setClassLoader(PaySystemFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("soreId")) {
            long soreId;
            // getLong returns 0 if the key holds a value of another type. Only the key's presence
            // is checked, since a primitive long cannot be null.
            soreId = bundle.getLong("soreId");
            __result.arguments.put("soreId", soreId);
        } else {
            throw new IllegalArgumentException("Required argument \"soreId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("storeName")) {
            String storeName;
            storeName = bundle.getString("storeName");
            // The key exists but maps to null. That is rejected because storeName is declared
            // non-null, and the toolbar title depends on it.
            if (storeName == null) {
                throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("storeName", storeName);
        } else {
            throw new IllegalArgumentException("Required argument \"storeName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("navigationId")) {
            int navigationId;
            // Like soreId, navigationId is checked only for presence, and getInt returns 0 for a
            // value of the wrong type.
            navigationId = bundle.getInt("navigationId");
            __result.arguments.put("navigationId", navigationId);
        } else {
            throw new IllegalArgumentException("Required argument \"navigationId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getSoreId() {
        // The cast unboxes the stored Long. It would throw on a missing key, but every instance
        // holds all three keys.
        return (long) arguments.get("soreId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStoreName() {
        return (String) arguments.get("storeName");
    }

    @SuppressWarnings("unchecked")
    public int getNavigationId() {
        return (int) arguments.get("navigationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // Each key is written only if present, so the output Bundle mirrors the map and can be
        // read back by fromBundle.
        if (arguments.containsKey("soreId")) {
            long soreId = (long) arguments.get("soreId");
            __outBundle.putLong("soreId", soreId);
        }
        if (arguments.containsKey("storeName")) {
            String storeName = (String) arguments.get("storeName");
            __outBundle.putString("storeName", storeName);
        }
        if (arguments.containsKey("navigationId")) {
            int navigationId = (int) arguments.get("navigationId");
            __outBundle.putInt("navigationId", navigationId);
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PaySystemFragmentArgs that = (PaySystemFragmentArgs) object;
        // For each argument, the key sets must match and then the values must match. soreId and
        // navigationId are compared by value, storeName with equals.
        if (arguments.containsKey("soreId") != that.arguments.containsKey("soreId")) {
            return false;
        }
        if (getSoreId() != that.getSoreId()) {
            return false;
        }
        if (arguments.containsKey("storeName") != that.arguments.containsKey("storeName")) {
            return false;
        }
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
        // The 64-bit soreId is folded into an int by XOR-ing its halves, and the other fields are
        // mixed in by multiplying by 31. For example, soreId 2, storeName "a" (hash 97) and
        // navigationId 3 give 31*(31*(31*1+2)+97)+3 = 34723.
        result = 31 * result + (int)(getSoreId() ^ (getSoreId() >>> 32));
        result = 31 * result + (getStoreName() != null ? getStoreName().hashCode() : 0);
        result = 31 * result + getNavigationId();
        return result;
    }

    @Override
    public String toString() {
        return "PaySystemFragmentArgs{"
                + "soreId=" + getSoreId()
                + ", storeName=" + getStoreName()
                + ", navigationId=" + getNavigationId()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(long soreId, @NonNull String storeName, int navigationId) {
            // soreId is stored before storeName is checked. If storeName is null, the constructor
            // throws, and the partly filled builder is never returned.
            this.arguments.put("soreId", soreId);
            if (storeName == null) {
                throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("storeName", storeName);
            this.arguments.put("navigationId", navigationId);
        }

        @SuppressWarnings("unchecked")
        public Builder(PaySystemFragmentArgs original) {
            // Copies the original's entries into this builder's own map. build copies again
            // through the private constructor, so setter calls made after build do not affect
            // instances already built.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public PaySystemFragmentArgs build() {
            PaySystemFragmentArgs result = new PaySystemFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSoreId(long soreId) {
            this.arguments.put("soreId", soreId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setStoreName(@NonNull String storeName) {
            if (storeName == null) {
                throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("storeName", storeName);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setNavigationId(int navigationId) {
            // Autoboxing stores navigationId as an Integer, matching the int cast in the getters.
            this.arguments.put("navigationId", navigationId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getSoreId() {
            return (long) arguments.get("soreId");
        }

        @SuppressWarnings("unchecked")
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
