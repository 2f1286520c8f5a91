/*
 * Holds a single search word as its name, with no other state.
 */
package kz.dravevo.instashop.presentation.model;

public class SearchWordUI {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
