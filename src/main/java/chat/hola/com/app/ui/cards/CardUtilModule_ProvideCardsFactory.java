/*
 * Supplies the card screen's list of cards by calling the module's provideCards, rejecting a null
 * result.
 */
package chat.hola.com.app.ui.cards;

import chat.hola.com.app.models.Card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Needs only the module, since provideCards takes no arguments.
 */
public final class CardUtilModule_ProvideCardsFactory implements Factory<List<Card>> {
  private final CardUtilModule module;

  public CardUtilModule_ProvideCardsFactory(CardUtilModule module) {
    this.module = module;
  }

  @Override
  public List<Card> get() {
    // Nothing is cached here: two direct calls return two distinct empty lists.
    return proxyProvideCards(module);
  }

  public static CardUtilModule_ProvideCardsFactory create(CardUtilModule module) {
    return new CardUtilModule_ProvideCardsFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if provideCards returns null.
   */
  public static List<Card> proxyProvideCards(CardUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideCards(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
