/*
 * Builds WalletTransactionAdapter instances for dependency injection. It keeps providers for a
 * context, a typeface manager and a transaction list, and get resolves them into a new adapter on
 * each call. create assembles the factory from providers, and newWalletTransactionAdapter calls
 * the constructor with already resolved values.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.WalletTransactionData;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class WalletTransactionAdapter_Factory implements Factory<WalletTransactionAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  /**
   * Supplies the transaction rows the adapter receives. The bound provider decides whether
   * successive adapters see the same list.
   */
  private final Provider<List<WalletTransactionData>> transactionDataListProvider;

  public WalletTransactionAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<List<WalletTransactionData>> transactionDataListProvider) {
    this.contextProvider = contextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.transactionDataListProvider = transactionDataListProvider;
  }

  @Override
  public WalletTransactionAdapter get() {
    return new WalletTransactionAdapter(
        contextProvider.get(), typefaceManagerProvider.get(), transactionDataListProvider.get());
  }

  public static WalletTransactionAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<List<WalletTransactionData>> transactionDataListProvider) {
    return new WalletTransactionAdapter_Factory(
        contextProvider, typefaceManagerProvider, transactionDataListProvider);
  }

  /**
   * Parameter order mirrors the adapter constructor: context, typeface manager, then transaction
   * list.
   */
  public static WalletTransactionAdapter newWalletTransactionAdapter(
      Context context, TypefaceManager typefaceManager, List<WalletTransactionData> transactionDataList) {
    return new WalletTransactionAdapter(context, typefaceManager, transactionDataList);
  }
}
