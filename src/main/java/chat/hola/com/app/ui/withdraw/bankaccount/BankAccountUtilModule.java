/*
 * Dagger module for the bank account screen, with each binding scoped to the activity. It supplies
 * a Loader tied to BankAccountActivity, an empty account list, and a BankAccountAdapter
 * constructed with that list. Within one scope, the list object injected elsewhere is the same
 * object passed to the adapter's constructor.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.models.StripeResponse;
import chat.hola.com.app.ui.withdraw.adapter.BankAccountAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class BankAccountUtilModule {

    @ActivityScoped
    @Provides
    Loader provideLoader(BankAccountActivity activity) {
        return new Loader(activity);
    }


    @ActivityScoped
    @Provides
    BankAccountAdapter provideAdapter(Context context, List<StripeResponse.Data.ExternalAccounts.Account> data, TypefaceManager typefaceManager) {
        return new BankAccountAdapter(context, data, typefaceManager);
    }

    @ActivityScoped
    @Provides
    List<StripeResponse.Data.ExternalAccounts.Account> provideBankList() {
        return new ArrayList<>();
    }
}
