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
 * shows and what a tap on the row or its button does.
 */
public class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.Holder> {

    public interface Binder<T> {
        /** Fills the row; the action button shows only if given a text. */
        void bind(T item, TextView title, TextView subtitle, Button action);
    }

    public interface Click<T> {
        void onClick(T item);
    }

    private final List<T> items = new ArrayList<>();
    private final Binder<T> binder;
    private final Click<T> onRow;
    private final Click<T> onAction;

    public RowAdapter(Binder<T> binder, Click<T> onRow, Click<T> onAction) {
        this.binder = binder;
        this.onRow = onRow;
        this.onAction = onAction;
    }

    public void setItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T item = items.get(position);
        holder.action.setText("");
        binder.bind(item, holder.title, holder.subtitle, holder.action);
        holder.action.setVisibility(holder.action.getText().length() == 0 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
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
