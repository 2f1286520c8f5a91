/*
 * Holds one titled entry: a plain-text title and an info body as Spanned, so the body can carry
 * styling.
 */
package kz.dravevo.instashop.presentation.model;

import android.text.Spanned;

public class WebkassaItemUI {

    private String title;
    private Spanned info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Spanned getInfo() {
        return info;
    }

    public void setInfo(Spanned info) {
        this.info = info;
    }
}
