/*
 * Binds the screen-scoped posts list to grid cells, loading each thumbnail with Glide and showing
 * a play button only for one media type. The list is injected by reference, so the adapter sees
 * whatever its model adds, but the owner must still notify it after a change. Taps go from the
 * ViewHolder's callback to the listener given to setListener.
 */
package chat.hola.com.app.trendingDetail.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.model.Data;

import com.bumptech.glide.Glide;
import com.engageapp.android.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The grid of a page's posts: each cell shows the post's picture (a video's still, with a play
 * button) and its likes. It shows the screen's list, which its model fills.
 */
@ActivityScoped
public class TrendingAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final List<Data> items;
    private ClickListner listener;

    @Inject
    public TrendingAdapter(List<Data> items) {
        this.items = items;
    }

    public void setListener(ClickListner listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trending_detail_cell, parent, false);
        // The lambda reads the listener field at tap time, not at creation, so a listener set
        // after cells exist still receives their taps; setListener must run before the first tap.
        return new ViewHolder(view, (position, v) -> listener.onItemClick(position, v));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Data post = items.get(position);
        // The placeholder shows until the thumbnail loads, and centerCrop fills the square cell.
        Glide.with(holder.itemView.getContext()).load(post.getThumbnailUrl1()).placeholder(R.drawable.content_media)
                .centerCrop().into(holder.ivImage);
        // Only media type 1 shows the play button; the null check comes first so a missing type
        // hides it instead of failing on unboxing.
        holder.ibPlay.setVisibility(post.getMediaType1() != null && post.getMediaType1() == 1 ? View.VISIBLE : View.GONE);
        holder.tvScore.setText(post.getLikesCount());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
