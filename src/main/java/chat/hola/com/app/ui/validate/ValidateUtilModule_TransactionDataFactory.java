package chat.hola.com.app.ui.validate;

import chat.hola.com.app.wallet.transaction.Model.TransactionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies the List<TransactionData> binding, which starts as an empty ArrayList.
 */
public final class ValidateUtilModule_TransactionDataFactory implements Factory<List<TransactionData>> {
  private final ValidateUtilModule module;

  public ValidateUtilModule_TransactionDataFactory(ValidateUtilModule module) {
    this.module = module;
  }

  @Override
  public List<TransactionData> get() {
    return proxyTransactionData(module);
  }

  public static ValidateUtilModule_TransactionDataFactory create(ValidateUtilModule module) {
    return new ValidateUtilModule_TransactionDataFactory(module);
  }

  public static List<TransactionData> proxyTransactionData(ValidateUtilModule instance) {
    // Throws NullPointerException on a null list; an empty list passes the check.
    return Preconditions.checkNotNull(instance.provideTransactionDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
