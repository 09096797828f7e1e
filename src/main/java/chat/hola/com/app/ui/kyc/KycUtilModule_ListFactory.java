package chat.hola.com.app.ui.kyc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Each get call runs provideStringList again.
 */
public final class KycUtilModule_ListFactory implements Factory<List<String>> {
  private final KycUtilModule module;

  public KycUtilModule_ListFactory(KycUtilModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return proxyList(module);
  }

  public static KycUtilModule_ListFactory create(KycUtilModule module) {
    return new KycUtilModule_ListFactory(module);
  }

  public static List<String> proxyList(KycUtilModule instance) {
    // A null from the module method throws here.
    return Preconditions.checkNotNull(
        instance.provideStringList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
