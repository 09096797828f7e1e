/*
 * Holds one entry of the wallet history. Its direction, kind and other party come as text from the
 * server. Page groups one batch of entries with the marker for the next batch. It is Serializable
 * so an entry can be passed to a detail screen.
 */
package chat.hola.com.app.models;

import java.io.Serializable;
import java.util.List;

/**
 * A wallet transaction: txnType CREDIT or DEBIT, kind recharge, transfer or withdraw; a transfer
 * names the other user.
 */
public class WalletTransactionData implements Serializable {

    private String transactionId;
    /**
     * Compared as text, so "CREDIT" and "DEBIT" must match exactly, case included.
     */
    private String txnType;
    private String kind;
    /**
     * A double, with no sign: the direction comes from txnType, not from the amount.
     */
    private double amount;
    private String time;
    /**
     * Set only when kind is a transfer, as the class comment gives; otherwise null.
     */
    private String otherUserId;
    private String otherUserName;
    private String notes;
    /**
     * The server's flag for the entry; nothing here derives it.
     */
    private boolean accepted;

    public String getTransactionId() {
        return transactionId;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getKind() {
        return kind;
    }

    public double getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public String getOtherUserName() {
        return otherUserName;
    }

    public String getNotes() {
        return notes;
    }

    public boolean isAccepted() {
        return accepted;
    }

    /** A page of transactions and the next page's number, null after the last. */
    public static class Page {
        private List<WalletTransactionData> transactions;
        /**
         * Kept as text and passed back as it came when the next page is asked for.
         */
        private String nextPage;

        public List<WalletTransactionData> getTransactions() {
            return transactions;
        }

        public String getNextPage() {
            return nextPage;
        }
    }
}
