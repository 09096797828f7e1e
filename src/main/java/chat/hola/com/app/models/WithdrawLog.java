/*
 * Holds the withdrawal log as the JSON nests it: data, then data again for the list of
 * withdrawals. The nested DataResponse is a different type from the models package's generic
 * DataResponse.
 */
package chat.hola.com.app.models;

import java.io.Serializable;
import java.util.List;

/**
 * The server's answer to the withdrawal log request.
 */
public class WithdrawLog {

    /**
     * Inside WithdrawLog the name DataResponse means the nested class below, not the generic one
     * in this package.
     */
    private DataResponse data;

    public DataResponse getData() {
        return data;
    }

    public static class DataResponse {

        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        /** One withdrawal. */
        public static class Data implements Serializable {
            private String id;
            private double amount;
            /**
             * The fee is held apart from the amount; nothing here says whether the amount already
             * includes it.
             */
            private double fee;
            private String bank;
            private String accountNumber;
            private String time;

            public String getId() {
                return id;
            }

            public double getAmount() {
                return amount;
            }

            public double getFee() {
                return fee;
            }

            public String getBank() {
                return bank;
            }

            public String getAccountNumber() {
                return accountNumber;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
