/*
 * Builds an AlertDialog.Builder for the KYC screen by passing the KycActivity from its provider to
 * ValidateUtilModule.provideAlertDialogBuilder. get() fetches the activity and hands it to the
 * static proxy, which checks that the result is not null. create() is the static entry that wiring
 * code uses instead of the constructor.
 */
package chat.hola.com.app.ui.validate;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.ui.kyc.KycActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AlertDialog.Builder binding. A Builder is stateful, so sharing one across dialogs
 * carries settings over.
 */
public final class ValidateUtilModule_ProvideAlertDialogBuilderFactory implements Factory<AlertDialog.Builder> {
  private final ValidateUtilModule module;

  /**
   * This provider is read on each get(), so the Builder is made with whatever KycActivity it
   * returns at that moment.
   */
  private final Provider<KycActivity> activityProvider;

  public ValidateUtilModule_ProvideAlertDialogBuilderFactory(ValidateUtilModule module,
      Provider<KycActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AlertDialog.Builder get() {
    return proxyProvideAlertDialogBuilder(module, activityProvider.get());
  }

  public static ValidateUtilModule_ProvideAlertDialogBuilderFactory create(ValidateUtilModule module,
      Provider<KycActivity> activityProvider) {
    return new ValidateUtilModule_ProvideAlertDialogBuilderFactory(module, activityProvider);
  }

  public static AlertDialog.Builder proxyProvideAlertDialogBuilder(ValidateUtilModule instance,
      KycActivity kycActivity) {
    // Throws NullPointerException if provideAlertDialogBuilder returns null, because the binding
    // is not @Nullable.
    return Preconditions.checkNotNull(instance.provideAlertDialogBuilder(kycActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
