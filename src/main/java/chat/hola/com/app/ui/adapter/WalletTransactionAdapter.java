/*
 * Shows wallet transactions as rows: the title is the kind plus the other party's name when there
 * is one, and the detail is the signed amount and the time.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.WalletTransactionData;

import java.util.List;

import javax.inject.Inject;

/**
 * The wallet's transactions: what each was and with whom; the amount, signed, and when.
 */
public class WalletTransactionAdapter extends RowAdapter<WalletTransactionData> {

    @Inject
    public WalletTransactionAdapter(Context context, TypefaceManager typefaceManager, List<WalletTransactionData> transactionDataList) {
        super(context, transactionDataList, typefaceManager);
    }

    @Override
    protected String title(WalletTransactionData item) {
        // With a null other user name the title is just the kind, with no trailing space.
        return item.getKind() + (item.getOtherUserName() == null ? "" : " " + item.getOtherUserName());
    }

    @Override
    protected String detail(WalletTransactionData item) {
        // Only a txnType exactly "DEBIT" gets a minus; any other value, null included, shows a
        // plus. Two spaces separate the amount from the time.
        return ("DEBIT".equals(item.getTxnType()) ? "- " : "+ ") + money(item.getAmount()) + "  " + time(item.getTime());
    }
}
