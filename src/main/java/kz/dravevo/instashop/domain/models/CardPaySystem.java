/*
 * A payment system variant that also carries a bound card, which is null until it is set.
 */
package kz.dravevo.instashop.domain.models;

public class CardPaySystem extends PaySystem {

    private BindingsCard bindingsCard;

    public BindingsCard getBindingsCard() {
        return bindingsCard;
    }

    public void setBindingsCard(BindingsCard bindingsCard) {
        this.bindingsCard = bindingsCard;
    }
}
