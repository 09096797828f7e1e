/*
 * Builds the Loader for the bank-account list screen. get() resolves the BankAccountActivity from
 * activityProvider and forwards it, with the module, to the static proxy, which calls
 * BankAccountUtilModule.provideLoader and rejects null. create() builds the factory without
 * resolving anything.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the module's Loader for whatever activity the provider returns at the time of the call.
 */
public final class BankAccountUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final BankAccountUtilModule module;

  private final Provider<BankAccountActivity> activityProvider;

  public BankAccountUtilModule_ProvideLoaderFactory(BankAccountUtilModule module,
      Provider<BankAccountActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Loader get() {
    // The provider is read each time, so the factory caches neither an activity nor a Loader.
    return proxyProvideLoader(module, activityProvider.get());
  }

  public static BankAccountUtilModule_ProvideLoaderFactory create(BankAccountUtilModule module,
      Provider<BankAccountActivity> activityProvider) {
    return new BankAccountUtilModule_ProvideLoaderFactory(module, activityProvider);
  }

  /**
   * A null from provideLoader throws NullPointerException with the message below instead of being
   * passed on.
   */
  public static Loader proxyProvideLoader(BankAccountUtilModule instance, BankAccountActivity activity) {
    return Preconditions.checkNotNull(instance.provideLoader(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
