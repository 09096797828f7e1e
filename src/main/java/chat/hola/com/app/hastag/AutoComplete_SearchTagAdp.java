/*
 * Feeds an autocomplete dropdown with a mixed list of user and hashtag suggestions, drawing each
 * row in one of two layouts chosen by the item's hashtag flag. The adapter and its filter share
 * one list: the list given to the constructor is held both by the ArrayAdapter base and by
 * tag_list, and publishResults clears and refills that same object in place. getView and getCount
 * read that list, so after a filter run they see only the matching items. The filter matches
 * against its own copy, taken when getFilter is called.
 */
package chat.hola.com.app.hastag;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import chat.hola.com.app.AppController;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.StringSignature;
import com.engageapp.android.R;

import java.util.ArrayList;
import java.util.List;

public class AutoComplete_SearchTagAdp extends ArrayAdapter<Tag_pojo_item> {
    /**
     * Same list object the base ArrayAdapter holds; it is changed in place by the filter and never
     * reassigned, so the base and this field stay in step.
     */
    private List<Tag_pojo_item> tag_list;


    public AutoComplete_SearchTagAdp(Context context, List<Tag_pojo_item> tag_list) {
        super(context, 0, tag_list);
        this.tag_list = tag_list;


    }

    @Override
    public int getCount() {
        // Reads the shared list directly, so the count follows each filter result as soon as
        // publishResults refills it.
        return tag_list.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // A new filter is built on each call and copies tag_list as it stands at that moment, so
        // its source set is whatever the list holds then.
        return new SearchPeopleTagFilter(AutoComplete_SearchTagAdp.this, tag_list);
    }

    @Override
    public View getView(int i, View view, @NonNull ViewGroup viewGroup) {
        TagViewHolder holder = null;
        // Reuses the row's holder when the list view recycles a row, so findViewById runs only
        // once per inflated row.
        if (view == null) {
            holder = new TagViewHolder();
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            view = layoutInflater.inflate(R.layout.tag_people_list_item, viewGroup, false);
            holder.profileImageView = view.findViewById(R.id.profile_image_view);
            holder.fullName = view.findViewById(R.id.full_name);
            holder.userName = view.findViewById(R.id.user_name);
            holder.forUserSearch = view.findViewById(R.id.for_user_search);
            holder.hashTagSearch = view.findViewById(R.id.hash_tag_Search);
            holder.hashTag = view.findViewById(R.id.hash_tag);
            holder.countData = view.findViewById(R.id.count_data);
            view.setTag(holder);
        } else {
            holder = (TagViewHolder) view.getTag();
        }
        Tag_pojo_item tag = tag_list.get(i);
        // Both row layouts exist in every inflated item; one is hidden and the other shown each
        // time, since a recycled row may last have displayed the other kind.
        if (!tag.isHash_tag()) {
            holder.hashTagSearch.setVisibility(View.GONE);
            holder.forUserSearch.setVisibility(View.VISIBLE);
            final TagViewHolder finalHolder = holder;
            // The signature is the session's profile picture update time, so Glide reuses its
            // cached bitmap until that value changes and then loads it again.
            Glide.with(getContext())
                    .load(tag.getProfilePicUrl())
                    .asBitmap()
                    .centerCrop()
                    .signature(new StringSignature(AppController.getInstance().getSessionManager().getUserProfilePicUpdateTime()))
                    .into(new BitmapImageViewTarget(holder.profileImageView) {
                        @Override
                        protected void setResource(Bitmap bitmap) {
                            // Wraps the loaded bitmap in a circular drawable instead of letting
                            // the target set the square bitmap.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getContext().getResources(), bitmap);
                            circularBitmapDrawable.setCircular(true);
                            finalHolder.profileImageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });


            holder.fullName.setText(tag.getFullName());
            holder.userName.setText(tag.getUsername());
        } else {
            holder.forUserSearch.setVisibility(View.GONE);
            holder.hashTagSearch.setVisibility(View.VISIBLE);
            holder.countData.setText(tag.getCount());

            holder.hashTag.setText(tag.getHashtag());


        }
        return view;
    }

    private class TagViewHolder {
        ImageView profileImageView;
        TextView fullName;
        TextView userName;
        RelativeLayout forUserSearch;
        RelativeLayout hashTagSearch;
        TextView hashTag;
        TextView countData;

    }

    private class SearchPeopleTagFilter extends Filter {

        AutoComplete_SearchTagAdp adapter;
        List<Tag_pojo_item> allTags;
        List<Tag_pojo_item> filteredTags;

        SearchPeopleTagFilter(AutoComplete_SearchTagAdp adapter, List<Tag_pojo_item> allTags) {
            this.adapter = adapter;
            // Copied because publishResults clears adapter.tag_list, which is the list passed in
            // here; without the copy the source set would be emptied on the first run.
            this.allTags = new ArrayList<>(allTags);
            this.filteredTags = new ArrayList<>();
        }

        /**
         * Runs off the UI thread. Null or empty input yields every tag. Otherwise hashtags are
         * matched on the hashtag and users on the username, both lowercased, for containing the
         * lowercased typed text.
         */
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Each run fills a new list: publishResults may still be copying the last one.
            filteredTags = new ArrayList<>();
            final FilterResults results = new FilterResults();

            if (charSequence == null || charSequence.length() == 0) {
                filteredTags.addAll(allTags);
            } else {
                String filterPattern = charSequence.toString().toLowerCase();
                for (final Tag_pojo_item tag : allTags) {

                    // Each item is tested on one field picked by its kind: with text "an", hashtag
                    // "#Banana" is kept through getHashtag, while a user is kept only if the
                    // username, not the full name, contains "an".
                    if (tag.isHash_tag()) {
                        if (tag.getHashtag().toLowerCase().contains(filterPattern)) {
                            filteredTags.add(tag);
                        }
                    } else {
                        if (tag.getUsername().toLowerCase().contains(filterPattern)) {
                            filteredTags.add(tag);
                        }
                    }
                }
            }
            results.values = filteredTags;
            results.count = filteredTags.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, final FilterResults filterResults) {
            try {
                adapter.tag_list.clear();
                // Refills the shared list in place rather than swapping it, since the base adapter
                // keeps a reference to this exact object.
                adapter.tag_list.addAll((List<Tag_pojo_item>) filterResults.values);

                // An empty result invalidates the adapter, telling the attached view its data is
                // no longer valid; any match just refreshes the rows.
                if (filterResults.count > 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetInvalidated();
                }
            } catch (Exception e) {
                // A failure here is printed and not rethrown, so no change notification is sent
                // for it.
                e.printStackTrace();
            }
        }
    }

}
