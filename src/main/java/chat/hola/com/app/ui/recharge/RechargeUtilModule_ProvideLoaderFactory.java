/*
 * Supplies a Loader for the recharge screen to Dagger by giving the RechargeActivity from
 * contextProvider to the module's provideLoader, with a null check on the way out. get() and the
 * static proxy share that one path.
 */
package chat.hola.com.app.ui.recharge;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Loader by delegating to RechargeUtilModule.provideLoader.
 */
public final class RechargeUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final RechargeUtilModule module;

  /**
   * Queried on every get(), never at construction, so each Loader is built for whichever activity
   * the provider yields at that time.
   */
  private final Provider<RechargeActivity> contextProvider;

  public RechargeUtilModule_ProvideLoaderFactory(
      RechargeUtilModule module, Provider<RechargeActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Loader get() {
    return proxyProvideLoader(module, contextProvider.get());
  }

  public static RechargeUtilModule_ProvideLoaderFactory create(
      RechargeUtilModule module, Provider<RechargeActivity> contextProvider) {
    return new RechargeUtilModule_ProvideLoaderFactory(module, contextProvider);
  }

  public static Loader proxyProvideLoader(RechargeUtilModule instance, RechargeActivity context) {
    // If the module returns a null Loader, this throws here instead of passing null on to callers.
    return Preconditions.checkNotNull(instance.provideLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
