/*
 * Base for the wallet's list adapters, built on the friends RowAdapter: subclasses supply a title
 * and a detail string, and bind writes them into the row with the semibold title font.
 * setOnItemClick adapts a typed listener to the base class's row callback, and setData swaps the
 * items through setItems. The static money and time helpers format amounts and server timestamps
 * the same way for every subclass.
 */
package chat.hola.com.app.ui.adapter;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.Utilities.Utilities;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * The wallet's lists: the people screens' row, with an item's title (semibold) and its detail; a
 * tap hands the item to the listener. Each list says what its lines are.
 */
public abstract class RowAdapter<T> extends chat.hola.com.app.friends.RowAdapter<T> {

    /** Told which item was tapped. */
    public interface OnItemClick<T> {
        void onItemClick(T item);
    }

    protected final Context context;
    private final TypefaceManager typefaceManager;

    protected RowAdapter(Context context, List<T> items, TypefaceManager typefaceManager) {
        super(items);
        this.context = context;
        this.typefaceManager = typefaceManager;
    }

    protected abstract String title(T item);

    protected abstract String detail(T item);

    public void setOnItemClick(OnItemClick<T> listener) {
        // The method reference forwards each tapped item to the listener; setting a new listener
        // goes through the same setOnRow call.
        setOnRow(listener::onItemClick);
    }

    /** Shows these items in place of the ones shown. */
    public void setData(List<T> data) {
        setItems(data);
    }

    @Override
    protected void bind(T item, TextView title, TextView subtitle, Button action) {
        // The font is set on every bind, not once, so each row's title gets it whichever row is
        // being bound.
        title.setTypeface(typefaceManager.getSemiboldFont());
        title.setText(title(item));
        // The action button passed in is left as the base layout has it.
        subtitle.setText(detail(item));
    }

    /** The amount as the wallet shows it, in the session's currency: "$ 1,234.50". */
    public static String money(double amount) {
        // The symbol comes from the session on each call, so a change of currency shows on the
        // next bind.
        return AppController.getInstance().getSessionManager().getCurrencySymbol() + " " + Utilities.formatMoney(amount);
    }

    /** A time the server sends (milliseconds since the epoch) as the device shows dates. */
    public static String time(String epoch) {
        // A null epoch gives an empty string; any other value must parse as a long, and the
        // default locale's date-time style is used.
        return epoch == null ? "" : DateFormat.getDateTimeInstance().format(new Date(Long.parseLong(epoch)));
    }
}
