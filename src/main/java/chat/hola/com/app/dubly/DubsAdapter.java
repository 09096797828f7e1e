/*
 * RecyclerView adapter that renders FavouriteResponse entries into dub_row views. Each ViewHolder
 * gets the click listener that is current when it is created.
 */
package chat.hola.com.app.dubly;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.dublycategory.modules.ClickListner;
import chat.hola.com.app.dublycategory.modules.FavouriteResponse;

import com.bumptech.glide.Glide;
import com.engageapp.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A list of sounds: name, how many posts use it, length, whether it plays and is a favourite.
 */
@FragmentScoped
public class DubsAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Final and never null. getItems hands out this same list, so callers change its entries
     * directly and must then call a notify method themselves.
     */
    private final List<FavouriteResponse> items = new ArrayList<>();
    private ClickListner listener;

    @Inject
    public DubsAdapter() {
    }

    public List<FavouriteResponse> getItems() {
        return items;
    }

    public void setListener(ClickListner listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is captured when a holder is created, so setListener must run before the
        // list is first laid out. Holders built earlier keep the old listener, which may be null.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dub_row, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FavouriteResponse sound = items.get(position);
        Glide.with(holder.itemView.getContext()).load(sound.getThumbnail()).placeholder(R.drawable.content_button)
                .into(holder.ivThumbnail);
        holder.tvTitle.setText(sound.getName());
        holder.tvDescription.setText(holder.itemView.getContext().getString(R.string.content_posts, sound.getPostCount()));
        // getDuration is read as milliseconds. For 95000, minutes are 95000 / 60000 = 1 and
        // seconds are 95000 / 1000 % 60 = 35, shown as 1:35.
        holder.tvDuration.setText(String.format(Locale.ROOT, "%d:%02d", sound.getDuration() / 60000, sound.getDuration() / 1000 % 60));
        // Each bind sets the text and both checked states because holders are recycled; skipping
        // any of them would leave a stale value on a reused row.
        holder.tvPlaybackTime.setText(sound.isPlaying() ? R.string.content_playing : R.string.double_inverted_comma);
        holder.ibPlay.setChecked(sound.isPlaying());
        holder.ivLike.setChecked(sound.isFavourite());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
