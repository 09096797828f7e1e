/*
 * Supplies CardAdapter instances for dependency injection. get resolves the context, card list and
 * typeface manager from their providers and passes them to a new adapter. create wraps the
 * providers into a factory, while newCardAdapter builds an adapter directly from ready values.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.Card;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CardAdapter_Factory implements Factory<CardAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<Card>> cardsProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public CardAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<List<Card>> cardsProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.contextProvider = contextProvider;
    this.cardsProvider = cardsProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  /**
   * Providers are queried on each call rather than at construction, so each adapter receives
   * whatever the bindings yield at that moment.
   */
  @Override
  public CardAdapter get() {
    return new CardAdapter(contextProvider.get(), cardsProvider.get(), typefaceManagerProvider.get());
  }

  public static CardAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<List<Card>> cardsProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new CardAdapter_Factory(contextProvider, cardsProvider, typefaceManagerProvider);
  }

  /**
   * Argument order must match the CardAdapter constructor: context, cards, then typeface manager.
   */
  public static CardAdapter newCardAdapter(
      Context context, List<Card> cards, TypefaceManager typefaceManager) {
    return new CardAdapter(context, cards, typefaceManager);
  }
}
