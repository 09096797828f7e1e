package chat.hola.com.app.ui.withdraw.bankaccount;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the module's Loader for whatever activity the provider returns at the time of the call.
 */
public final class BankAccountUtilModule_LoaderFactory implements Factory<Loader> {
  private final BankAccountUtilModule module;

  private final Provider<BankAccountActivity> activityProvider;

  public BankAccountUtilModule_LoaderFactory(BankAccountUtilModule module,
      Provider<BankAccountActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Loader get() {
    return proxyLoader(module, activityProvider.get());
  }

  public static BankAccountUtilModule_LoaderFactory create(BankAccountUtilModule module,
      Provider<BankAccountActivity> activityProvider) {
    return new BankAccountUtilModule_LoaderFactory(module, activityProvider);
  }

  /**
   * A null from provideLoader throws NullPointerException with the message below instead of being
   * passed on.
   */
  public static Loader proxyLoader(BankAccountUtilModule instance, BankAccountActivity activity) {
    return Preconditions.checkNotNull(instance.provideLoader(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
