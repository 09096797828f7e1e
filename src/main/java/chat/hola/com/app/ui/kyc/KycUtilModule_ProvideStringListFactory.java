/*
 * Exposes KycUtilModule.provideStringList as a Factory of a string list. get() passes the stored
 * module to the static proxy, which calls the module and rejects a null list.
 */
package chat.hola.com.app.ui.kyc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Each get call runs provideStringList again.
 */
public final class KycUtilModule_ProvideStringListFactory implements Factory<List<String>> {
  private final KycUtilModule module;

  public KycUtilModule_ProvideStringListFactory(KycUtilModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return proxyProvideStringList(module);
  }

  /**
   * Static counterpart to the constructor; it keeps only the module reference.
   */
  public static KycUtilModule_ProvideStringListFactory create(KycUtilModule module) {
    return new KycUtilModule_ProvideStringListFactory(module);
  }

  public static List<String> proxyProvideStringList(KycUtilModule instance) {
    // A null from the module method throws here.
    return Preconditions.checkNotNull(
        instance.provideStringList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
