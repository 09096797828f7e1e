package chat.hola.com.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.Utilities.Utilities;

import com.engageapp.android.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * The wallet's lists: a row of two lines a item, its title and its detail; a tap hands the item to
 * the listener. Each list says what its lines are.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.Row> {

    /** Told which item was tapped. */
    public interface OnItemClick<T> {
        void onItemClick(T item);
    }

    protected final Context context;
    protected final List<T> items;
    private final TypefaceManager typefaceManager;
    private OnItemClick<T> listener;

    protected RowAdapter(Context context, List<T> items, TypefaceManager typefaceManager) {
        this.context = context;
        this.items = items;
        this.typefaceManager = typefaceManager;
    }

    protected abstract String title(T item);

    protected abstract String detail(T item);

    public void setOnItemClick(OnItemClick<T> listener) {
        this.listener = listener;
    }

    /** Shows these items in place of the ones shown. */
    public void setData(List<T> data) {
        if (data != items) {
            items.clear();
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        T item = items.get(position);
        row.title.setTypeface(typefaceManager.getSemiboldFont());
        row.title.setText(title(item));
        row.detail.setText(detail(item));
        row.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The amount as the wallet shows it, in the session's currency: "$ 1,234.50". */
    public static String money(double amount) {
        return AppController.getInstance().getSessionManager().getCurrencySymbol() + " " + Utilities.formatMoney(amount);
    }

    /** A time the server sends (milliseconds since the epoch) as the device shows dates. */
    public static String time(String epoch) {
        return epoch == null ? "" : DateFormat.getDateTimeInstance().format(new Date(Long.parseLong(epoch)));
    }

    public static class Row extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView detail;

        Row(View view) {
            super(view);
            title = view.findViewById(R.id.tvRowTitle);
            detail = view.findViewById(R.id.tvRowSubtitle);
            view.findViewById(R.id.btnRowAction).setVisibility(View.GONE);
        }
    }
}
