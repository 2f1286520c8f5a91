/*
 * One delivery day: its display text, its label and the list of hour slots, which is kept and
 * returned by reference and is null until set.
 */
package kz.dravevo.instashop.presentation.model;

import java.util.List;

public class DeliveryDayUI {

    private String display;
    private String label;
    private List<DeliveryHourUI> list;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<DeliveryHourUI> getList() {
        return list;
    }

    public void setList(List<DeliveryHourUI> list) {
        this.list = list;
    }
}
