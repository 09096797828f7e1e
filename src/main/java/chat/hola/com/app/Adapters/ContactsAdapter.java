/*
 * Shows contacts in a RecyclerView and filters them by contact name. mOriginalListData holds the
 * full list and mFilteredListData the shown one; both begin as the list passed in, and a search
 * replaces only the shown list. Binding dims selected contacts, writes a group letter on the first
 * row of each initial, and draws either a Glide-loaded circular photo or a coloured letter avatar.
 * After each search the result goes to the fragment if one was given, otherwise to the host
 * activity when it is a ContactActivity or a ContactsList.
 */
package chat.hola.com.app.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ContactsList;
import chat.hola.com.app.AppController;
import chat.hola.com.app.ModelClasses.ContactsItem;
import chat.hola.com.app.Utilities.TextDrawable;
import chat.hola.com.app.ViewHolders.ViewHolderContact;
import chat.hola.com.app.home.connect.ContactActivity;
import chat.hola.com.app.home.connect.ContactsFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.StringSignature;
import com.engageapp.android.R;

import java.util.ArrayList;

public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The full list that the filter searches; the empty list created here is replaced in the
     * constructor.
     */
    private ArrayList<ContactsItem> mOriginalListData = new ArrayList<>();
    /**
     * The shown list, which row positions and the group-letter lookups index into.
     */
    private ArrayList<ContactsItem> mFilteredListData;
    private Context mContext;
    private ContactsFragment fragment;
    private float density;

    public ArrayList<ContactsItem> getList() {
        return mFilteredListData;
    }

    public ContactsAdapter(Context context, ArrayList<ContactsItem> items, ContactsFragment fragment) {
        this.fragment = fragment;
        // No copy is made: both fields refer to the caller's list until a non-empty search
        // publishes a new one.
        this.mOriginalListData = items;
        this.mFilteredListData = items;
        this.mContext = context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
    }

    @Override
    public int getItemViewType(int position) {
        // There is one view type, so every row uses contact_item.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item, parent, false);
        return new ViewHolderContact(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolderContact holder = (ViewHolderContact) viewHolder;
        configureViewHolderContact(holder, position);
    }

    private void configureViewHolderContact(final ViewHolderContact holder, int position) {
        // An IndexOutOfBoundsException raised during binding, outside the avatar's own catch, is
        // logged, and the row keeps whatever the earlier steps had already set.
        try {
            ContactsItem contact = mFilteredListData.get(position);
            if (contact != null) {
                // Selected contacts are drawn at half opacity, with the "added" label for their
                // identifier; a recycled row is drawn whole again.
                if (contact.isSelected()) {
                    holder.contactStatus.setText(R.string.dashboardAddedCall);
                    holder.frame.setAlpha(0.5f);
                } else {
                    holder.contactStatus.setText(contact.getContactIdentifier());
                    holder.frame.setAlpha(1f);
                }
                holder.contactName.setText(contact.getContactName());
                String name = contact.getContactName().toUpperCase();
                // A row shows its initial when the row above starts with another letter, so "Anna",
                // "Alex", "Ben" show A, blank, B in whatever order they are bound. An empty name
                // gets no index letter.
                if (name.length() > 0) {
                    char firstC = name.charAt(0);
                    // The row above is taken from the shown list, so during a search the letters
                    // follow the matches. A letter group is only contiguous when that list is
                    // ordered by name.
                    String above = position > 0 ? mFilteredListData.get(position - 1).getContactName().toUpperCase() : "";
                    // An empty name in the row above counts as a different letter, so this row
                    // shows its initial.
                    if (above.isEmpty() || above.charAt(0) != firstC) {
                        holder.contactnameIndicatorTv.setText(firstC + "");
                    } else {
                        holder.contactnameIndicatorTv.setText(R.string.space);
                    }
                }
                if (contact.getContactImage() != null && !contact.getContactImage().isEmpty()) {
                    try {
                        // The signature from the profile picture update time makes Glide reload
                        // when that value changes, instead of reusing the cached bitmap.
                        Glide.with(mContext)
                                .load(contact.getContactImage())
                                .asBitmap()
                                .signature(new StringSignature(AppController.getInstance().getSessionManager().getUserProfilePicUpdateTime()))
                                .centerCrop()
                                .placeholder(R.drawable.chat_attachment_profile_default_image_frame)
                                .into(new BitmapImageViewTarget(holder.contactImage) {

                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        // The bitmap is drawn as a circle before it is set.
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        holder.contactImage.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // The letter is the first character of the trimmed name, drawn on a colour
                        // chosen by adapter position modulo 19; for example, position 25 uses
                        // colour code 6.
                        holder.contactImage.setImageDrawable(TextDrawable.builder()
                                .beginConfig()
                                .textColor(Color.WHITE)
                                .useFont(Typeface.DEFAULT)
                                .fontSize((int) (24 * density)) /* size in px */
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound("" + contact.getContactName().trim().charAt(0), Color.parseColor(AppController.getInstance().getColorCode(holder.getAdapterPosition() % 19))));
                    } catch (NullPointerException | IndexOutOfBoundsException ignored) {
                        // A null or blank name makes charAt fail, so the letter C is drawn on the
                        // same colour instead.
                        holder.contactImage.setImageDrawable(TextDrawable.builder()
                                .beginConfig()
                                .textColor(Color.WHITE)
                                .useFont(Typeface.DEFAULT)
                                .fontSize((int) (24 * density)) /* size in px */
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound("C", Color.parseColor(AppController.getInstance().getColorCode(holder.getAdapterPosition() % 19))));
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the shown list, so a search shrinks the row count.
        return mFilteredListData.size();
    }

    /**
     * Matches by case-insensitive substring of the contact name. The caller passes the constraint
     * lower-cased, so "an" keeps Anna and Ryan but not Ben.
     */
    private ArrayList<ContactsItem> getFilteredResults(String constraint) {
        ArrayList<ContactsItem> results = new ArrayList<>();
        for (ContactsItem item : mOriginalListData) {
            if (item.getContactName().toLowerCase().contains(constraint))
                results.add(item);
        }
        return results;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<ContactsItem> filteredResults;
                // An empty search shows the original list object again.
                if (constraint.length() == 0) {
                    filteredResults = mOriginalListData;
                } else {
                    filteredResults = getFilteredResults(constraint.toString().toLowerCase());
                }
                FilterResults results = new FilterResults();
                results.values = filteredResults;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The swap, notifyDataSetChanged and the callbacks happen here on the UI thread,
                // after performFiltering has finished on a worker thread.
                mFilteredListData = (ArrayList<ContactsItem>) results.values;
                notifyDataSetChanged();

                if (fragment != null) {
                    // The second argument is true when the shown list is as long as the full list,
                    // as with an empty search or one that every contact matches. If no fragment is
                    // set and the context is neither activity type, no callback is made.
                    fragment.showNoSearchResults(constraint, mFilteredListData.size() == mOriginalListData.size());
                } else if (mContext instanceof ContactActivity) {
                    ((ContactActivity) mContext).showNoSearchResults(constraint, mFilteredListData.size() == mOriginalListData.size());
                } else if (mContext instanceof ContactsList) {
                    ((ContactsList) mContext).showNoSearchResults(constraint, mFilteredListData.size() == mOriginalListData.size());
                }
            }
        };
    }

}
