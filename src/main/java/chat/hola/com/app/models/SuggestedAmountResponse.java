/*
 * Holds the recharge amounts on offer and their currency symbol, under "data".
 */
package chat.hola.com.app.models;

import java.util.List;

/**
 * The amounts the recharge screen offers, with their currency symbol.
 */
public class SuggestedAmountResponse {

    private String message;
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String currency_symbol;
        /**
         * Amounts arrive as text, so callers parse them before any arithmetic.
         */
        private List<String> amount;

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public List<String> getAmount() {
            return amount;
        }
    }
}
