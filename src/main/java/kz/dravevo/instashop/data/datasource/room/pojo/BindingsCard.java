/*
 * Plain holder pairing a binding id with a maskedPan string.
 */
package kz.dravevo.instashop.data.datasource.room.pojo;

public class BindingsCard {
    public String bindingId;
    public String maskedPan;
}
