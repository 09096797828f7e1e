/*
 * Binds bank accounts to RowAdapter rows by filling in the two hooks that RowAdapter asks for. The
 * context, data list and typeface manager go straight to the superclass.
 */
package chat.hola.com.app.ui.withdraw.adapter;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.StripeResponse;
import chat.hola.com.app.ui.adapter.RowAdapter;

import java.util.List;

/**
 * The bank accounts payouts can go to: holder and account number.
 */
public class BankAccountAdapter extends RowAdapter<StripeResponse.Data.ExternalAccounts.Account> {

    public BankAccountAdapter(Context context, List<StripeResponse.Data.ExternalAccounts.Account> data,
                              TypefaceManager typefaceManager) {
        super(context, data, typefaceManager);
    }

    /**
     * title() supplies the holder name and detail() supplies the account number; how the two are
     * laid out is up to RowAdapter.
     */
    @Override
    protected String title(StripeResponse.Data.ExternalAccounts.Account item) {
        return item.getAccountHolderName();
    }

    @Override
    protected String detail(StripeResponse.Data.ExternalAccounts.Account item) {
        return item.getAccountNumber();
    }
}
