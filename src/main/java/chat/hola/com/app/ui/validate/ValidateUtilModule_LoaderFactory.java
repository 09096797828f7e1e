package chat.hola.com.app.ui.validate;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.ui.kyc.KycActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Loader. The provider is named contextProvider but yields the KycActivity itself.
 */
public final class ValidateUtilModule_LoaderFactory implements Factory<Loader> {
  private final ValidateUtilModule module;

  private final Provider<KycActivity> contextProvider;

  public ValidateUtilModule_LoaderFactory(ValidateUtilModule module,
      Provider<KycActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Loader get() {
    return proxyLoader(module, contextProvider.get());
  }

  public static ValidateUtilModule_LoaderFactory create(ValidateUtilModule module,
      Provider<KycActivity> contextProvider) {
    return new ValidateUtilModule_LoaderFactory(module, contextProvider);
  }

  public static Loader proxyLoader(ValidateUtilModule instance, KycActivity context) {
    // Throws NullPointerException if provideLoader returns null, because the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
