/*
 * Finds the contact row's views once, in the constructor, by ids of the same names.
 * contactnameIndicatorTv holds the index letter and frame is a plain View. A field whose id is
 * absent from the inflated layout stays null.
 */
package chat.hola.com.app.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.engageapp.android.R;

/** A row of contact_item: a contact with its index letter. */
public class ViewHolderContact extends RecyclerView.ViewHolder {

    public TextView contactName, contactStatus, contactnameIndicatorTv;
    public ImageView contactImage;
    public View frame;

    public ViewHolderContact(View view) {
        super(view);
        contactName = view.findViewById(R.id.contactName);
        contactStatus = view.findViewById(R.id.contactStatus);
        contactnameIndicatorTv = view.findViewById(R.id.contactnameIndicatorTv);
        contactImage = view.findViewById(R.id.contactImage);
        frame = view.findViewById(R.id.frame);
    }
}
