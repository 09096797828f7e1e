/*
 * Provides the Loader for the bank-detail screen. get() takes the BankDetailActivity from
 * contextProvider and passes it through the static proxy to BankDetailUtilModule.provideLoader.
 * create() is the static constructor that wiring code uses.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the module's Loader for the current BankDetailActivity.
 */
public final class BankDetailUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final BankDetailUtilModule module;

  /**
   * Named as a context provider but typed to BankDetailActivity, which is what provideLoader
   * receives; it is resolved on each get().
   */
  private final Provider<BankDetailActivity> contextProvider;

  public BankDetailUtilModule_ProvideLoaderFactory(BankDetailUtilModule module,
      Provider<BankDetailActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Loader get() {
    return proxyProvideLoader(module, contextProvider.get());
  }

  public static BankDetailUtilModule_ProvideLoaderFactory create(BankDetailUtilModule module,
      Provider<BankDetailActivity> contextProvider) {
    return new BankDetailUtilModule_ProvideLoaderFactory(module, contextProvider);
  }

  public static Loader proxyProvideLoader(BankDetailUtilModule instance, BankDetailActivity context) {
    // provideLoader is not marked @Nullable, so a null result fails here rather than reaching an
    // injected field.
    return Preconditions.checkNotNull(instance.provideLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
