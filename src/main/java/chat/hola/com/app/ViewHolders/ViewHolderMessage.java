/*
 * Finds the message text, picture and forward button once, in the constructor. Every media holder
 * calls super(view), so these three fields are filled the same way in both row layouts. A field
 * whose id the inflated row lacks stays null, so binding code must allow for that.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.engageapp.android.R;

/**
 * A chat message row (chat_row_sent or chat_row_received): its text, its picture and the forward
 * button. The holders of each kind of media extend it, so the adapters tell the kinds apart by
 * holder.
 */
public class ViewHolderMessage extends RecyclerView.ViewHolder {

    public TextView message;
    public ImageView imageView;
    public View forward;

    public ViewHolderMessage(View view) {
        super(view);
        message = view.findViewById(R.id.message);
        imageView = view.findViewById(R.id.imageView);
        forward = view.findViewById(R.id.forward);
    }
}
