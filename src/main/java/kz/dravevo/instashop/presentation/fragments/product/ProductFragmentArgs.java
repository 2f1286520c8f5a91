/*
 * Carries the product screen's arguments as a string-keyed map and moves them to and from an
 * Android Bundle. fromBundle reads each known key that is present and fails only when productId is
 * absent. toBundle writes back exactly the keys the map holds. The Builder starts from a productId
 * or a copy of existing args, takes optional values through chained setters, and build copies its
 * map into a new instance. The isOutOfStock and sectionLinkId getters fall back to false and 0,
 * while equals still tells a missing key apart from one set to that default.
 */
package kz.dravevo.instashop.presentation.fragments.product;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductFragmentArgs implements NavArgs {
    /**
     * Holds only the keys that were supplied. A key stored with a null value differs from an
     * absent key for both toBundle and equals.
     */
    private final HashMap arguments = new HashMap();

    private ProductFragmentArgs() {
    }

    /**
     * Only Builder.build calls this; putAll copies the entries, so later Builder changes do not
     * alter this instance.
     */
    private ProductFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProductFragmentArgs __result = new ProductFragmentArgs();
        // The class loader is set before any read, so the bundle unparcels its contents with this
        // app's loader.
        bundle.setClassLoader(ProductFragmentArgs.class.getClassLoader());
        // Each optional key is copied only when present, so absence stays distinct from a stored
        // null.
        if (bundle.containsKey("name")) {
            String name;
            name = bundle.getString("name");
            __result.arguments.put("name", name);
        }
        // productId is the one required key. Without this check, a later getProductId would throw
        // when unboxing a missing value.
        if (bundle.containsKey("productId")) {
            long productId;
            productId = bundle.getLong("productId");
            __result.arguments.put("productId", productId);
        } else {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("icon")) {
            String icon;
            icon = bundle.getString("icon");
            __result.arguments.put("icon", icon);
        }
        if (bundle.containsKey("title")) {
            String title;
            title = bundle.getString("title");
            __result.arguments.put("title", title);
        }
        // A present false is kept as an explicit entry, which equals treats differently from an
        // absent key.
        if (bundle.containsKey("isOutOfStock")) {
            boolean isOutOfStock;
            isOutOfStock = bundle.getBoolean("isOutOfStock");
            __result.arguments.put("isOutOfStock", isOutOfStock);
        }
        if (bundle.containsKey("iconLarge")) {
            String iconLarge;
            iconLarge = bundle.getString("iconLarge");
            __result.arguments.put("iconLarge", iconLarge);
        }
        if (bundle.containsKey("sectionLinkId")) {
            long sectionLinkId;
            sectionLinkId = bundle.getLong("sectionLinkId");
            __result.arguments.put("sectionLinkId", sectionLinkId);
        }
        if (bundle.containsKey("storeLinkName")) {
            String storeLinkName;
            storeLinkName = bundle.getString("storeLinkName");
            __result.arguments.put("storeLinkName", storeLinkName);
        }
        return __result;
    }

    @Nullable
    public String getName() {
        return (String) arguments.get("name");
    }

    /**
     * Unboxes the stored Long. fromBundle, Builder(long) and Builder copies all put productId, so
     * every instance made through them holds it.
     */
    public long getProductId() {
        return (long) arguments.get("productId");
    }

    @Nullable
    public String getIcon() {
        return (String) arguments.get("icon");
    }

    @Nullable
    public String getTitle() {
        return (String) arguments.get("title");
    }

    /**
     * Gives the graph's default false when isOutOfStock was not supplied.
     */
    public boolean getIsOutOfStock() {
        return arguments.containsKey("isOutOfStock") ? (boolean) arguments.get("isOutOfStock") : false;
    }

    @Nullable
    public String getIconLarge() {
        return (String) arguments.get("iconLarge");
    }

    /**
     * Gives the graph's default 0 when sectionLinkId was not supplied.
     */
    public long getSectionLinkId() {
        return arguments.containsKey("sectionLinkId") ? (long) arguments.get("sectionLinkId") : 0L;
    }

    @Nullable
    public String getStoreLinkName() {
        return (String) arguments.get("storeLinkName");
    }

    /**
     * Writes only the keys held in the map, so a round trip through fromBundle keeps absent
     * optional values absent. For example, args built with only productId 5 give a bundle with the
     * single long entry productId=5.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("name")) {
            String name = (String) arguments.get("name");
            __result.putString("name", name);
        }
        if (arguments.containsKey("productId")) {
            long productId = (long) arguments.get("productId");
            __result.putLong("productId", productId);
        }
        if (arguments.containsKey("icon")) {
            String icon = (String) arguments.get("icon");
            __result.putString("icon", icon);
        }
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        }
        if (arguments.containsKey("isOutOfStock")) {
            boolean isOutOfStock = (boolean) arguments.get("isOutOfStock");
            __result.putBoolean("isOutOfStock", isOutOfStock);
        }
        if (arguments.containsKey("iconLarge")) {
            String iconLarge = (String) arguments.get("iconLarge");
            __result.putString("iconLarge", iconLarge);
        }
        if (arguments.containsKey("sectionLinkId")) {
            long sectionLinkId = (long) arguments.get("sectionLinkId");
            __result.putLong("sectionLinkId", sectionLinkId);
        }
        if (arguments.containsKey("storeLinkName")) {
            String storeLinkName = (String) arguments.get("storeLinkName");
            __result.putString("storeLinkName", storeLinkName);
        }
        return __result;
    }

    /**
     * First requires both sides to hold the same key, then compares the values, field by field.
     * Args lacking isOutOfStock are therefore unequal to args with isOutOfStock false, even though
     * both getters return false.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductFragmentArgs that = (ProductFragmentArgs) object;
        if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        // Null-safe string comparison: two null names match, but a null and a non-null do not.
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
            return false;
        }
        if (getProductId() != that.getProductId()) {
            return false;
        }
        if (arguments.containsKey("icon") != that.arguments.containsKey("icon")) {
            return false;
        }
        if (getIcon() != null ? !getIcon().equals(that.getIcon()) : that.getIcon() != null) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("isOutOfStock") != that.arguments.containsKey("isOutOfStock")) {
            return false;
        }
        // The value check is guarded by containsKey because for an absent key the getter returns
        // only the default.
        if (arguments.containsKey("isOutOfStock") && getIsOutOfStock() != that.getIsOutOfStock()) {
            return false;
        }
        if (arguments.containsKey("iconLarge") != that.arguments.containsKey("iconLarge")) {
            return false;
        }
        if (getIconLarge() != null ? !getIconLarge().equals(that.getIconLarge()) : that.getIconLarge() != null) {
            return false;
        }
        if (arguments.containsKey("sectionLinkId") != that.arguments.containsKey("sectionLinkId")) {
            return false;
        }
        if (arguments.containsKey("sectionLinkId") && getSectionLinkId() != that.getSectionLinkId()) {
            return false;
        }
        if (arguments.containsKey("storeLinkName") != that.arguments.containsKey("storeLinkName")) {
            return false;
        }
        if (getStoreLinkName() != null ? !getStoreLinkName().equals(that.getStoreLinkName()) : that.getStoreLinkName() != null) {
            return false;
        }
        return true;
    }

    /**
     * Mixes each field in with the usual multiply-by-31 scheme, which stays consistent with equals
     * because equal args hold equal values. Absent and default values hash alike, e.g. a missing
     * sectionLinkId and sectionLinkId 0 both add 0, which equals still tells apart.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves; productId 5
        // contributes 5.
        result = 31 * result + (int) (getProductId() ^ (getProductId() >>> 32));
        result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        // An absent key and an explicit false both contribute 0, and true contributes 1.
        result = 31 * result + (arguments.containsKey("isOutOfStock") && getIsOutOfStock() ? 1 : 0);
        result = 31 * result + (getIconLarge() != null ? getIconLarge().hashCode() : 0);
        result = 31 * result + (arguments.containsKey("sectionLinkId") ? (int) (getSectionLinkId() ^ (getSectionLinkId() >>> 32)) : 0);
        result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // isOutOfStock and sectionLinkId are read straight from the map, so the text shows null
        // when they were not supplied rather than the getter default.
        return "ProductFragmentArgs{"
                + "name=" + getName()
                + ", productId=" + getProductId()
                + ", icon=" + getIcon()
                + ", title=" + getTitle()
                + ", isOutOfStock=" + arguments.get("isOutOfStock")
                + ", iconLarge=" + getIconLarge()
                + ", sectionLinkId=" + arguments.get("sectionLinkId")
                + ", storeLinkName=" + getStoreLinkName()
                + "}";
    }

    /**
     * Mutable counterpart used to assemble args step by step; each setter returns this for
     * chaining.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so edits made here leave the original unchanged.
         */
        public Builder(ProductFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Takes productId up front, so every built instance satisfies the required-key rule that
         * fromBundle enforces.
         */
        public Builder(long productId) {
            this.arguments.put("productId", productId);
        }

        @NonNull
        public ProductFragmentArgs build() {
            // The constructor copies the map, so this builder can go on being changed and reused
            // without affecting results already built.
            ProductFragmentArgs result = new ProductFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setName(@Nullable String name) {
            // Storing null still records the key, so the built args report name as supplied and
            // toBundle writes a null string.
            this.arguments.put("name", name);
            return this;
        }

        @NonNull
        public Builder setProductId(long productId) {
            this.arguments.put("productId", productId);
            return this;
        }

        @NonNull
        public Builder setIcon(@Nullable String icon) {
            this.arguments.put("icon", icon);
            return this;
        }

        @NonNull
        public Builder setTitle(@Nullable String title) {
            this.arguments.put("title", title);
            return this;
        }

        @NonNull
        public Builder setIsOutOfStock(boolean isOutOfStock) {
            this.arguments.put("isOutOfStock", isOutOfStock);
            return this;
        }

        @NonNull
        public Builder setIconLarge(@Nullable String iconLarge) {
            this.arguments.put("iconLarge", iconLarge);
            return this;
        }

        @NonNull
        public Builder setSectionLinkId(long sectionLinkId) {
            this.arguments.put("sectionLinkId", sectionLinkId);
            return this;
        }

        @NonNull
        public Builder setStoreLinkName(@Nullable String storeLinkName) {
            this.arguments.put("storeLinkName", storeLinkName);
            return this;
        }

        @Nullable
        public String getName() {
            return (String) arguments.get("name");
        }

        public long getProductId() {
            return (long) arguments.get("productId");
        }

        @Nullable
        public String getIcon() {
            return (String) arguments.get("icon");
        }

        @Nullable
        public String getTitle() {
            return (String) arguments.get("title");
        }

        /**
         * Same fallbacks as the outer getters, reading the builder's own map.
         */
        public boolean getIsOutOfStock() {
            return arguments.containsKey("isOutOfStock") ? (boolean) arguments.get("isOutOfStock") : false;
        }

        @Nullable
        public String getIconLarge() {
            return (String) arguments.get("iconLarge");
        }

        public long getSectionLinkId() {
            return arguments.containsKey("sectionLinkId") ? (long) arguments.get("sectionLinkId") : 0L;
        }

        @Nullable
        public String getStoreLinkName() {
            return (String) arguments.get("storeLinkName");
        }
    }
}
