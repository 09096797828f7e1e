package chat.hola.com.app.ui.kyc;

import chat.hola.com.app.wallet.transaction.Model.TransactionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Each get call runs provideTransactionDataList again.
 */
public final class KycUtilModule_TransactionDataFactory implements Factory<List<TransactionData>> {
  private final KycUtilModule module;

  public KycUtilModule_TransactionDataFactory(KycUtilModule module) {
    this.module = module;
  }

  @Override
  public List<TransactionData> get() {
    return proxyTransactionData(module);
  }

  public static KycUtilModule_TransactionDataFactory create(KycUtilModule module) {
    return new KycUtilModule_TransactionDataFactory(module);
  }

  public static List<TransactionData> proxyTransactionData(KycUtilModule instance) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideTransactionDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
