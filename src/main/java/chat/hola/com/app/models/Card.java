/*
 * Holds a card saved with the payment gateway, showing only what the gateway sends back. It is
 * Serializable so it can be passed between screens.
 */
package chat.hola.com.app.models;

import java.io.Serializable;

/**
 * A card the user saved with the payment gateway: its gateway customer and the card's last digits.
 */
public class Card implements Serializable {

    private String id;
    /**
     * The gateway's id for the customer the card belongs to, as the class comment gives.
     */
    private String customer;
    private String brand;
    /**
     * Only the last digits are held, so the full number is never in this object.
     */
    private String last4;
    /**
     * Kept as the server's text; it is not parsed here.
     */
    private String expiry;

    public String getId() {
        return id;
    }

    public String getCustomer() {
        return customer;
    }

    public String getBrand() {
        return brand;
    }

    public String getLast4() {
        return last4;
    }

    public String getExpiry() {
        return expiry;
    }
}
