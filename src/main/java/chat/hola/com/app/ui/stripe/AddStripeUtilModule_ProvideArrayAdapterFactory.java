/*
 * Supplies an ArrayAdapter to Dagger by passing the activity from activityProvider, a KycActivity,
 * to the module's provideArrayAdapter. The instance get() and the static proxy share one
 * null-checked path. create builds the factory from a module and a provider.
 */
package chat.hola.com.app.ui.stripe;

import android.widget.ArrayAdapter;

import chat.hola.com.app.ui.kyc.KycActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ArrayAdapter binding by passing the activity from the provider to
 * provideArrayAdapter. Each get() makes a new adapter, and caching depends on the scope.
 */
public final class AddStripeUtilModule_ProvideArrayAdapterFactory implements Factory<ArrayAdapter> {
  private final AddStripeUtilModule module;

  private final Provider<KycActivity> activityProvider;

  public AddStripeUtilModule_ProvideArrayAdapterFactory(
      AddStripeUtilModule module,
      Provider<KycActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrayAdapter get() {
    // The adapter is a raw type, so callers receive it without an element type and any casts are
    // theirs to make.
    return proxyProvideArrayAdapter(module, activityProvider.get());
  }

  public static AddStripeUtilModule_ProvideArrayAdapterFactory create(AddStripeUtilModule module,
      Provider<KycActivity> activityProvider) {
    return new AddStripeUtilModule_ProvideArrayAdapterFactory(module, activityProvider);
  }

  public static ArrayAdapter proxyProvideArrayAdapter(AddStripeUtilModule instance,
      KycActivity activity) {
    // A null result from the module method fails here, rather than reaching an injected field.
    return Preconditions.checkNotNull(instance.provideArrayAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
