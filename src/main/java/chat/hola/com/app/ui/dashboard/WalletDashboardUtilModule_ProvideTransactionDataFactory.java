/*
 * Adapts WalletDashboardUtilModule.provideTransactionData to Dagger's Factory interface so a
 * component can request the wallet transaction list. get() and the static proxy share one path:
 * get() passes the stored module to the proxy, which calls the module and rejects a null result.
 */
package chat.hola.com.app.ui.dashboard;

import chat.hola.com.app.models.WalletTransactionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies the list from provideTransactionData. Each get() calls it again, so any sharing of one
 * list comes from the scope.
 */
public final class WalletDashboardUtilModule_ProvideTransactionDataFactory implements Factory<List<WalletTransactionData>> {
  private final WalletDashboardUtilModule module;

  public WalletDashboardUtilModule_ProvideTransactionDataFactory(WalletDashboardUtilModule module) {
    this.module = module;
  }

  @Override
  public List<WalletTransactionData> get() {
    return proxyProvideTransactionData(module);
  }

  /**
   * Static counterpart to the constructor; both keep the same module reference and nothing else,
   * so a factory made either way behaves the same.
   */
  public static WalletDashboardUtilModule_ProvideTransactionDataFactory create(
      WalletDashboardUtilModule module) {
    return new WalletDashboardUtilModule_ProvideTransactionDataFactory(module);
  }

  public static List<WalletTransactionData> proxyProvideTransactionData(
      WalletDashboardUtilModule instance) {
    // A null list from the module throws here and is never injected.
    return Preconditions.checkNotNull(instance.provideTransactionData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
