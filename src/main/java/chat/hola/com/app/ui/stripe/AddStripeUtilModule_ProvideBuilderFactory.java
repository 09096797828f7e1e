/*
 * Provides an AlertDialog.Builder for the AddStripeActivity to Dagger by asking the module's
 * provideBuilder. The activity comes from activityProvider at call time. The constructor stores
 * only the module and the provider, so nothing is built until get() runs.
 */
package chat.hola.com.app.ui.stripe;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new AlertDialog.Builder tied to the AddStripeActivity returned by the
 * provider.
 */
public final class AddStripeUtilModule_ProvideBuilderFactory implements Factory<AlertDialog.Builder> {
  private final AddStripeUtilModule module;

  private final Provider<AddStripeActivity> activityProvider;

  public AddStripeUtilModule_ProvideBuilderFactory(
      AddStripeUtilModule module,
      Provider<AddStripeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AlertDialog.Builder get() {
    // get() and the static proxyProvideBuilder take the same route, so a direct caller with a
    // module and an activity in hand gets the same null check.
    return proxyProvideBuilder(module, activityProvider.get());
  }

  public static AddStripeUtilModule_ProvideBuilderFactory create(AddStripeUtilModule module,
      Provider<AddStripeActivity> activityProvider) {
    return new AddStripeUtilModule_ProvideBuilderFactory(module, activityProvider);
  }

  public static AlertDialog.Builder proxyProvideBuilder(AddStripeUtilModule instance,
      AddStripeActivity addStripeActivity) {
    // Fails fast if provideBuilder returns null, because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideBuilder(addStripeActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
