/*
 * Makes the Loader for the add-bank-account screen. get() takes the AddBankAccountActivity from
 * contextProvider and passes it through the static proxy to
 * AddBankAccountUtilModule.provideLoader, which checks that the result is not null. create()
 * builds the factory from the module and the provider.
 */
package chat.hola.com.app.ui.withdraw.addbankaccount;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module's provider method on every get(), so this factory holds no Loader of its own.
 */
public final class AddBankAccountUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final AddBankAccountUtilModule module;

  /**
   * This provider is queried on each get() rather than once at construction, so the activity need
   * not exist when the factory is made.
   */
  private final Provider<AddBankAccountActivity> contextProvider;

  public AddBankAccountUtilModule_ProvideLoaderFactory(AddBankAccountUtilModule module,
      Provider<AddBankAccountActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AddBankAccountUtilModule_ProvideLoaderFactory create(AddBankAccountUtilModule module,
      Provider<AddBankAccountActivity> contextProvider) {
    return new AddBankAccountUtilModule_ProvideLoaderFactory(module, contextProvider);
  }

  public static Loader proxyProvideLoader(AddBankAccountUtilModule instance,
      AddBankAccountActivity addBankAccountActivity) {
    // A null from the module fails here with the given message instead of reaching the injected
    // field.
    return Preconditions.checkNotNull(instance.provideLoader(addBankAccountActivity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Loader get() {
    return proxyProvideLoader(module, contextProvider.get());
  }
}
