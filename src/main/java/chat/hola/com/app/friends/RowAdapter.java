/*
 * Draws any list of items as rows with a title, a subtitle and an action button. setItems copies
 * items into the adapter's own list. Each bind clears the button text, lets the binder or a
 * subclass fill the row, then hides the button if its text is still empty. Finally it wires the
 * row tap and the button tap to the screen's callbacks for that item.
 */
package chat.hola.com.app.friends;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.engageapp.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the people screens' lists (friends, requests, people to follow, business
 * categories): a title, a subtitle and an optional action button. The screen says what each row
 * shows and what a tap on the row or its button does; the wallet's lists (ui.adapter.RowAdapter)
 * fill their rows themselves.
 */
public class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.Holder> {

    public interface Binder<T> {
        /** Fills the row; the action button shows only if given a text. */
        void bind(T item, TextView title, TextView subtitle, Button action);
    }

    public interface Click<T> {
        void onClick(T item);
    }

    private final List<T> items;
    private final Binder<T> binder;
    /**
     * Not final, unlike the other fields, because the protected constructor leaves it unset and a
     * subclass supplies it later through setOnRow.
     */
    private Click<T> onRow;
    private final Click<T> onAction;

    public RowAdapter(Binder<T> binder, Click<T> onRow, Click<T> onAction) {
        this.items = new ArrayList<>();
        this.binder = binder;
        this.onRow = onRow;
        this.onAction = onAction;
    }

    /** Rows of the given list, which the adapter shows as it is; {@link #bind} fills them. */
    protected RowAdapter(List<T> items) {
        this.items = items;
        // With no binder, a subclass that uses this constructor must override bind, because the
        // default bind would call a null binder.
        this.binder = null;
        this.onAction = null;
    }

    protected void setOnRow(Click<T> onRow) {
        this.onRow = onRow;
    }

    /** Shows these items in place of the ones shown; the adapter's own list is shown as it is. */
    public void setItems(List<T> list) {
        // Passing the adapter's own list skips clear, which would otherwise empty that list before
        // addAll; a null list empties the rows.
        if (list != items) {
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /** Fills the row as the screen's binder says; a subclass may fill it itself. */
    protected void bind(T item, TextView title, TextView subtitle, Button action) {
        binder.bind(item, title, subtitle, action);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T item = items.get(position);
        // Holders are reused, so the text left by an earlier row is cleared here. Without this,
        // the old button would show on a row whose binder gives it no text.
        holder.action.setText("");
        bind(item, holder.title, holder.subtitle, holder.action);
        holder.action.setVisibility(holder.action.getText().length() == 0 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // onRow may be null for a subclass that never set it, and then a row tap does nothing.
            if (onRow != null) {
                onRow.onClick(item);
            }
        });
        holder.action.setOnClickListener(v -> onAction.onClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;
        final Button action;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvRowTitle);
            subtitle = itemView.findViewById(R.id.tvRowSubtitle);
            action = itemView.findViewById(R.id.btnRowAction);
        }
    }
}
