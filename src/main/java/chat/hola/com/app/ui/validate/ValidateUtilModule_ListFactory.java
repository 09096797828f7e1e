package chat.hola.com.app.ui.validate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies the List<String> binding from provideStringList.
 */
public final class ValidateUtilModule_ListFactory implements Factory<List<String>> {
  private final ValidateUtilModule module;

  public ValidateUtilModule_ListFactory(ValidateUtilModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return proxyList(module);
  }

  public static ValidateUtilModule_ListFactory create(ValidateUtilModule module) {
    return new ValidateUtilModule_ListFactory(module);
  }

  public static List<String> proxyList(ValidateUtilModule instance) {
    // Throws NullPointerException on a null list; an empty list passes.
    return Preconditions.checkNotNull(instance.provideStringList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
