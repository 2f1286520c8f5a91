/*
 * Pairs a sort code string with an int value; nothing here orders anything by them.
 */
package kz.dravevo.instashop.domain.models;

public class Sort {

    private String code;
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
