/*
 * Supplies a Loader built around the AddBankAccountActivity, one per activity scope, so repeated
 * requests share it.
 */
package chat.hola.com.app.ui.withdraw.addbankaccount;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Provides;

@dagger.Module
public class AddBankAccountUtilModule {
    @ActivityScoped
    @Provides
    Loader provideLoader(AddBankAccountActivity addBankAccountActivity) {
        return new Loader(addBankAccountActivity);
    }
}
