/*
 * Holds the user's payout account as JSON nests it: data, then external_accounts, then data again
 * for the list of bank accounts. The fields are read by name, except externalAccounts, which
 * @SerializedName maps from its snake_case key. Getters only, so values come from parsing.
 */
package chat.hola.com.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The user's payout account: its status, whether earnings can be paid out, and its bank accounts.
 */
public class StripeResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String status;
        /**
         * An int as the server sends it, not a boolean; the meaning of each value is not set here.
         */
        private int isEarningEligible;
        /**
         * Gson reads the JSON key "external_accounts" into this camelCase field; the other fields
         * must match their keys as written.
         */
        @SerializedName("external_accounts")
        private ExternalAccounts externalAccounts;

        public String getStatus() {
            return status;
        }

        public int getIsEarningEligible() {
            return isEarningEligible;
        }

        public ExternalAccounts getExternalAccounts() {
            return externalAccounts;
        }

        public static class ExternalAccounts {
            /**
             * The list sits one level down under "data", so callers step through ExternalAccounts
             * to reach it.
             */
            private List<Account> data;

            public List<Account> getData() {
                return data;
            }

            /** A bank account payouts go to. */
            public static class Account implements Serializable {
                private String id;
                /**
                 * Kept as text as the server sends it, so leading zeros are kept.
                 */
                private String accountNumber;
                private String routingNumber;
                private String accountHolderName;

                public String getId() {
                    return id;
                }

                public String getAccountNumber() {
                    return accountNumber;
                }

                public String getRoutingNumber() {
                    return routingNumber;
                }

                public String getAccountHolderName() {
                    return accountHolderName;
                }
            }
        }
    }
}
