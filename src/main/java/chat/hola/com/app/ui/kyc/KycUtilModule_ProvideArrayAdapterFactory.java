/*
 * Lets the KYC component get an ArrayAdapter from KycUtilModule.provideArrayAdapter, built on the
 * injected KycActivity. get() resolves the activity and hands it with the module to the static
 * proxy, which makes the module call and the null check.
 */
package chat.hola.com.app.ui.kyc;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an ArrayAdapter through KycUtilModule.provideArrayAdapter. Each get call reads the
 * activity provider and calls the module again.
 */
public final class KycUtilModule_ProvideArrayAdapterFactory implements Factory<ArrayAdapter> {
  private final KycUtilModule module;

  /**
   * Holds the provider, not the activity, so the factory keeps no activity reference of its own.
   */
  private final Provider<KycActivity> kycActivityProvider;

  public KycUtilModule_ProvideArrayAdapterFactory(KycUtilModule module,
      Provider<KycActivity> kycActivityProvider) {
    this.module = module;
    this.kycActivityProvider = kycActivityProvider;
  }

  @Override
  public ArrayAdapter get() {
    return proxyProvideArrayAdapter(module, kycActivityProvider.get());
  }

  /**
   * Static counterpart to the constructor, storing the same two references.
   */
  public static KycUtilModule_ProvideArrayAdapterFactory create(KycUtilModule module,
      Provider<KycActivity> kycActivityProvider) {
    return new KycUtilModule_ProvideArrayAdapterFactory(module, kycActivityProvider);
  }

  /**
   * Returns the raw ArrayAdapter type, so injection sites receive it with no element type checked.
   */
  public static ArrayAdapter proxyProvideArrayAdapter(KycUtilModule instance, KycActivity kycActivity) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideArrayAdapter(kycActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
