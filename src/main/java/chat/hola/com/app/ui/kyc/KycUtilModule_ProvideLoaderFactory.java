/*
 * Lets the KYC component get a Loader from KycUtilModule.provideLoader. get() resolves the
 * KycActivity from the provider and passes it with the module to the static proxy, which holds the
 * module call and its null check.
 */
package chat.hola.com.app.ui.kyc;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a Loader built on KycActivity. Each get call reads the activity provider and calls
 * provideLoader again.
 */
public final class KycUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final KycUtilModule module;

  /**
   * Despite the name, this provider yields the KycActivity itself. That activity is the argument
   * passed to provideLoader.
   */
  private final Provider<KycActivity> contextProvider;

  public KycUtilModule_ProvideLoaderFactory(KycUtilModule module, Provider<KycActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Loader get() {
    return proxyProvideLoader(module, contextProvider.get());
  }

  /**
   * Static counterpart to the constructor. It stores the module and provider without resolving
   * either.
   */
  public static KycUtilModule_ProvideLoaderFactory create(KycUtilModule module,
      Provider<KycActivity> contextProvider) {
    return new KycUtilModule_ProvideLoaderFactory(module, contextProvider);
  }

  public static Loader proxyProvideLoader(KycUtilModule instance, KycActivity activity) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideLoader(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
