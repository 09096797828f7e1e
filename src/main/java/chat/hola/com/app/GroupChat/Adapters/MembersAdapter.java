/*
 * Shows contacts in a RecyclerView for choosing group members and filters them by name. Each row
 * shows name and status, a selection mark and a star icon. Its avatar is either a circular
 * Glide-loaded picture or a round initial letter. Filtering always scans the original list and
 * replaces only the displayed list. After each publish it tells the CreateGroup screen whether the
 * result is as long as the full list. The constructor makes both lists the same instance given by
 * the caller.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ForwardMessage.Forward_ContactItem;
import chat.hola.com.app.ForwardMessage.ViewHolderForwardToContact;
import chat.hola.com.app.GroupChat.Activities.CreateGroup;
import chat.hola.com.app.Utilities.TextDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.StringSignature;
import com.engageapp.android.R;

import java.util.ArrayList;

/**
 *
 * MembersAdapter listing the contacts to pick as group members.
 *
 */

public class MembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable
{
    private Context mContext;
    /**
     * This empty list is replaced by the constructor.
     */
    private ArrayList<Forward_ContactItem> mOriginalListData = new ArrayList<>();
    /**
     * Row count, binding and getList all read this list, and each filter publish replaces it.
     */
    private ArrayList<Forward_ContactItem> mFilteredListData;
    private float density;

    public MembersAdapter(Context context, ArrayList<Forward_ContactItem> contacts)
    {
        // The filtered list holds the same item objects as the original, so state changed on an
        // item from getList is also seen through the original list after the search is cleared.
        this.mOriginalListData = contacts;
        this.mFilteredListData = contacts;
        mContext = context;
        // Density is kept as it is, so with 2.75 the initials font below is 24 * 2.75 = 66 px.
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gc_select_member, parent, false);
        // There is only one view type, so every holder is a ViewHolderForwardToContact, which the
        // cast in onBindViewHolder relies on.
        return new ViewHolderForwardToContact(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        configureViewHolderContact((ViewHolderForwardToContact) holder, position);
    }

    @Override
    public int getItemCount()
    {
        return mFilteredListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public ArrayList<Forward_ContactItem> getList() {
        return mFilteredListData;
    }

    private void configureViewHolderContact(ViewHolderForwardToContact holder, int position)
    {
        // The position indexes the filtered list. A null entry leaves a recycled row showing its
        // previous contact.
        Forward_ContactItem item = mFilteredListData.get(position);
        if(item!=null)
        {
            holder.contactName.setText(item.getContactName());
            holder.contactStatus.setText(item.getContactStatus());

            if (item.isSelected())
            {
                holder.contactSelected.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.contactSelected.setVisibility(View.GONE);
            }

            if (item.isStar())
            {
                holder.iV_star.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.iV_star.setVisibility(View.GONE);
            }

            if (item.getContactImage() != null && !item.getContactImage().isEmpty())
            {
                try
                {

                    // The signature is part of Glide's cache key, so a change in the stored
                    // profile picture update time makes the cached avatars load again.
                    Glide.with(mContext).load(item.getContactImage())
                            .asBitmap()
                            .signature(new StringSignature(AppController.getInstance().getSessionManager().
                                    getUserProfilePicUpdateTime()))
                            .centerCrop()
                            .placeholder(R.drawable.chat_attachment_profile_default_image_frame)
                            .into(new BitmapImageViewTarget(holder.contactImage)
                            {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    // The bitmap is wrapped in a circular drawable instead of
                                    // being set as is, which gives the round avatar.
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    holder.contactImage.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                }
                catch (IllegalArgumentException iae){iae.printStackTrace();}
                catch (NullPointerException npe){npe.printStackTrace();}
            }
            else
            {
                try
                {
                    // The initial is the first character of the trimmed name, upper-cased by the
                    // builder. The colour index is the adapter position modulo 19, so position 23
                    // uses colour code 4.
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.DEFAULT)
                            .fontSize((int) (24 * density))
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(item.getContactName().trim().charAt(0)+"",
                                    Color.parseColor(AppController.getInstance().getColorCode(holder.getAdapterPosition()%19)));
                    holder.contactImage.setImageDrawable(drawable);
                }
                catch (Exception e)
                {
                    // Reached for a null name or one that is empty after trimming (charAt(0)
                    // throws), and it draws "C" in the same colour.
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.DEFAULT)
                            .fontSize((int) (24 * density))
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound("C", Color.parseColor(AppController.getInstance().getColorCode(holder.getAdapterPosition()%19)));
                    holder.contactImage.setImageDrawable(drawable);
                }
            }
        }
    }

    /**
     * Matches by substring. The constraint must already be lower case, because only the contact
     * names are lowered here. A contact without a name matches no search.
     */
    private ArrayList<Forward_ContactItem> getFilteredResults(String constraint)
    {
        ArrayList<Forward_ContactItem> list = new ArrayList<>();
        for(Forward_ContactItem item: mOriginalListData)
        {
            if(item.getContactName()!=null && item.getContactName().toLowerCase().contains(constraint))
            {
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public Filter getFilter()
    {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<Forward_ContactItem> filteredResults;
                // An empty query gives back the original list instance itself instead of a
                // filtered copy.
                if (constraint.length() == 0)
                {
                    filteredResults = mOriginalListData;
                }
                else
                {
                    // The query is lowered here, so "TEA" becomes "tea" and matches a contact
                    // named "Kitchen Team".
                    filteredResults = getFilteredResults(constraint.toString().toLowerCase());
                }
                FilterResults results = new FilterResults();
                results.values = filteredResults;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Android's Filter calls performFiltering on a worker thread and this method on
                // the UI thread, so the list is swapped and redrawn on the UI thread.
                mFilteredListData = (ArrayList<Forward_ContactItem>) results.values;
                notifyDataSetChanged();

                if(mContext!=null)
                {
                    ((CreateGroup) mContext).showNoSearchResults(constraint, mFilteredListData.size() == mOriginalListData.size());
                }
            }
        };
    }
}
