/*
 * Builds the wallet dashboard's transaction adapter by calling
 * WalletDashboardUtilModule.provideWalletTransactionAdapter. get() resolves the three dependencies
 * from their providers in a fixed order (context, typeface manager, list) and passes them with the
 * module to the static proxy. The proxy makes the one module call and the null check. Because the
 * proxy is static, a caller that already holds resolved values can build the adapter without a
 * factory instance.
 */
package chat.hola.com.app.ui.dashboard;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.WalletTransactionData;
import chat.hola.com.app.ui.adapter.WalletTransactionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the transaction adapter from a context, a typeface manager and the transaction list. Each
 * is pulled from its provider on every get().
 */
public final class WalletDashboardUtilModule_ProvideWalletTransactionAdapterFactory implements Factory<WalletTransactionAdapter> {
  private final WalletDashboardUtilModule module;

  /**
   * Providers are kept instead of values. Whether two get() calls see the same context, typeface
   * manager or list depends on how each provider is scoped, not on this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<List<WalletTransactionData>> listProvider;

  public WalletDashboardUtilModule_ProvideWalletTransactionAdapterFactory(
      WalletDashboardUtilModule module, Provider<Context> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<List<WalletTransactionData>> listProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.listProvider = listProvider;
  }

  @Override
  public WalletTransactionAdapter get() {
    // The list comes from its own provider, so under the activity scope the adapter gets the same
    // instance that other injections of the list receive.
    return proxyProvideWalletTransactionAdapter(module, contextProvider.get(), typefaceManagerProvider.get(), listProvider.get());
  }

  /**
   * Same result as the constructor. All four references are stored unchanged and none is resolved
   * until get() runs.
   */
  public static WalletDashboardUtilModule_ProvideWalletTransactionAdapterFactory create(
      WalletDashboardUtilModule module, Provider<Context> contextProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<List<WalletTransactionData>> listProvider) {
    return new WalletDashboardUtilModule_ProvideWalletTransactionAdapterFactory(module, contextProvider, typefaceManagerProvider, listProvider);
  }

  /**
   * The arguments reach the module in the order received. A null context, typeface manager or list
   * is not checked here; only the module's return value is.
   */
  public static WalletTransactionAdapter proxyProvideWalletTransactionAdapter(
      WalletDashboardUtilModule instance, Context context, TypefaceManager typefaceManager,
      List<WalletTransactionData> list) {
    // A null adapter from the module throws here with this message and is never injected.
    return Preconditions.checkNotNull(instance.provideWalletTransactionAdapter(context, typefaceManager, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
