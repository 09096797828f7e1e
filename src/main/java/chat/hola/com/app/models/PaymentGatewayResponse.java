/*
 * Holds the list of gateways a recharge can use.
 */
package chat.hola.com.app.models;

import java.util.List;

/**
 * The payment gateways a wallet can be recharged through.
 */
public class PaymentGatewayResponse {

    /**
     * Null when the answer has no such key, so callers check before looping.
     */
    private List<PaymentGateway> paymentGateways;

    public List<PaymentGateway> getPaymentGateways() {
        return paymentGateways;
    }
}
