/*
 * Binds each collection row to its cover and name. On a tap it passes the tapped row's position,
 * its collection and the post last given to setSelectedPost to the listener. The list is held by
 * reference, so after changing it the caller must notify the adapter.
 */
package chat.hola.com.app.home.social;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.collections.model.CollectionData;
import chat.hola.com.app.home.model.Data;

import com.bumptech.glide.Glide;
import com.engageapp.android.R;

import java.util.List;

/**
 * The collections a post can be added to, each with its cover and name; a tap adds the selected
 * post to that collection.
 */
public class CollectionItemAdapter extends RecyclerView.Adapter<CollectionItemAdapter.Holder> {
    private final Activity activity;
    private final List<CollectionData> collections;
    /**
     * Must be set before any row is tapped; a tap with no listener throws NullPointerException.
     */
    private ClickListener listener;
    private Data selectedPost;

    public CollectionItemAdapter(Activity activity, List<CollectionData> collections) {
        this.activity = activity;
        this.collections = collections;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Read when a row is tapped, not when it is bound, so a change applies to rows already on
     * screen; null until set.
     */
    public void setSelectedPost(Data post) {
        selectedPost = post;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CollectionData collection = collections.get(position);
        holder.name.setText(collection.getName());
        // Glide.with(activity) ties the load to the activity's lifecycle; centerCrop fills the
        // cover view.
        Glide.with(activity).load(collection.getCoverImage()).centerCrop().into(holder.cover);
        // The position is read at tap time, so it stays right after rows move, and it is
        // RecyclerView.NO_POSITION (-1) while the row is being removed; the collection is the one
        // captured at bind time.
        holder.itemView.setOnClickListener(v ->
                listener.onCollectionSelect(holder.getAdapterPosition(), collection, selectedPost));
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.ivCover);
            name = itemView.findViewById(R.id.tvName);
        }
    }

    /** Told which collection the selected post goes to. */
    public interface ClickListener {
        void onCollectionSelect(int position, CollectionData collection, Data post);
    }
}
