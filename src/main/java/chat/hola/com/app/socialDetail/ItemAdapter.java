/*
 * Lists friends, each with a send button, so a post can be shared with them. A tap marks that
 * friend as sent, redraws the row, then tells the listener which friend got which post. The post
 * is identified only by postPosition, which the adapter stores and passes back unchanged. The send
 * state lives on each Friend object, so it lasts as long as the caller keeps the same list. A row
 * already sent shows the "sent" label and a disabled button, so a friend cannot be sent the same
 * post twice from this list.
 */
package chat.hola.com.app.socialDetail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.contact.Friend;

import com.engageapp.android.R;

import java.util.List;

/**
 * The friends a post can be sent to, each with a send button that reads "Sent" once the post went
 * to that friend. The feed sets which post is sent before the list shows.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    private final List<Friend> friends;
    private final ItemListener listener;
    private final TypefaceManager typefaceManager;
    /**
     * Stays 0 until setPostItemClickPostion is called. It is handed back unchanged in every
     * onItemClick.
     */
    private int postPosition;

    public ItemAdapter(Activity activity, List<Friend> friends, ItemListener listener, TypefaceManager typefaceManager) {
        this.friends = friends;
        this.listener = listener;
        this.typefaceManager = typefaceManager;
    }

    public void setPostItemClickPostion(int position) {
        postPosition = position;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Friend friend = friends.get(position);
        holder.name.setText(friend.getFullName());
        holder.name.setTypeface(typefaceManager.getSemiboldFont());
        holder.send.setText(friend.isSent() ? R.string.sent : R.string.send);
        // A disabled button takes no taps, so onItemClick runs at most once per friend while that
        // friend stays marked sent.
        holder.send.setEnabled(!friend.isSent());
        holder.send.setOnClickListener(v -> {
            // The flag is set before notifyItemChanged so the rebind already reads isSent() as
            // true and shows the disabled "sent" button.
            friend.setSent(true);
            // Uses the holder's position at tap time rather than the bound position, which may be
            // stale if rows moved since binding.
            notifyItemChanged(holder.getAdapterPosition());
            listener.onItemClick(friend, postPosition);
        });
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView send;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvName);
            send = itemView.findViewById(R.id.tvSend);
        }
    }

    /** Told which friend a post is sent to. */
    public interface ItemListener {
        void onItemClick(Friend friend, int postPosition);
    }
}
