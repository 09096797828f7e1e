/*
 * Gives the card activity its per-activity objects: a loader built on that activity, a card
 * adapter, and the card list the adapter draws from.
 */
package chat.hola.com.app.ui.cards;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.models.Card;
import chat.hola.com.app.ui.adapter.CardAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class CardUtilModule {
	@ActivityScoped
	@Provides
	Loader provideLoader(CardActivity context) {
		return new Loader(context);
	}

	@ActivityScoped
	@Provides
	CardAdapter provideCardAdapter(Context context, List<Card> cards,
								   TypefaceManager typefaceManager) {
		return new CardAdapter(context, cards, typefaceManager);
	}

	/**
	 * Both this list and the adapter are activity-scoped, so the adapter holds the same list that
	 * others in this activity get injected. Filling that list changes what the adapter holds.
	 */
	@ActivityScoped
	@Provides
	List<Card> provideCards() {
		return new ArrayList<>();
	}
}
