package kz.dravevo.instashop.domain.exceptions;

/**
 * Checked exception for an order the server did not confirm; error is the server's own text.
 */
public class OrderNotConfirmedException extends Exception implements InstashopException {
    private final String error;

    public OrderNotConfirmedException(String error) {
        super(error);
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
