/*
 * Single-text holder for a product panel; the text starts null.
 */
package kz.dravevo.instashop.domain.models;

public class Panel {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
