/*
 * Lets the KYC component get an AlertDialog.Builder from KycUtilModule.provideAlertDialogBuilder,
 * with the injected KycActivity as its argument. get() resolves the activity and delegates to the
 * static proxy. The proxy holds the only module call and its null check.
 */
package chat.hola.com.app.ui.kyc;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an AlertDialog.Builder through provideAlertDialogBuilder. Each get call reads the
 * activity provider and calls the module again.
 */
public final class KycUtilModule_ProvideAlertDialogBuilderFactory implements Factory<AlertDialog.Builder> {
  private final KycUtilModule module;

  /**
   * Keeping the provider instead of the activity means the factory itself holds no activity
   * reference between calls.
   */
  private final Provider<KycActivity> kycActivityProvider;

  public KycUtilModule_ProvideAlertDialogBuilderFactory(KycUtilModule module,
      Provider<KycActivity> kycActivityProvider) {
    this.module = module;
    this.kycActivityProvider = kycActivityProvider;
  }

  @Override
  public AlertDialog.Builder get() {
    return proxyProvideAlertDialogBuilder(module, kycActivityProvider.get());
  }

  /**
   * Static counterpart to the constructor. Both store the same module and provider, and neither
   * resolves the activity.
   */
  public static KycUtilModule_ProvideAlertDialogBuilderFactory create(KycUtilModule module,
      Provider<KycActivity> kycActivityProvider) {
    return new KycUtilModule_ProvideAlertDialogBuilderFactory(module, kycActivityProvider);
  }

  public static AlertDialog.Builder proxyProvideAlertDialogBuilder(KycUtilModule instance, KycActivity kycActivity) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideAlertDialogBuilder(kycActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
