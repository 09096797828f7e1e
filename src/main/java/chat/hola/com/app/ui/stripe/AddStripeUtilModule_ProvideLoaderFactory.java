/*
 * Provides a Loader for the payout account form by giving the AddStripeActivity from
 * contextProvider to the module's provideLoader and checking the result for null. The factory
 * keeps only the module and the provider, and it asks the provider on each get().
 */
package chat.hola.com.app.ui.stripe;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the AddStripeActivity from the provider in a new Loader on every get(). Any reuse comes
 * from the activity scope.
 */
public final class AddStripeUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final AddStripeUtilModule module;

  private final Provider<AddStripeActivity> contextProvider;

  public AddStripeUtilModule_ProvideLoaderFactory(
      AddStripeUtilModule module,
      Provider<AddStripeActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Loader get() {
    return proxyProvideLoader(module, contextProvider.get());
  }

  /**
   * create does the same as the public constructor; it is the static entry for code that wires
   * factories without calling new.
   */
  public static AddStripeUtilModule_ProvideLoaderFactory create(AddStripeUtilModule module,
      Provider<AddStripeActivity> contextProvider) {
    return new AddStripeUtilModule_ProvideLoaderFactory(module, contextProvider);
  }

  public static Loader proxyProvideLoader(AddStripeUtilModule instance, AddStripeActivity context) {
    // A null result from provideLoader is rejected here, because the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
