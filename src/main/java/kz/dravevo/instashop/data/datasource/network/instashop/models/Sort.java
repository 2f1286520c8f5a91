/*
 * Gson binding for a JSON object holding a code string and an int value. A reply without the value
 * key leaves value at 0, because the field is a primitive.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models;

import com.google.gson.annotations.SerializedName;

public class Sort {

    @SerializedName("code")
    private String code;

    @SerializedName("value")
    private int value;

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
