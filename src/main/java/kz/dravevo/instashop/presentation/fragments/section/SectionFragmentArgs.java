/*
 * Holds a section screen's navigation arguments in a map, with typed getters, conversion to and
 * from a Bundle, value equality and a Builder. Three long ids and three nullable strings share one
 * map keyed by their names. A key is present only if it was in the source bundle or was set on the
 * builder. fromBundle and toBundle copy only present keys, so an unset argument stays distinct
 * from one set to null. equals compares both key presence and values.
 */
package kz.dravevo.instashop.presentation.fragments.section;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SectionFragmentArgs implements NavArgs {
  /**
   * Ids are stored as boxed longs and names as String or null; a key whose value is null still
   * counts as set.
   */
  private final HashMap arguments = new HashMap();

  private SectionFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later builder setters do not change this instance.
   */
  private SectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SectionFragmentArgs __result = new SectionFragmentArgs();
    // Sets the class loader on the bundle before any value is read.
    bundle.setClassLoader(SectionFragmentArgs.class.getClassLoader());
    // Absent keys are left out of the map, so containsKey tells an unset argument from a set one;
    // the id getters give 0 for them.
    if (bundle.containsKey("shelveId")) {
      long shelveId;
      shelveId = bundle.getLong("shelveId");
      __result.arguments.put("shelveId", shelveId);
    }
    if (bundle.containsKey("departmentId")) {
      long departmentId;
      departmentId = bundle.getLong("departmentId");
      __result.arguments.put("departmentId", departmentId);
    }
    if (bundle.containsKey("sectionId")) {
      long sectionId;
      sectionId = bundle.getLong("sectionId");
      __result.arguments.put("sectionId", sectionId);
    }
    if (bundle.containsKey("sectionName")) {
      String sectionName;
      // getString can return null even when the key exists, and that null is kept as a set value.
      sectionName = bundle.getString("sectionName");
      __result.arguments.put("sectionName", sectionName);
    }
    if (bundle.containsKey("storeLinkName")) {
      String storeLinkName;
      storeLinkName = bundle.getString("storeLinkName");
      __result.arguments.put("storeLinkName", storeLinkName);
    }
    if (bundle.containsKey("brand")) {
      String brand;
      brand = bundle.getString("brand");
      __result.arguments.put("brand", brand);
    }
    return __result;
  }

  /**
   * Gives the graph's default 0 when shelveId is not set. The departmentId and sectionId getters
   * follow the same rule.
   */
  public long getShelveId() {
    return arguments.containsKey("shelveId") ? (long) arguments.get("shelveId") : 0L;
  }

  public long getDepartmentId() {
    return arguments.containsKey("departmentId") ? (long) arguments.get("departmentId") : 0L;
  }

  public long getSectionId() {
    return arguments.containsKey("sectionId") ? (long) arguments.get("sectionId") : 0L;
  }

  @SuppressWarnings("ConstantConditions")
  @Nullable
  public String getSectionName() {
    // Returns null both when the argument is unset and when it was set to null; only containsKey
    // tells them apart.
    return (String) arguments.get("sectionName");
  }

  @SuppressWarnings("ConstantConditions")
  @Nullable
  public String getStoreLinkName() {
    return (String) arguments.get("storeLinkName");
  }

  @SuppressWarnings("ConstantConditions")
  @Nullable
  public String getBrand() {
    return (String) arguments.get("brand");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Mirrors fromBundle with the same six keys and presence rule, so fromBundle(toBundle())
    // equals the original.
    Bundle __result = new Bundle();
    if (arguments.containsKey("shelveId")) {
      long shelveId = (long) arguments.get("shelveId");
      __result.putLong("shelveId", shelveId);
    }
    if (arguments.containsKey("departmentId")) {
      long departmentId = (long) arguments.get("departmentId");
      __result.putLong("departmentId", departmentId);
    }
    if (arguments.containsKey("sectionId")) {
      long sectionId = (long) arguments.get("sectionId");
      __result.putLong("sectionId", sectionId);
    }
    if (arguments.containsKey("sectionName")) {
      String sectionName = (String) arguments.get("sectionName");
      __result.putString("sectionName", sectionName);
    }
    if (arguments.containsKey("storeLinkName")) {
      String storeLinkName = (String) arguments.get("storeLinkName");
      __result.putString("storeLinkName", storeLinkName);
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
    // Uses getClass rather than instanceof, so an instance of a subclass never equals this one.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SectionFragmentArgs that = (SectionFragmentArgs) object;
    if (arguments.containsKey("shelveId") != that.arguments.containsKey("shelveId")) {
      return false;
    }
    // The long getters are read here only when both sides hold the key.
    if (arguments.containsKey("shelveId") && getShelveId() != that.getShelveId()) {
      return false;
    }
    if (arguments.containsKey("departmentId") != that.arguments.containsKey("departmentId")) {
      return false;
    }
    if (arguments.containsKey("departmentId") && getDepartmentId() != that.getDepartmentId()) {
      return false;
    }
    if (arguments.containsKey("sectionId") != that.arguments.containsKey("sectionId")) {
      return false;
    }
    if (arguments.containsKey("sectionId") && getSectionId() != that.getSectionId()) {
      return false;
    }
    if (arguments.containsKey("sectionName") != that.arguments.containsKey("sectionName")) {
      return false;
    }
    // Two null names count as equal; key presence was already matched just above.
    if (getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null) {
      return false;
    }
    if (arguments.containsKey("storeLinkName") != that.arguments.containsKey("storeLinkName")) {
      return false;
    }
    if (getStoreLinkName() != null ? !getStoreLinkName().equals(that.getStoreLinkName()) : that.getStoreLinkName() != null) {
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
    // Calls a long getter only when its key is set, so hashCode and toString work whether or not
    // shelveId, departmentId and sectionId are set.
    int result = 1;
    // Each long is folded to an int by XOR of its high and low 32 bits, so id 5 gives 5; an unset
    // id and an id set to 0 both add 0, though equals still tells them apart.
    result = 31 * result + (arguments.containsKey("shelveId") ? (int)(getShelveId() ^ (getShelveId() >>> 32)) : 0);
    result = 31 * result + (arguments.containsKey("departmentId") ? (int)(getDepartmentId() ^ (getDepartmentId() >>> 32)) : 0);
    result = 31 * result + (arguments.containsKey("sectionId") ? (int)(getSectionId() ^ (getSectionId() >>> 32)) : 0);
    result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
    result = 31 * result + (getStoreLinkName() != null ? getStoreLinkName().hashCode() : 0);
    result = 31 * result + (getBrand() != null ? getBrand().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the raw map values, so an unset id shows as null rather than the getters' 0.
    return "SectionFragmentArgs{"
        + "shelveId=" + arguments.get("shelveId")
        + ", departmentId=" + arguments.get("departmentId")
        + ", sectionId=" + arguments.get("sectionId")
        + ", sectionName=" + getSectionName()
        + ", storeLinkName=" + getStoreLinkName()
        + ", brand=" + getBrand()
        + "}";
  }

  /**
   * Collects arguments for a new SectionFragmentArgs; the copying constructor starts from an
   * existing instance's entries.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(SectionFragmentArgs original) {
      // Copies the entries, so the builder and the original do not share one map.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SectionFragmentArgs build() {
      SectionFragmentArgs result = new SectionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShelveId(long shelveId) {
      // Autoboxes to Long, which the getters' (long) casts unbox.
      this.arguments.put("shelveId", shelveId);
      return this;
    }

    @NonNull
    public Builder setDepartmentId(long departmentId) {
      this.arguments.put("departmentId", departmentId);
      return this;
    }

    @NonNull
    public Builder setSectionId(long sectionId) {
      this.arguments.put("sectionId", sectionId);
      return this;
    }

    @NonNull
    public Builder setSectionName(@Nullable String sectionName) {
      // Storing null still marks the key present, so toBundle writes a null string for it.
      this.arguments.put("sectionName", sectionName);
      return this;
    }

    @NonNull
    public Builder setStoreLinkName(@Nullable String storeLinkName) {
      this.arguments.put("storeLinkName", storeLinkName);
      return this;
    }

    @NonNull
    public Builder setBrand(@Nullable String brand) {
      this.arguments.put("brand", brand);
      return this;
    }

    /**
     * Returns the same 0 default as the args class when the key is unset.
     */
    public long getShelveId() {
      return arguments.containsKey("shelveId") ? (long) arguments.get("shelveId") : 0L;
    }

    public long getDepartmentId() {
      return arguments.containsKey("departmentId") ? (long) arguments.get("departmentId") : 0L;
    }

    public long getSectionId() {
      return arguments.containsKey("sectionId") ? (long) arguments.get("sectionId") : 0L;
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public String getSectionName() {
      return (String) arguments.get("sectionName");
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public String getStoreLinkName() {
      return (String) arguments.get("storeLinkName");
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public String getBrand() {
      return (String) arguments.get("brand");
    }
  }
}
