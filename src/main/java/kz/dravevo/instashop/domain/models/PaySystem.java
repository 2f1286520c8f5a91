/*
 * Describes a pay system by a long id, a name and a type string, all plain mutable fields.
 */
package kz.dravevo.instashop.domain.models;

public class PaySystem {

    /**
     * 0 means no pay system is chosen.
     */
    private long paySystemId;
    private String name;
    private String type;

    public long getPaySystemId() {
        return paySystemId;
    }

    /**
     * No check stops a negative id. A freshly built instance has id 0, which is the unchosen
     * state.
     */
    public void setPaySystemId(long paySystemId) {
        this.paySystemId = paySystemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
