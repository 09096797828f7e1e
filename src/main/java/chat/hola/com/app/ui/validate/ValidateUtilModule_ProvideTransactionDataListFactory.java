/*
 * Supplies the transaction list from ValidateUtilModule.provideTransactionDataList. get() forwards
 * to the static proxy, which rejects null. No provider is needed because the module method takes
 * no arguments.
 */
package chat.hola.com.app.ui.validate;

import chat.hola.com.app.wallet.transaction.Model.TransactionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies the List<TransactionData> binding, which starts as an empty ArrayList.
 */
public final class ValidateUtilModule_ProvideTransactionDataListFactory implements Factory<List<TransactionData>> {
  private final ValidateUtilModule module;

  public ValidateUtilModule_ProvideTransactionDataListFactory(ValidateUtilModule module) {
    this.module = module;
  }

  @Override
  public List<TransactionData> get() {
    // The factory stores nothing, so any list shared between injected fields comes from the module
    // or a scope, not from here.
    return proxyProvideTransactionDataList(module);
  }

  public static ValidateUtilModule_ProvideTransactionDataListFactory create(ValidateUtilModule module) {
    return new ValidateUtilModule_ProvideTransactionDataListFactory(module);
  }

  public static List<TransactionData> proxyProvideTransactionDataList(ValidateUtilModule instance) {
    // Throws NullPointerException on a null list; an empty list passes the check.
    return Preconditions.checkNotNull(instance.provideTransactionDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
