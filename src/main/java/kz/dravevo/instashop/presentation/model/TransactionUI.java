/*
 * Holds one transaction row for display: a title, a date and a points amount as text, plus a color
 * resource for it.
 */
package kz.dravevo.instashop.presentation.model;

import androidx.annotation.ColorRes;

public class TransactionUI {

    private String title;
    private String date;
    private String points;
    /**
     * color is a color resource id to resolve against resources, not a ready color value.
     */
    @ColorRes
    private int color;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
