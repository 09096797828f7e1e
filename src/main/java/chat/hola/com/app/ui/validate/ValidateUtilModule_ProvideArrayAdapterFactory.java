/*
 * Yields the ArrayAdapter for the KYC screen by handing the KycActivity to
 * ValidateUtilModule.provideArrayAdapter. get() resolves the activity, then goes through the
 * static proxy so that a null result fails at once. create() builds the factory from the module
 * and the provider.
 */
package chat.hola.com.app.ui.validate;

import android.widget.ArrayAdapter;

import chat.hola.com.app.ui.kyc.KycActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ArrayAdapter binding. The KycActivity is read from its provider on every get().
 */
public final class ValidateUtilModule_ProvideArrayAdapterFactory implements Factory<ArrayAdapter> {
  /**
   * The module whose provideArrayAdapter does the building; the factory keeps no adapter of its
   * own.
   */
  private final ValidateUtilModule module;

  private final Provider<KycActivity> activityProvider;

  public ValidateUtilModule_ProvideArrayAdapterFactory(ValidateUtilModule module,
      Provider<KycActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrayAdapter get() {
    return proxyProvideArrayAdapter(module, activityProvider.get());
  }

  public static ValidateUtilModule_ProvideArrayAdapterFactory create(ValidateUtilModule module,
      Provider<KycActivity> activityProvider) {
    return new ValidateUtilModule_ProvideArrayAdapterFactory(module, activityProvider);
  }

  public static ArrayAdapter proxyProvideArrayAdapter(ValidateUtilModule instance,
      KycActivity kycActivity) {
    // Throws NullPointerException if provideArrayAdapter returns null, because the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideArrayAdapter(kycActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
