/*
 * Shows a list of ChatlistItem rows in a RecyclerView and narrows it by receiver name.
 * onBindViewHolder hands each row to configureViewHolderChatlist, which fills every view from the
 * item at that position of the filtered list. The Filter from getFilter builds a new list in
 * performFiltering and swaps it in during publishResults. publishResults then calls
 * showNoSearchResults on the context, so the adapter must be built with an ActivityForwardMessage.
 * The original and filtered lists start as the same object, and getList hands out whichever list
 * is currently shown.
 */
package chat.hola.com.app.ForwardMessage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.StringSignature;
import com.engageapp.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Forward_ChatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

  /**
   * Holds the caller's list itself, not a copy, so items added to it outside the adapter are
   * searched by later filters.
   */
  private ArrayList<ChatlistItem> mOriginalListData = new ArrayList<>();
  /**
   * The list the rows are bound from; it is the same object as mOriginalListData until a non-empty
   * filter result replaces it.
   */
  private ArrayList<ChatlistItem> mFilteredListData;
  private Context mContext;
  private float density;

  public Forward_ChatsAdapter(Context context, ArrayList<ChatlistItem> listData) {

    this.mOriginalListData = listData;
    this.mFilteredListData = this.mOriginalListData;
    mContext = context;
    // Density is kept as it is: with 2.625 the 24 * density initials font is 63px.
    density = context.getResources().getDisplayMetrics().density;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    View view;
    view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.chatlist_item, parent, false);
    return new ViewHolderChatlist(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    configureViewHolderChatlist((ViewHolderChatlist) viewHolder, position);
  }

  @Override
  public int getItemCount() {

    return mFilteredListData.size();
  }

  /**
   * Every row uses one layout, so a constant type is returned and onCreateViewHolder ignores
   * viewType.
   */
  @Override
  public int getItemViewType(int position) {

    return 1;
  }

  public ArrayList<ChatlistItem> getList() {

    return mFilteredListData;
  }

  private void configureViewHolderChatlist(final ViewHolderChatlist viewHolder, final int position) {

    ChatlistItem chatlistItem = mFilteredListData.get(position);
    if (chatlistItem != null) {

      // Each visibility is set in both branches because rows are recycled and would otherwise keep
      // the previous chat's state.
      if (chatlistItem.isSelected()) {
        viewHolder.chatSelected.setVisibility(View.VISIBLE);
      } else {
        viewHolder.chatSelected.setVisibility(View.GONE);
      }

      if (chatlistItem.isSecretChat()) {
        viewHolder.lock.setVisibility(View.VISIBLE);
      } else {
        viewHolder.lock.setVisibility(View.GONE);
      }

      if (chatlistItem.isStar()) {
        viewHolder.iV_star.setVisibility(View.VISIBLE);
      } else {
        viewHolder.iV_star.setVisibility(View.GONE);
      }

      viewHolder.storeName.setText(chatlistItem.getReceiverName());

      viewHolder.newMessage.setText(chatlistItem.getNewMessage());

      // Only NullPointerException is caught. A null timestamp skips the date, time and
      // unread-count updates, and the catch blanks them, so a recycled row keeps none of the
      // previous chat's values.
      try {
        String time =
            Utilities.formatDate(Utilities.tsFromGmt(chatlistItem.getNewMessageTime()));

        // The first eight characters of the message timestamp are compared with those of the
        // current GMT timestamp. Equal prefixes show string_207, a daysBetween of 1 shows
        // string_208, and anything else shows characters 9 to 23 of the formatted time.
        if (chatlistItem.getNewMessageTime().substring(0, 8).equals(Utilities.tsInGmt().substring(0, 8))) {
          viewHolder.newMessageDate.setText(R.string.string_207);
        } else if (Utilities.daysBetween(chatlistItem.getNewMessageTime().substring(0, 8),
            Utilities.tsInGmt().substring(0, 8)) == 1) {
          viewHolder.newMessageDate.setText(R.string.string_208);
        } else {
          viewHolder.newMessageDate.setText(time.substring(9, 24));
        }
        // Characters 0 to 8 of the formatted time are taken as the clock part and converted to a
        // 12-hour form.
        final String newMessageTimeStamp = time.substring(0, 9);
        time = convert24to12hourformat(newMessageTimeStamp);
        viewHolder.newMessageTime.setText(time);

        // Both branches set the count and the badge visibility, so a recycled row does not show
        // another chat's unread count.
        if (chatlistItem.hasNewMessage()) {
          viewHolder.newMessageCount.setText(chatlistItem.getNewMessageCount());
          viewHolder.rl.setVisibility(View.VISIBLE);
        } else {
          viewHolder.newMessageCount.setText(R.string.double_inverted_comma);
          viewHolder.rl.setVisibility(View.GONE);
        }
      } catch (NullPointerException e) {
        e.printStackTrace();
        viewHolder.newMessageDate.setText(R.string.double_inverted_comma);
        viewHolder.newMessageTime.setText(R.string.double_inverted_comma);
        viewHolder.rl.setVisibility(View.GONE);
      }

      // A non-empty image URL is loaded with Glide; otherwise a round drawable with the name's
      // initial is drawn.
      if (chatlistItem.getReceiverImage() != null && !chatlistItem.getReceiverImage().isEmpty()) {
        try {
          // The signature is the user's profile-picture update time, so Glide reuses its cached
          // bitmap until that value changes and then fetches the image again.
          Glide.with(mContext)
              .load(chatlistItem.getReceiverImage())
              .asBitmap()
              .signature(
                  new StringSignature(
                      AppController.getInstance().getSessionManager().getUserProfilePicUpdateTime()))
              .centerCrop()
              .placeholder(R.drawable.chat_attachment_profile_default_image_frame)
              .into(
                  new BitmapImageViewTarget(viewHolder.storeImage) {
                    @Override
                    protected void setResource(Bitmap resource) {

                      // Wraps the loaded bitmap in a circular drawable before display, in place of
                      // the square bitmap the default target would set.
                      RoundedBitmapDrawable circularBitmapDrawable =
                          RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                      circularBitmapDrawable.setCircular(true);
                      viewHolder.storeImage.setImageDrawable(circularBitmapDrawable);
                    }
                  });
        } catch (IllegalArgumentException e) {
          e.printStackTrace();
        } catch (NullPointerException e) {
          e.printStackTrace();
        }
      } else {

        try {

          // The colour index is the adapter position modulo 19, so positions 0 to 18 map directly
          // and position 20 reuses colour 1, cycling the colours down the list.
          TextDrawable d =
              TextDrawable.builder()
                  .beginConfig()
                  .textColor(Color.WHITE)
                  .useFont(Typeface.DEFAULT)
                  .fontSize((int) (24 * density)) /* size in px */
                  .bold()
                  .toUpperCase()
                  .endConfig()
                  .buildRound(
                      "" + chatlistItem.getReceiverName().trim().charAt(0),
                      Color.parseColor(
                          AppController.getInstance()
                              .getColorCode(viewHolder.getAdapterPosition() % 19)));
          viewHolder.storeImage.setImageDrawable(d);
        } catch (IndexOutOfBoundsException e) {

          // A name that is empty after trimming makes charAt(0) throw
          // StringIndexOutOfBoundsException, a subclass of IndexOutOfBoundsException. The row then
          // falls back to the letter C, with the same style and colour.
          TextDrawable d =
              TextDrawable.builder()
                  .beginConfig()
                  .textColor(Color.WHITE)
                  .useFont(Typeface.DEFAULT)
                  .fontSize((int) (24 * density)) /* size in px */
                  .bold()
                  .toUpperCase()
                  .endConfig()
                  .buildRound(
                      "C",
                      Color.parseColor(
                          AppController.getInstance()
                              .getColorCode(viewHolder.getAdapterPosition() % 19)));
          viewHolder.storeImage.setImageDrawable(d);
        }
      }
      // Status 0 shows a clock, 1 a single tick, 2 a double tick and 3 a double tick tinted
      // chat_blue_tick. The colour filter is cleared for 0 to 2 because a recycled view may still
      // carry the blue tint.
      if (chatlistItem.isShowTick()) {
        viewHolder.tick.setVisibility(View.VISIBLE);
        if (chatlistItem.getTickStatus() == 0) {
          viewHolder.tick.clearColorFilter();
          viewHolder.tick.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.clock));
        } else if (chatlistItem.getTickStatus() == 1) {
          viewHolder.tick.clearColorFilter();
          viewHolder.tick.setImageDrawable(
              ContextCompat.getDrawable(mContext, R.drawable.ic_single_tick));
        } else if (chatlistItem.getTickStatus() == 2) {
          viewHolder.tick.clearColorFilter();
          viewHolder.tick.setImageDrawable(
              ContextCompat.getDrawable(mContext, R.drawable.ic_double_tick));
        } else if (chatlistItem.getTickStatus() == 3) {
          viewHolder.tick.setColorFilter(
              ContextCompat.getColor(mContext, R.color.chat_blue_tick), PorterDuff.Mode.SRC_IN);
          viewHolder.tick.setImageDrawable(
              ContextCompat.getDrawable(mContext, R.drawable.ic_double_tick));
        }
      } else {
        viewHolder.tick.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Parses an H:mm string and formats it as h:mm a in the US locale, so 14:05 becomes 2:05 PM and
   * 0:30 becomes 12:30 AM. parse(String) stops after the minutes, so trailing characters in the
   * nine-character slice are ignored, and a string that does not parse returns null.
   */
  private String convert24to12hourformat(String time24) {

    String time12 = null;
    final SimpleDateFormat sdf = new SimpleDateFormat("H:mm", Locale.US);
    final Date date;
    try {
      date = sdf.parse(time24);
      final SimpleDateFormat df = new SimpleDateFormat("h:mm a", Locale.US);
      return df.format(date);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return time12;
  }

  /**
   * The constraint must already be lower case. Names are lower-cased before the substring match;
   * a chat without a receiver name matches no search.
   */
  private ArrayList<ChatlistItem> getFilteredResults(String constraint) {

    ArrayList<ChatlistItem> results = new ArrayList<>();

    for (ChatlistItem item : mOriginalListData) {
      if (item.getReceiverName() != null && item.getReceiverName().toLowerCase().contains(constraint)) {
        results.add(item);
      }
    }
    return results;
  }

  @Override
  public Filter getFilter() {

    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence sequence) {

        final ArrayList<ChatlistItem> results;
        // Runs on Filter's worker thread. An empty query publishes the original list object
        // itself, so the full list is shown again and getList returns it.
        if (sequence.length() == 0) {
          results = mOriginalListData;
        } else {
          // The query is lower-cased here to meet getFilteredResults' precondition, so "Ann"
          // becomes "ann" and matches a receiver named "Joanna".
          results = getFilteredResults(sequence.toString().toLowerCase());
        }
        final Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = results;
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
        // Runs on the main thread. The unchecked cast holds because both branches of
        // performFiltering store an ArrayList<ChatlistItem>.
        mFilteredListData = (ArrayList<ChatlistItem>) results.values;
        notifyDataSetChanged();
        if (mContext != null) {
          // The flag is true whenever the shown list has as many items as the original, for
          // example after an empty query. It is passed to ActivityForwardMessage along with the
          // constraint and 2.
          boolean hasNoSearchResult = mFilteredListData.size() == mOriginalListData.size();

          ((ActivityForwardMessage) mContext).showNoSearchResults(constraint, hasNoSearchResult, 2);
        }
      }
    };
  }
}
