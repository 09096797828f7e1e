/*
 * Supplies one Loader per activity scope, built around the BankDetailActivity being injected.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Provides;

@dagger.Module
public class BankDetailUtilModule {

  @ActivityScoped
  @Provides
  Loader provideLoader(BankDetailActivity activity) {
    return new Loader(activity);
  }
}
