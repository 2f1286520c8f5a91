/*
 * Holds the department screen's navigation arguments (departmentId, departmentName and brand) in a
 * map keyed by argument name, and converts them to and from a Bundle. Only keys actually present
 * are copied each way, so whether an argument was supplied is tracked apart from its value, and
 * equals uses that difference. Builder fills its own map, and build copies it into a new instance,
 * so later builder calls do not change arguments already built.
 */
package kz.dravevo.instashop.presentation.fragments.department;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DepartmentFragmentArgs implements NavArgs {
    /**
     * Raw map in which the presence of a key means the argument was supplied; values are a boxed
     * Long or a String.
     */
    private final HashMap arguments = new HashMap();

    private DepartmentFragmentArgs() {
    }

    private DepartmentFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static DepartmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DepartmentFragmentArgs __result = new DepartmentFragmentArgs();
        // Sets this class's loader before any value is read, so parcelled contents unparcel with
        // it.
        bundle.setClassLoader(DepartmentFragmentArgs.class.getClassLoader());
        // Keys missing from the bundle stay absent, so the getters fall back to 0 or null.
        if (bundle.containsKey("departmentId")) {
            long departmentId;
            departmentId = bundle.getLong("departmentId");
            __result.arguments.put("departmentId", departmentId);
        }
        if (bundle.containsKey("departmentName")) {
            String departmentName;
            departmentName = bundle.getString("departmentName");
            // A key that is present with a null string is stored as present-with-null, not as
            // absent.
            __result.arguments.put("departmentName", departmentName);
        }
        if (bundle.containsKey("brand")) {
            String brand;
            brand = bundle.getString("brand");
            __result.arguments.put("brand", brand);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getDepartmentId() {
        // An absent departmentId gives the graph's default 0.
        return arguments.containsKey("departmentId") ? (long) arguments.get("departmentId") : 0L;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDepartmentName() {
        // Returns null both when the argument is absent and when it was stored as null.
        return (String) arguments.get("departmentName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBrand() {
        return (String) arguments.get("brand");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Mirrors fromBundle, so a round trip keeps exactly the same set of keys.
        Bundle __result = new Bundle();
        if (arguments.containsKey("departmentId")) {
            long departmentId = (long) arguments.get("departmentId");
            __result.putLong("departmentId", departmentId);
        }
        if (arguments.containsKey("departmentName")) {
            String departmentName = (String) arguments.get("departmentName");
            __result.putString("departmentName", departmentName);
        }
        if (arguments.containsKey("brand")) {
            String brand = (String) arguments.get("brand");
            __result.putString("brand", brand);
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
        DepartmentFragmentArgs that = (DepartmentFragmentArgs) object;
        // Presence is compared before values, so args without departmentId and args with
        // departmentId 0 are unequal even though both getters return 0.
        if (arguments.containsKey("departmentId") != that.arguments.containsKey("departmentId")) {
            return false;
        }
        if (arguments.containsKey("departmentId") && getDepartmentId() != that.getDepartmentId()) {
            return false;
        }
        if (arguments.containsKey("departmentName") != that.arguments.containsKey("departmentName")) {
            return false;
        }
        if (getDepartmentName() != null ? !getDepartmentName().equals(that.getDepartmentName()) : that.getDepartmentName() != null) {
            return false;
        }
        if (arguments.containsKey("brand") != that.arguments.containsKey("brand")) {
            return false;
        }
        if (getBrand() != null ? !getBrand().equals(that.getBrand()) : that.getBrand() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the long into an int as Long.hashCode does; for departmentId 2^32, (2^32 ^ 1) cast
        // to int gives 1.
        result = 31 * result + (arguments.containsKey("departmentId") ? (int)(getDepartmentId() ^ (getDepartmentId() >>> 32)) : 0);
        // Absent and null both add 0, so equal objects always hash alike, while args that differ
        // only in presence may collide.
        result = 31 * result + (getDepartmentName() != null ? getDepartmentName().hashCode() : 0);
        result = 31 * result + (getBrand() != null ? getBrand().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Uses the raw map value, so an absent id prints null rather than the getter's 0.
        return "DepartmentFragmentArgs{"
            + "departmentId=" + arguments.get("departmentId")
            + ", departmentName=" + getDepartmentName()
            + ", brand=" + getBrand()
            + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(DepartmentFragmentArgs original) {
            // Copies the original's map, so builder edits leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public DepartmentFragmentArgs build() {
            // The constructor copies the map again, so this result is unaffected by later setter
            // calls.
            DepartmentFragmentArgs result = new DepartmentFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setDepartmentId(long departmentId) {
            this.arguments.put("departmentId", departmentId);
            return this;
        }

        @NonNull
        public Builder setDepartmentName(@Nullable String departmentName) {
            // Storing null still marks the key present, so toBundle writes it and equals treats it
            // as supplied.
            this.arguments.put("departmentName", departmentName);
            return this;
        }

        @NonNull
        public Builder setBrand(@Nullable String brand) {
            this.arguments.put("brand", brand);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getDepartmentId() {
            return arguments.containsKey("departmentId") ? (long) arguments.get("departmentId") : 0L;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getDepartmentName() {
            return (String) arguments.get("departmentName");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getBrand() {
            return (String) arguments.get("brand");
        }
    }
}
