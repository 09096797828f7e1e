package chat.hola.com.app.ui.cards;

import chat.hola.com.app.models.Card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CardUtilModule_CardsFactory implements Factory<List<Card>> {
  private final CardUtilModule module;

  public CardUtilModule_CardsFactory(CardUtilModule module) {
    this.module = module;
  }

  @Override
  public List<Card> get() {
    // Nothing is cached here: two direct calls return two distinct empty lists.
    return proxyCards(module);
  }

  public static CardUtilModule_CardsFactory create(CardUtilModule module) {
    return new CardUtilModule_CardsFactory(module);
  }

  public static List<Card> proxyCards(CardUtilModule instance) {
    return Preconditions.checkNotNull(instance.provideCards(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
