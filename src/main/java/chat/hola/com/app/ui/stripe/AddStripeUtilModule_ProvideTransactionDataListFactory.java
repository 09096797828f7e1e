/*
 * Provides a list of TransactionData to Dagger from the module's provideTransactionDataList. That
 * method takes no arguments, so the factory holds only the module.
 */
package chat.hola.com.app.ui.stripe;

import chat.hola.com.app.wallet.transaction.Model.TransactionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * get() and the static proxy both pass through the same null check, so a direct caller gets the
 * same result as an injected field.
 */
public final class AddStripeUtilModule_ProvideTransactionDataListFactory implements Factory<List<TransactionData>> {
  private final AddStripeUtilModule module;

  public AddStripeUtilModule_ProvideTransactionDataListFactory(AddStripeUtilModule module) {
    this.module = module;
  }

  @Override
  public List<TransactionData> get() {
    // Each call runs the module's provider again; this factory keeps no cached list.
    return proxyProvideTransactionDataList(module);
  }

  public static AddStripeUtilModule_ProvideTransactionDataListFactory create(AddStripeUtilModule module) {
    return new AddStripeUtilModule_ProvideTransactionDataListFactory(module);
  }

  public static List<TransactionData> proxyProvideTransactionDataList(AddStripeUtilModule instance) {
    // A null list from the provider throws here instead of being injected.
    return Preconditions.checkNotNull(instance.provideTransactionDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
