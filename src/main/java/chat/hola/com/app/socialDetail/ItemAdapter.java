package chat.hola.com.app.socialDetail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.contact.Friend;

import java.util.List;

/**
 * The friends a post can be sent to. Smallest form, so that the feed compiles; the feed's area
 * fills it.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ItemAdapter(Activity activity, List<Friend> friends, ItemListener listener, TypefaceManager typefaceManager) {
    }

    public void setPostItemClickPostion(int position) {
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

    /** Told which friend a post is sent to. */
    public interface ItemListener {
        void onItemClick(Friend friend, int postPosition);
    }
}
