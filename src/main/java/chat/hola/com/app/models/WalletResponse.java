/*
 * Holds the wallet answer: the wallet, if any, and the KYC status.
 */
package chat.hola.com.app.models;

/**
 * The server's answer about the user's wallet: the wallet (null if the user has none) and the
 * state of its KYC check (0 not verified yet, 1 verified, any other value not submitted).
 */
public class WalletResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Wallet wallet;
        /**
         * Boxed Integer, so a missing status comes back as null; unboxing it straight into an int
         * throws a NullPointerException.
         */
        private Integer kycStatus;

        public Wallet getWallet() {
            return wallet;
        }

        public Integer getKycStatus() {
            return kycStatus;
        }

        public static class Wallet {
            /**
             * Kept as text, which matches SessionManager.setWalletBalance taking a String.
             */
            private String balance;

            public String getBalance() {
                return balance;
            }
        }
    }
}
