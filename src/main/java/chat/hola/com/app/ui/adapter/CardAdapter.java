/*
 * Shows saved cards in the wallet row layout, with the label as the title and the card's expiry as
 * the detail line.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.Card;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's saved cards: brand and last digits, and when each expires.
 */
public class CardAdapter extends RowAdapter<Card> {

    @Inject
    public CardAdapter(Context context, List<Card> cards, TypefaceManager typefaceManager) {
        super(context, cards, typefaceManager);
    }

    /** The card as the wallet names it: brand and last digits. */
    public static String label(Card card) {
        // Static so it can be called without an adapter. Example: brand "Visa" with last4 "4242"
        // gives "Visa **** 4242".
        return card.getBrand() + " **** " + card.getLast4();
    }

    @Override
    protected String title(Card item) {
        return label(item);
    }

    @Override
    protected String detail(Card item) {
        return item.getExpiry();
    }
}
