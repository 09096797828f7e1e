/*
 * Dagger factory for the account list binding. Each get() calls provideBankList through
 * proxyProvideBankList and caches nothing, so every call returns a new empty ArrayList unless the
 * caller reuses the result.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import chat.hola.com.app.models.StripeResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BankAccountUtilModule_ProvideBankListFactory implements Factory<List<StripeResponse.Data.ExternalAccounts.Account>> {
  private final BankAccountUtilModule module;

  public BankAccountUtilModule_ProvideBankListFactory(BankAccountUtilModule module) {
    this.module = module;
  }

  @Override
  public List<StripeResponse.Data.ExternalAccounts.Account> get() {
    return proxyProvideBankList(module);
  }

  public static BankAccountUtilModule_ProvideBankListFactory create(BankAccountUtilModule module) {
    return new BankAccountUtilModule_ProvideBankListFactory(module);
  }

  /**
   * If provideBankList returns null, checkNotNull throws NullPointerException with the message, so
   * callers never receive a null list.
   */
  public static List<StripeResponse.Data.ExternalAccounts.Account> proxyProvideBankList(
      BankAccountUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideBankList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
