/*
 * Supplies the navigation actions that leave the search-section screen. Two static methods return
 * fixed actions: the basket action is built from its resource id, and two global ones are taken
 * from MainNavigationDirections. The product action is a mutable object. Its factory sets the
 * required productId, chained setters add optional values to a private map, and getArguments turns
 * exactly the keys that were set into a Bundle for the navigator. Its equals and hashCode include
 * the action id and every set argument, and they treat an unset key as different from one set to
 * null.
 */
package kz.dravevo.instashop.presentation.fragments.searchsection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kz.dravevo.instashop.MainNavigationDirections;
import kz.dravevo.instashop.R;

public class SearchSectionFragmentDirections {
    /**
     * Not instantiable; only the static factories are used.
     */
    private SearchSectionFragmentDirections() {
    }

    /**
     * productId is the only required argument, so it is the only factory parameter; the setters
     * supply the other values.
     */
    @NonNull
    public static ActionSearchSectionFragmentToProductFragment actionSearchSectionFragmentToProductFragment(
            long productId) {
        return new ActionSearchSectionFragmentToProductFragment(productId);
    }

    @NonNull
    public static NavDirections actionSearchSectionFragmentToBasketFragment() {
        // No arguments travel with this action, so an ActionOnlyNavDirections holding just the
        // action id is enough.
        return new ActionOnlyNavDirections(R.id.action_searchSectionFragment_to_basketFragment);
    }

    @NonNull
    public static NavDirections actionGlobalLoginNavigation() {
        // Delegates to MainNavigationDirections, so the global action can be reached through this
        // screen's class.
        return MainNavigationDirections.actionGlobalLoginNavigation();
    }

    @NonNull
    public static NavDirections actionGlobalCartFragment() {
        return MainNavigationDirections.actionGlobalCartFragment();
    }

    public static class ActionSearchSectionFragmentToProductFragment implements NavDirections {
        /**
         * Holds only keys that were set. The constructor puts productId, so it is always present,
         * while the other keys may be absent.
         */
        private final HashMap arguments = new HashMap();

        private ActionSearchSectionFragmentToProductFragment(long productId) {
            this.arguments.put("productId", productId);
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionSearchSectionFragmentToProductFragment setName(@Nullable String name) {
            // A null name is still stored under its key, so it is written to the Bundle and counts
            // as set in equals.
            this.arguments.put("name", name);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionSearchSectionFragmentToProductFragment setProductId(long productId) {
            // Overwrites the id given to the factory.
            this.arguments.put("productId", productId);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionSearchSectionFragmentToProductFragment setIcon(@Nullable String icon) {
            this.arguments.put("icon", icon);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionSearchSectionFragmentToProductFragment setTitle(@Nullable String title) {
            this.arguments.put("title", title);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionSearchSectionFragmentToProductFragment setIsOutOfStock(boolean isOutOfStock) {
            // Stored boxed. getIsOutOfStock can read it only after this setter has been called.
            this.arguments.put("isOutOfStock", isOutOfStock);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionSearchSectionFragmentToProductFragment setIconLarge(@Nullable String iconLarge) {
            this.arguments.put("iconLarge", iconLarge);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionSearchSectionFragmentToProductFragment setSectionLinkId(long sectionLinkId) {
            // Optional. While unset, the key is left out of the Bundle and out of the value
            // comparison in equals.
            this.arguments.put("sectionLinkId", sectionLinkId);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionSearchSectionFragmentToProductFragment setStoreLinkName(@Nullable String storeLinkName) {
            this.arguments.put("storeLinkName", storeLinkName);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Each key is written only if it was set, so an unset value is absent from the Bundle,
            // while a String set to null is present with a null value.
            Bundle __result = new Bundle();
            if (arguments.containsKey("name")) {
                String name = (String) arguments.get("name");
                __result.putString("name", name);
            }
            if (arguments.containsKey("productId")) {
                // productId is always set, so this branch always runs and unboxes a present value.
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
                // Reached only when the key is set, so unboxing never meets a missing value.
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

        @SuppressWarnings("unused")
        @Nullable
        public String getName() {
            return (String) arguments.get("name");
        }

        @SuppressWarnings("unused")
        public long getProductId() {
            return (long) arguments.get("productId");
        }

        @SuppressWarnings("unused")
        @Nullable
        public String getIcon() {
            return (String) arguments.get("icon");
        }

        @SuppressWarnings("unused")
        @Nullable
        public String getTitle() {
            return (String) arguments.get("title");
        }

        /**
         * Unboxes the stored value. Calling this before setIsOutOfStock throws
         * NullPointerException, because the map holds nothing for the key.
         */
        @SuppressWarnings("unused")
        public boolean getIsOutOfStock() {
            return (boolean) arguments.get("isOutOfStock");
        }

        @SuppressWarnings("unused")
        @Nullable
        public String getIconLarge() {
            return (String) arguments.get("iconLarge");
        }

        @SuppressWarnings("unused")
        public long getSectionLinkId() {
            // Same rule as getIsOutOfStock: the key must have been set by setSectionLinkId, or
            // unboxing throws NullPointerException.
            return (long) arguments.get("sectionLinkId");
        }

        @SuppressWarnings("unused")
        @Nullable
        public String getStoreLinkName() {
            return (String) arguments.get("storeLinkName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSearchSectionFragmentToProductFragment that = (ActionSearchSectionFragmentToProductFragment) object;
            // For each argument, presence is compared first and then the value, so a key set to
            // null differs from an unset key.
            if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
                return false;
            }
            if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
                return false;
            }
            if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
                return false;
            }
            // productId is always present, so it is compared without a presence guard.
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
            // The primitive value is compared only when present, because unboxing an absent value
            // would throw; presence was already matched just above.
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
            // The action id is compared as well, though it is a fixed constant for this class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each value is mixed in with the multiplier 31, and an unset boolean or long
            // contributes 0, which keeps the result consistent with equals. For example,
            // isOutOfStock unset and isOutOfStock false both add 0, so those objects share a hash
            // while equals still tells them apart.
            int result = 1;
            result = 31 * result + (getName() != null ? getName().hashCode() : 0);
            result = 31 * result + (int) (getProductId() ^ (getProductId() >>> 32));
            result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (arguments.containsKey("isOutOfStock") && getIsOutOfStock() ? 1 : 0);
            result = 31 * result + (getIconLarge() != null ? getIconLarge().hashCode() : 0);
            // The long is folded by XOR-ing its halves only when set: sectionLinkId 3 adds 3 ^ 0 =
            // 3, and an unset one adds 0.
            result = 31 * result + (arguments.containsKey("sectionLinkId") ? (int) (getSectionLinkId() ^ (getSectionLinkId() >>> 32)) : 0);
            result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The two primitive values are read straight from the map, so an unset one prints as
            // null instead of throwing.
            return "ActionSearchSectionFragmentToProductFragment(actionId=" + getActionId() + "){"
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
         * Fixed for this class. The navigator uses it to pick the destination, and equals and
         * hashCode include it.
         */
        @Override
        public int getActionId() {
            return R.id.action_searchSectionFragment_to_productFragment;
        }
    }
}
