package chat.hola.com.app.ui.withdraw.bankdetail;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the module's Loader for the current BankDetailActivity.
 */
public final class BankDetailUtilModule_LoaderFactory implements Factory<Loader> {
  private final BankDetailUtilModule module;

  private final Provider<BankDetailActivity> contextProvider;

  public BankDetailUtilModule_LoaderFactory(BankDetailUtilModule module,
      Provider<BankDetailActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Loader get() {
    return proxyLoader(module, contextProvider.get());
  }

  public static BankDetailUtilModule_LoaderFactory create(BankDetailUtilModule module,
      Provider<BankDetailActivity> contextProvider) {
    return new BankDetailUtilModule_LoaderFactory(module, contextProvider);
  }

  public static Loader proxyLoader(BankDetailUtilModule instance, BankDetailActivity context) {
    // provideLoader is not marked @Nullable, so a null result fails here rather than reaching an
    // injected field.
    return Preconditions.checkNotNull(instance.provideLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
