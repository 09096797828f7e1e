/*
 * Produces the Loader dialog for the KYC screen. get() takes the KycActivity from contextProvider
 * and passes it through the static proxy to ValidateUtilModule.provideLoader, which checks the
 * result for null. create() is the static way to build the factory from the module and the
 * provider.
 */
package chat.hola.com.app.ui.validate;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.ui.kyc.KycActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Loader. The provider is named contextProvider but yields the KycActivity itself.
 */
public final class ValidateUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final ValidateUtilModule module;

  private final Provider<KycActivity> contextProvider;

  public ValidateUtilModule_ProvideLoaderFactory(ValidateUtilModule module,
      Provider<KycActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Loader get() {
    // The provider is asked again on each call, so a later get() may build the Loader for a
    // different KycActivity instance.
    return proxyProvideLoader(module, contextProvider.get());
  }

  public static ValidateUtilModule_ProvideLoaderFactory create(ValidateUtilModule module,
      Provider<KycActivity> contextProvider) {
    return new ValidateUtilModule_ProvideLoaderFactory(module, contextProvider);
  }

  public static Loader proxyProvideLoader(ValidateUtilModule instance, KycActivity context) {
    // Throws NullPointerException if provideLoader returns null, because the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
