/*
 * Holds one payment gateway, by name, for a recharge.
 */
package chat.hola.com.app.models;

/**
 * A payment gateway: the service that charges the cards of a recharge.
 */
public class PaymentGateway {

    private String id;
    private String name;

    public String getName() {
        return name;
    }
}
