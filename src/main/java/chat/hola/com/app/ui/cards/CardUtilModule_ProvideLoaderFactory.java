/*
 * Supplies the card screen's Loader by passing the CardActivity from its provider to the module's
 * provideLoader, which must not return null.
 */
package chat.hola.com.app.ui.cards;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final CardUtilModule module;

  /**
   * Typed as CardActivity rather than Context because provideLoader takes the activity itself.
   */
  private final Provider<CardActivity> contextProvider;

  /**
   * Stores the module and activity provider; nothing is built until get.
   */
  public CardUtilModule_ProvideLoaderFactory(CardUtilModule module,
      Provider<CardActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Loader get() {
    // The activity is fetched anew on every get, so each Loader is built for the activity the
    // provider returns at that moment.
    return proxyProvideLoader(module, contextProvider.get());
  }

  /**
   * Static builder that only calls the constructor.
   */
  public static CardUtilModule_ProvideLoaderFactory create(CardUtilModule module,
      Provider<CardActivity> contextProvider) {
    return new CardUtilModule_ProvideLoaderFactory(module, contextProvider);
  }

  public static Loader proxyProvideLoader(CardUtilModule instance, CardActivity context) {
    // Each call wraps the given activity in a new Loader. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
