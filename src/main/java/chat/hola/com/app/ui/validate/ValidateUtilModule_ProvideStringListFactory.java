/*
 * Hands out the string list from ValidateUtilModule.provideStringList; get() and the static proxy
 * take no other input, so the module alone decides what the list holds.
 */
package chat.hola.com.app.ui.validate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies the List<String> binding from provideStringList.
 */
public final class ValidateUtilModule_ProvideStringListFactory implements Factory<List<String>> {
  private final ValidateUtilModule module;

  public ValidateUtilModule_ProvideStringListFactory(ValidateUtilModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // Each call reaches the module again, so whether callers share one list depends on what
    // provideStringList returns, not on this factory.
    return proxyProvideStringList(module);
  }

  public static ValidateUtilModule_ProvideStringListFactory create(ValidateUtilModule module) {
    return new ValidateUtilModule_ProvideStringListFactory(module);
  }

  public static List<String> proxyProvideStringList(ValidateUtilModule instance) {
    // Throws NullPointerException on a null list; an empty list passes.
    return Preconditions.checkNotNull(instance.provideStringList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
