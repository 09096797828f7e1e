/*
 * Dagger factory for the BankAccountAdapter binding. On each get() it resolves a context, the
 * account list and a typeface manager from their providers. It then passes them to
 * BankAccountUtilModule.provideAdapter through proxyProvideAdapter. The factory caches nothing
 * itself, so every call builds a new adapter unless the caller reuses the result.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.StripeResponse;
import chat.hola.com.app.ui.withdraw.adapter.BankAccountAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BankAccountUtilModule_ProvideAdapterFactory implements Factory<BankAccountAdapter> {
  private final BankAccountUtilModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the account list that the adapter is given.
   */
  private final Provider<List<StripeResponse.Data.ExternalAccounts.Account>> dataProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public BankAccountUtilModule_ProvideAdapterFactory(BankAccountUtilModule module,
      Provider<Context> contextProvider,
      Provider<List<StripeResponse.Data.ExternalAccounts.Account>> dataProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public BankAccountAdapter get() {
    // The values are pulled in the same order as provideAdapter's parameters: context, then data,
    // then typeface manager.
    return proxyProvideAdapter(module, contextProvider.get(), dataProvider.get(), typefaceManagerProvider.get());
  }

  public static BankAccountUtilModule_ProvideAdapterFactory create(BankAccountUtilModule module,
      Provider<Context> contextProvider,
      Provider<List<StripeResponse.Data.ExternalAccounts.Account>> dataProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new BankAccountUtilModule_ProvideAdapterFactory(module, contextProvider, dataProvider, typefaceManagerProvider);
  }

  /**
   * Static, so callers can build the adapter from ready values without creating a factory. If
   * provideAdapter returns null, checkNotNull throws NullPointerException with the given message.
   */
  public static BankAccountAdapter proxyProvideAdapter(BankAccountUtilModule instance,
      Context context, List<StripeResponse.Data.ExternalAccounts.Account> data,
      TypefaceManager typefaceManager) {
    return Preconditions.checkNotNull(instance.provideAdapter(context, data, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
