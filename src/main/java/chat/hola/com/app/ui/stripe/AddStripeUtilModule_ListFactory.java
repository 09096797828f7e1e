package chat.hola.com.app.ui.stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Each get() returns a new empty ArrayList. Sharing within an activity depends on scoped caching.
 */
public final class AddStripeUtilModule_ListFactory implements Factory<List<String>> {
  private final AddStripeUtilModule module;

  public AddStripeUtilModule_ListFactory(AddStripeUtilModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return proxyList(module);
  }

  public static AddStripeUtilModule_ListFactory create(AddStripeUtilModule module) {
    return new AddStripeUtilModule_ListFactory(module);
  }

  public static List<String> proxyList(AddStripeUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideStringList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
