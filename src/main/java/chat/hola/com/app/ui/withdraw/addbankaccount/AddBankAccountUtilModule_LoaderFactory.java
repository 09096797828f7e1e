package chat.hola.com.app.ui.withdraw.addbankaccount;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module's provider method on every get(), so this factory holds no Loader of its own.
 */
public final class AddBankAccountUtilModule_LoaderFactory implements Factory<Loader> {
  private final AddBankAccountUtilModule module;

  private final Provider<AddBankAccountActivity> contextProvider;

  public AddBankAccountUtilModule_LoaderFactory(AddBankAccountUtilModule module,
      Provider<AddBankAccountActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AddBankAccountUtilModule_LoaderFactory create(AddBankAccountUtilModule module,
      Provider<AddBankAccountActivity> contextProvider) {
    return new AddBankAccountUtilModule_LoaderFactory(module, contextProvider);
  }

  public static Loader proxyLoader(AddBankAccountUtilModule instance,
      AddBankAccountActivity addBankAccountActivity) {
    // A null from the module fails here with the given message instead of reaching the injected
    // field.
    return Preconditions.checkNotNull(instance.provideLoader(addBankAccountActivity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Loader get() {
    return proxyLoader(module, contextProvider.get());
  }
}
