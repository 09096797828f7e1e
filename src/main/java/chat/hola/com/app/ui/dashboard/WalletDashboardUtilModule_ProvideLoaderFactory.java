/*
 * Dagger factory giving WalletDashboardActivity its Loader: get takes the activity from its
 * provider and passes it to the module's provideLoader, whose result is checked for null.
 */
package chat.hola.com.app.ui.dashboard;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a Loader for the current WalletDashboardActivity by calling the module.
 */
public final class WalletDashboardUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  /**
   * The module instance whose provideLoader builds each Loader.
   */
  private final WalletDashboardUtilModule module;

  /**
   * Yields the activity the Loader is built for; it is read again on every get.
   */
  private final Provider<WalletDashboardActivity> contextProvider;

  public WalletDashboardUtilModule_ProvideLoaderFactory(WalletDashboardUtilModule module,
      Provider<WalletDashboardActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Loader get() {
    // Nothing is cached, so every get asks the module again.
    return proxyProvideLoader(module, contextProvider.get());
  }

  /**
   * Stores the module and provider without calling them, so nothing is built until get.
   */
  public static WalletDashboardUtilModule_ProvideLoaderFactory create(WalletDashboardUtilModule module,
      Provider<WalletDashboardActivity> contextProvider) {
    return new WalletDashboardUtilModule_ProvideLoaderFactory(module, contextProvider);
  }

  public static Loader proxyProvideLoader(WalletDashboardUtilModule instance,
      WalletDashboardActivity context) {
    // provideLoader is not marked @Nullable, so a null result throws here with this message
    // instead of being injected.
    return Preconditions.checkNotNull(instance.provideLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
