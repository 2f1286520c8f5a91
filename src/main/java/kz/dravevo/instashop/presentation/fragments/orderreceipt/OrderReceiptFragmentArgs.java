/*
 * Holds the receipt screen's two navigation arguments, orderId and storeId, in a map keyed by
 * argument name. fromBundle reads and checks them from a Bundle, toBundle writes them back, and
 * Builder makes a new instance with either value replaced. Both keys are required: a missing key,
 * or a null orderId, throws IllegalArgumentException. equals, hashCode and toString are all based
 * on both values.
 */
package kz.dravevo.instashop.presentation.fragments.orderreceipt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderReceiptFragmentArgs implements NavArgs {
    /**
     * Untyped map whose values are boxed: a String for orderId and a Long for storeId, which the
     * getters cast back. Every way of building an instance here, through fromBundle or through
     * Builder, puts both keys in.
     */
    private final HashMap arguments = new HashMap();

    private OrderReceiptFragmentArgs() {
    }

    private OrderReceiptFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static OrderReceiptFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderReceiptFragmentArgs __result = new OrderReceiptFragmentArgs();
        // The class loader is set before anything is read, so the Bundle resolves any parcelled
        // contents with this app's classes.
        bundle.setClassLoader(OrderReceiptFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("orderId")) {
            String orderId;
            orderId = bundle.getString("orderId");
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderId", orderId);
        } else {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        // storeId is checked only for presence, since a primitive long cannot be null.
        // Bundle.getLong returns 0 when the key holds a value of another type.
        if (bundle.containsKey("storeId")) {
            long storeId;
            storeId = bundle.getLong("storeId");
            __result.arguments.put("storeId", storeId);
        } else {
            throw new IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
        return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public long getStoreId() {
        // The cast unboxes the stored Long. It would throw on a missing key, but every instance
        // holds storeId.
        return (long) arguments.get("storeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        // Each key is written only if present, so the output Bundle mirrors the map exactly and
        // can be read back by fromBundle.
        if (arguments.containsKey("orderId")) {
            String orderId = (String) arguments.get("orderId");
            __outBundle.putString("orderId", orderId);
        }
        if (arguments.containsKey("storeId")) {
            long storeId = (long) arguments.get("storeId");
            __outBundle.putLong("storeId", storeId);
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
        OrderReceiptFragmentArgs that = (OrderReceiptFragmentArgs) object;
        // Two instances are equal only when they hold the same keys and equal values: orderId is
        // compared with equals, storeId by numeric value.
        if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
            return false;
        }
        if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
            return false;
        }
        if (arguments.containsKey("storeId") != that.arguments.containsKey("storeId")) {
            return false;
        }
        if (getStoreId() != that.getStoreId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        // The 64-bit storeId is folded into an int by XOR-ing its high and low halves. For
        // example, orderId "a" (hash 97) and storeId 5 give 31*(31*1+97)+5 = 3973.
        result = 31 * result + (int)(getStoreId() ^ (getStoreId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "OrderReceiptFragmentArgs{"
                + "orderId=" + getOrderId()
                + ", storeId=" + getStoreId()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String orderId, long storeId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderId", orderId);
            this.arguments.put("storeId", storeId);
        }

        @SuppressWarnings("unchecked")
        public Builder(OrderReceiptFragmentArgs original) {
            // Copies the original's entries into this builder's own map. build copies again
            // through the private constructor, so later setter calls never change an instance that
            // was already built.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public OrderReceiptFragmentArgs build() {
            OrderReceiptFragmentArgs result = new OrderReceiptFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setOrderId(@NonNull String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderId", orderId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setStoreId(long storeId) {
            // Autoboxing stores storeId as a Long, matching the cast in the getters.
            this.arguments.put("storeId", storeId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getOrderId() {
            return (String) arguments.get("orderId");
        }

        @SuppressWarnings("unchecked")
        public long getStoreId() {
            return (long) arguments.get("storeId");
        }
    }
}
