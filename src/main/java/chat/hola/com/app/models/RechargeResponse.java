/*
 * Holds the server's answer to a recharge: a message and, when a transaction was made, its data.
 */
package chat.hola.com.app.models;

import java.io.Serializable;

/**
 * The server's answer to a recharge: the transaction made, or the message of a failure.
 */
public class RechargeResponse {

    private String message;
    /**
     * Callers check it for null before reading the transaction; on failure only the message is
     * used.
     */
    private Recharge data;

    public String getMessage() {
        return message;
    }

    public Recharge getData() {
        return data;
    }

    /** The recharge transaction and the balance it left. */
    public static class Recharge implements Serializable {
        private String transactionId;
        /**
         * Held as a double, so sums of amounts can pick up rounding error.
         */
        private double amount;
        private double balance;
        /**
         * Kept as the server's text and not parsed here.
         */
        private String time;

        public String getTransactionId() {
            return transactionId;
        }

        public double getAmount() {
            return amount;
        }

        public double getBalance() {
            return balance;
        }

        public String getTime() {
            return time;
        }
    }
}
