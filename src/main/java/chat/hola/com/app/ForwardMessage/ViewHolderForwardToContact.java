package chat.hola.com.app.ForwardMessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.engageapp.android.R;

/** A row of gc_select_member: a contact to pick, with its status and a mark when chosen. */
public class ViewHolderForwardToContact extends RecyclerView.ViewHolder {

    public TextView contactName, contactStatus;
    public ImageView contactImage;
    public View contactSelected, iV_star;

    /**
     * Looks up each row view once, when the holder is created, so binding does not repeat
     * findViewById.
     */
    public ViewHolderForwardToContact(View view) {
        super(view);
        contactName = view.findViewById(R.id.contactName);
        contactStatus = view.findViewById(R.id.contactStatus);
        contactImage = view.findViewById(R.id.contactImage);
        contactSelected = view.findViewById(R.id.contactSelected);
        iV_star = view.findViewById(R.id.iV_star);
    }
}
