/*
 * Provides a List of String to Dagger from the module's provideStringList. There is no provider
 * input, because the module method takes no arguments.
 */
package chat.hola.com.app.ui.stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Each get() returns a new empty ArrayList. Sharing within an activity depends on scoped caching.
 */
public final class AddStripeUtilModule_ProvideStringListFactory implements Factory<List<String>> {
  private final AddStripeUtilModule module;

  public AddStripeUtilModule_ProvideStringListFactory(AddStripeUtilModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return proxyProvideStringList(module);
  }

  public static AddStripeUtilModule_ProvideStringListFactory create(AddStripeUtilModule module) {
    return new AddStripeUtilModule_ProvideStringListFactory(module);
  }

  public static List<String> proxyProvideStringList(AddStripeUtilModule instance) {
    // A null list from provideStringList throws NullPointerException here, with the message below,
    // instead of being injected.
    return Preconditions.checkNotNull(instance.provideStringList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
