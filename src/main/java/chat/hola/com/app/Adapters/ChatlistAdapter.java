/*
 * Shows the chat list in a RecyclerView and filters it by receiver name. mOriginalListData is the
 * full list the filter searches, and mFilteredListData is the list that rows, getItemCount and
 * getList read; both start as the very list passed to the constructor. A search runs
 * performFiltering, then publishResults swaps in the result, redraws every row and tells the
 * fragment when a non-empty search matched nothing. Binding fills one row from its item: lock and
 * star markers, name, last message, day label, time, unread badge, avatar and delivery tick.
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

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ModelClasses.ChatlistItem;
import chat.hola.com.app.Utilities.TextDrawable;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.ViewHolders.ViewHolderChatlist;
import chat.hola.com.app.home.connect.ChatsFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.StringSignature;
import com.engageapp.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ChatlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The full list that the filter searches; the empty list created here is replaced in the
     * constructor.
     */
    private ArrayList<ChatlistItem> mOriginalListData = new ArrayList<>();
    /**
     * The list currently shown, which row positions index into. It is the same object as
     * mOriginalListData until a non-empty search publishes a new list.
     */
    private ArrayList<ChatlistItem> mFilteredListData;
    private Context mContext;
    private ChatsFragment fragment;
    private float density;

    public ArrayList<ChatlistItem> getList() {
        return mFilteredListData;
    }

    public ChatlistAdapter(Context context, ArrayList<ChatlistItem> items, ChatsFragment fragment) {
        this.fragment = fragment;
        // Both fields keep the caller's list itself, so changes the caller makes to it show here
        // while no search is active.
        this.mOriginalListData = items;
        this.mFilteredListData = items;
        this.mContext = context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Density is kept as it is, e.g. 2.75, so the letter avatars use 24 * 2.75 = 66 px text.
        density = metrics.density;
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every row is inflated from chatlist_item and
        // onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chatlist_item, parent, false);
        return new ViewHolderChatlist(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        ViewHolderChatlist holder = (ViewHolderChatlist) viewHolder;
        configureViewHolderChatlist(holder, position);
    }

    /**
     * Each visibility is set in both branches, so a recycled row drops the lock, star, badge or
     * tick of the chat it showed before. A null item leaves the row as it was last bound.
     */
    private void configureViewHolderChatlist(final ViewHolderChatlist holder, int position) {
        ChatlistItem chatlistItem = mFilteredListData.get(position);
        if (chatlistItem != null) {
            if (chatlistItem.isSecretChat()) {
                holder.lock.setVisibility(View.VISIBLE);
            } else {
                holder.lock.setVisibility(View.GONE);
            }

            if (chatlistItem.isStar()) {
                holder.iV_star.setVisibility(View.VISIBLE);
            } else {
                holder.iV_star.setVisibility(View.GONE);
            }

            holder.storeName.setText(chatlistItem.getReceiverName());
            holder.newMessage.setText(chatlistItem.getNewMessage());
            // An NPE anywhere in this block skips the remaining date, time and count updates, and
            // the catch blanks them, so a recycled row keeps none of the previous chat's. The
            // image and tick below are still bound.
            try {
                // tsToDate is read by fixed positions: characters 0 to 8 give the time, and
                // characters 9 to 23 give the date shown for older chats.
                String tsToDate = Utilities.formatDate(Utilities.tsFromGmt(chatlistItem.getNewMessageTime()));
                // The first eight characters of the GMT timestamps act as a day key. Equal keys
                // show the first label, keys one day apart show the second, and anything else
                // shows the formatted date.
                String date = chatlistItem.getNewMessageTime().substring(0, 8);
                String currentDate = Utilities.tsInGmt().substring(0, 8);
                if (date.equals(currentDate)) {
                    holder.newMessageDate.setText(R.string.string_207);
                } else {
                    if (Utilities.daysBetween(date, currentDate) == 1) {
                        holder.newMessageDate.setText(R.string.string_208);
                    } else {
                        holder.newMessageDate.setText(tsToDate.substring(9, 24));
                    }
                }
                String tsToTime = tsToDate.substring(0, 9);
                // The nine-character slice is parsed as H:mm, so text starting 14:05 becomes 2:05
                // PM; anything after the minutes is ignored by the parse.
                tsToTime = convert24to12hourformat(tsToTime);
                holder.newMessageTime.setText(tsToTime);
                // The badge shows only when hasNewMessage is set and the parsed count is above
                // zero. A count of 0 clears the text and hides rl.
                if (chatlistItem.hasNewMessage() && Integer.parseInt(chatlistItem.getNewMessageCount()) > 0) {
                    holder.newMessageCount.setText(chatlistItem.getNewMessageCount());
                    holder.rl.setVisibility(View.VISIBLE);
                } else {
                    holder.newMessageCount.setText(R.string.double_inverted_comma);
                    holder.rl.setVisibility(View.GONE);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                holder.newMessageDate.setText(R.string.double_inverted_comma);
                holder.newMessageTime.setText(R.string.double_inverted_comma);
                holder.rl.setVisibility(View.GONE);
            }
            // A non-empty image URL is loaded through Glide; otherwise a letter avatar is drawn.
            if (chatlistItem.getReceiverImage() != null && !chatlistItem.getReceiverImage().isEmpty()) {
                try {
                    // The signature comes from the profile picture update time, so Glide treats a
                    // changed value as a new cache key and reloads instead of reusing the cached
                    // bitmap. The placeholder shows while the load runs.
                    Glide.with(mContext)
                            .load(chatlistItem.getReceiverImage())
                            .asBitmap()
                            .centerCrop()
                            .placeholder(R.drawable.chat_attachment_profile_default_image_frame)
                            .signature(new StringSignature(AppController.getInstance()
                                    .getSessionManager().getUserProfilePicUpdateTime()))
                            .into(new BitmapImageViewTarget(holder.storeImage) {

                                @Override
                                protected void setResource(Bitmap resource) {
                                    // Each decoded bitmap is wrapped in a circular drawable before
                                    // it is set, so the photo is drawn as a circle.
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    holder.storeImage.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                } catch (IllegalArgumentException | NullPointerException e) {
                    // A failed load start is only logged, and the image view keeps what it showed
                    // before.
                    e.printStackTrace();
                }
            } else {
                try {
                    // The avatar is the first character of the trimmed name, drawn on a colour
                    // picked by position modulo 19; for example, position 40 uses colour code 2.
                    // The text size scales with density.
                    holder.storeImage.setImageDrawable(TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.DEFAULT)
                            .fontSize((int) (24 * density)) /* size in px */
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound("" + chatlistItem.getReceiverName().trim().charAt(0),
                                    Color.parseColor(AppController.getInstance()
                                            .getColorCode(holder.getAdapterPosition() % 19))));
                } catch (IndexOutOfBoundsException | NullPointerException ignored) {
                    // A null name, or one that is empty after trimming, makes charAt throw, so the
                    // letter C is drawn on the same colour instead.
                    holder.storeImage.setImageDrawable(TextDrawable.builder()
                            .beginConfig()
                            .textColor(Color.WHITE)
                            .useFont(Typeface.DEFAULT)
                            .fontSize((int) (24 * density)) /* size in px */
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound("C", Color.parseColor(
                                    AppController.getInstance().getColorCode(holder.getAdapterPosition() % 19))));
                }
            }
            // Tick status 0 shows a clock, 1 a single tick, 2 a double tick and 3 a double tick
            // tinted blue. Any other value leaves the icon and tint from the previous binding.
            if (chatlistItem.isShowTick()) {
                holder.tick.setVisibility(View.VISIBLE);
                if (chatlistItem.getTickStatus() == 0) {
                    // The tint is cleared for statuses 0 to 2 so a blue filter left by a recycled
                    // status 3 row does not carry over.
                    holder.tick.clearColorFilter();
                    holder.tick.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.clock));
                } else if (chatlistItem.getTickStatus() == 1) {
                    holder.tick.clearColorFilter();
                    holder.tick.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_single_tick));

                } else if (chatlistItem.getTickStatus() == 2) {
                    holder.tick.clearColorFilter();
                    holder.tick.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_double_tick));
                } else if (chatlistItem.getTickStatus() == 3) {
                    holder.tick.setColorFilter(ContextCompat.getColor(mContext, R.color.chat_blue_tick), android.graphics.PorterDuff.Mode.SRC_IN);
                    holder.tick.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_double_tick));
                }
            } else {
                holder.tick.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so during a search only matches are counted.
        return mFilteredListData.size();
    }

    /**
     * Converts a 24-hour time to 12-hour text with an AM or PM marker. On a ParseException it logs
     * and returns null.
     */
    private String convert24to12hourformat(String servertime) {
        Date date;
        String time12Hours = null;
        try {
            // Locale.US fixes the AM and PM markers regardless of the device language.
            SimpleDateFormat parseFormat = new SimpleDateFormat("H:mm", Locale.US);
            SimpleDateFormat displayFormat = new SimpleDateFormat("h:mm a", Locale.US);
            date = parseFormat.parse(servertime);
            time12Hours = displayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time12Hours;
    }

    /**
     * Matching is a case-insensitive substring test on the receiver name. The constraint arrives
     * already lower-cased. A chat without a receiver name matches no search.
     */
    private ArrayList<ChatlistItem> getFilteredResults(String constraint) {
        ArrayList<ChatlistItem> results = new ArrayList<>();
        for (ChatlistItem item : mOriginalListData) {
            if (item.getReceiverName() != null && item.getReceiverName().toLowerCase().contains(constraint))
                results.add(item);
        }
        return results;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<ChatlistItem> filteredResults;
                // An empty search shows the original list object again rather than a copy.
                if (constraint.length() == 0) {
                    filteredResults = mOriginalListData;
                } else {
                    // The constraint is lower-cased here because getFilteredResults compares it
                    // against lower-cased names.
                    filteredResults = getFilteredResults(constraint.toString().toLowerCase());
                }
                FilterResults results = new FilterResults();
                results.values = filteredResults;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The swap and redraw run on the UI thread once filtering is done. The fragment is
                // told only when a non-empty search finds no chat and is not called otherwise.
                mFilteredListData = (ArrayList<ChatlistItem>) results.values;
                notifyDataSetChanged();
                if (constraint.length() > 0 && mFilteredListData.size() == 0) {
                    fragment.showNoSearchResults(constraint);
                }
            }
        };
    }

}
