package chat.hola.com.app.home.social;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.collections.model.CollectionData;
import chat.hola.com.app.home.model.Data;

import java.util.List;

/**
 * The collections a post can be added to. Smallest form, so that the feed compiles; the feed's
 * area fills it.
 */
public class CollectionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CollectionItemAdapter(Activity activity, List<CollectionData> collections) {
    }

    public void setListener(ClickListener listener) {
    }

    public void setSelectedPost(Data post) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /** Told which collection the selected post goes to. */
    public interface ClickListener {
        void onCollectionSelect(int position, CollectionData collection, Data post);
    }
}
