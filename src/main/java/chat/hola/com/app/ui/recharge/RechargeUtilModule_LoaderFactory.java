package chat.hola.com.app.ui.recharge;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Loader by delegating to RechargeUtilModule.provideLoader.
 */
public final class RechargeUtilModule_LoaderFactory implements Factory<Loader> {
  private final RechargeUtilModule module;

  private final Provider<RechargeActivity> contextProvider;

  public RechargeUtilModule_LoaderFactory(
      RechargeUtilModule module, Provider<RechargeActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Loader get() {
    return proxyLoader(module, contextProvider.get());
  }

  public static RechargeUtilModule_LoaderFactory create(
      RechargeUtilModule module, Provider<RechargeActivity> contextProvider) {
    return new RechargeUtilModule_LoaderFactory(module, contextProvider);
  }

  public static Loader proxyLoader(RechargeUtilModule instance, RechargeActivity context) {
    // If the module returns a null Loader, this throws here instead of passing null on to callers.
    return Preconditions.checkNotNull(instance.provideLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
