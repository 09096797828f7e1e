/*
 * Produces the Loader for the withdraw method screen by passing the provided activity to the
 * module's loader method. proxyLoader wraps that call in a null check, so a null from the module
 * fails at once with the quoted message instead of reaching the activity.
 */
package chat.hola.com.app.ui.withdraw.method;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawMethodUtilModule_LoaderFactory implements Factory<Loader> {
  private final WithdrawMethodUtilModule module;

  private final Provider<WithdrawMethodActivity> contextProvider;

  public WithdrawMethodUtilModule_LoaderFactory(WithdrawMethodUtilModule module,
      Provider<WithdrawMethodActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Loader get() {
    // Reads the activity provider once per call and builds a new Loader each time.
    return proxyLoader(module, contextProvider.get());
  }

  public static WithdrawMethodUtilModule_LoaderFactory create(WithdrawMethodUtilModule module,
      Provider<WithdrawMethodActivity> contextProvider) {
    return new WithdrawMethodUtilModule_LoaderFactory(module, contextProvider);
  }

  /**
   * Static form used when the caller already has the activity instance.
   */
  public static Loader proxyLoader(WithdrawMethodUtilModule instance,
      WithdrawMethodActivity context) {
    return Preconditions.checkNotNull(instance.loader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
