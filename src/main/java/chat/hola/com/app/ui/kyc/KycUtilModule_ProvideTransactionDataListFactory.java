/*
 * Exposes KycUtilModule.provideTransactionDataList as a Factory of transaction data. get()
 * delegates to the static proxy, which calls the module and rejects a null list. No other state is
 * kept besides the module.
 */
package chat.hola.com.app.ui.kyc;

import chat.hola.com.app.wallet.transaction.Model.TransactionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Each get call runs provideTransactionDataList again.
 */
public final class KycUtilModule_ProvideTransactionDataListFactory implements Factory<List<TransactionData>> {
  private final KycUtilModule module;

  public KycUtilModule_ProvideTransactionDataListFactory(KycUtilModule module) {
    this.module = module;
  }

  @Override
  public List<TransactionData> get() {
    return proxyProvideTransactionDataList(module);
  }

  /**
   * Static counterpart to the constructor. The returned factory holds only this module.
   */
  public static KycUtilModule_ProvideTransactionDataListFactory create(KycUtilModule module) {
    return new KycUtilModule_ProvideTransactionDataListFactory(module);
  }

  public static List<TransactionData> proxyProvideTransactionDataList(KycUtilModule instance) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideTransactionDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
