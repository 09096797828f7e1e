/*
 * Finds each view once, in the constructor, by the id of the same name, so binding a chat never
 * repeats findViewById. lock, iV_star, rl and chatSelected are kept as plain Views, so only
 * visibility and click handling are available without a cast. A field whose id is missing from the
 * inflated layout stays null.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.engageapp.android.R;

/** A row of chatlist_item: one chat in the chat list or the forward picker. */
public class ViewHolderChatlist extends RecyclerView.ViewHolder {

    public TextView storeName, newMessage, newMessageDate, newMessageTime, newMessageCount;
    public ImageView storeImage, tick;
    public View lock, iV_star, rl, chatSelected;

    public ViewHolderChatlist(View view) {
        super(view);
        storeName = view.findViewById(R.id.storeName);
        newMessage = view.findViewById(R.id.newMessage);
        newMessageDate = view.findViewById(R.id.newMessageDate);
        newMessageTime = view.findViewById(R.id.newMessageTime);
        newMessageCount = view.findViewById(R.id.newMessageCount);
        storeImage = view.findViewById(R.id.storeImage);
        tick = view.findViewById(R.id.tick);
        lock = view.findViewById(R.id.lock);
        iV_star = view.findViewById(R.id.iV_star);
        rl = view.findViewById(R.id.rl);
        chatSelected = view.findViewById(R.id.chatSelected);
    }
}
