/*
 * Dagger factory for the card screen's CardAdapter: it keeps the module and the providers for the
 * context, the card list and the typeface manager, and get passes their current values to
 * provideCardAdapter. create is the static way to build the factory, and proxyProvideCardAdapter
 * is the static step that calls the module and checks the result.
 */
package chat.hola.com.app.ui.cards;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.Card;
import chat.hola.com.app.ui.adapter.CardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds no cached value itself. Each get() calls provideCardAdapter again and fetches fresh values
 * from all three providers.
 */
public final class CardUtilModule_ProvideCardAdapterFactory implements Factory<CardAdapter> {
  /**
   * The module instance whose provideCardAdapter builds the adapter.
   */
  private final CardUtilModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the list the adapter is built around; which instance that is depends on how this
   * provider is bound.
   */
  private final Provider<List<Card>> cardsProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public CardUtilModule_ProvideCardAdapterFactory(CardUtilModule module, Provider<Context> contextProvider,
      Provider<List<Card>> cardsProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cardsProvider = cardsProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public CardAdapter get() {
    // Arguments are fetched in parameter order: context, then cards, then typeface manager.
    return proxyProvideCardAdapter(module, contextProvider.get(), cardsProvider.get(), typefaceManagerProvider.get());
  }

  /**
   * Only calls the constructor; the module and providers are stored as given and not called until
   * get.
   */
  public static CardUtilModule_ProvideCardAdapterFactory create(CardUtilModule module,
      Provider<Context> contextProvider, Provider<List<Card>> cardsProvider, Provider<TypefaceManager> typefaceManagerProvider) {
    return new CardUtilModule_ProvideCardAdapterFactory(module, contextProvider, cardsProvider, typefaceManagerProvider);
  }

  /**
   * Can be called without a factory: the caller supplies the context, cards and typeface manager
   * already resolved.
   */
  public static CardAdapter proxyProvideCardAdapter(CardUtilModule instance, Context context,
      List<Card> cards, TypefaceManager typefaceManager) {
    // The binding is not @Nullable, so a null adapter fails here with this NullPointerException
    // message instead of reaching the activity.
    return Preconditions.checkNotNull(instance.provideCardAdapter(context, cards, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
