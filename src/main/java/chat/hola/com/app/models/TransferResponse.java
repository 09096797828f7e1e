/*
 * Holds the id and time of a transfer, under "data".
 */
package chat.hola.com.app.models;

/**
 * The server's answer to a transfer: the transaction's id and time.
 */
public class TransferResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String transactionId;
        /**
         * Kept as the server's text and not parsed here.
         */
        private String transactionTime;

        public String getTransactionId() {
            return transactionId;
        }

        public String getTransactionTime() {
            return transactionTime;
        }
    }
}
