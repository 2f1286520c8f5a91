/*
 * Holds one sort option as a code string and an int value, carried through a Parcel by
 * SortUI$$Parcelable.
 */
package kz.dravevo.instashop.presentation.model;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class SortUI {

    private String code;
    private int value;

    /**
     * Needed by SortUI$$Parcelable.read, which calls new SortUI() before the setters.
     */
    public SortUI() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
