/*
 * Binds each post of a feed into a full-screen card and forwards every tap to the ClickListner,
 * which must be set before cards are shown or attached. The adapter keeps its own state in only
 * two places. The first is the posts list, which setDataList replaces and updateCommentCount and
 * the follow button mutate in place. The second is the viewed set, which ensures each post ID
 * reports view() once per adapter. Video playback is left to the player items. This class only
 * resets a recycled card's cover and play sign, and turns off change animations so an update
 * redraws the same card.
 */
package chat.hola.com.app.socialDetail;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.socialDetail.video_manager.BaseVideoItem;
import chat.hola.com.app.socialDetail.video_manager.ClickListner;

import com.bumptech.glide.Glide;
import com.engageapp.android.R;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.MetaData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A feed's posts, one full-screen card each: the media, who posted it and what it is, its counts,
 * and its actions, which go to the click listener. posts and the player items are the feed's own
 * lists, at the same indices; the feed changes them and tells this adapter.
 */
public class SocialDetailAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Activity activity;
    /**
     * Replaced by setDataList and mutated in place by updateCommentCount and the follow button.
     */
    private List<Data> posts;
    private ClickListner clickListner;
    /** The posts whose cards were shown, each counted as viewed once. */
    private final Set<String> viewed = new HashSet<>();

    public SocialDetailAdapter(VideoPlayerManager<MetaData> videoPlayerManager, Activity activity,
                               ArrayList<BaseVideoItem> items, List<Data> posts, int width, int height) {
        this.activity = activity;
        this.posts = posts;
    }

    public void setClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public void setDataList(ArrayList<BaseVideoItem> items, List<Data> posts) {
        this.posts = posts;
        notifyDataSetChanged();
    }

    /** The comment screen's count for the post, kept and shown. */
    public void updateCommentCount(String count, String postId, int position, RecyclerView recyclerView) {
        // Updates only if the position is still in range and still holds the same post. With 3
        // posts, position 5 is ignored, and so is a position whose post changed after a refresh.
        if (position < posts.size() && posts.get(position).getPostId().equals(postId)) {
            posts.get(position).setCommentCount(count);
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_detail, parent, false));
    }

    /** Shows the text, or hides the view when there is none. */
    private static void show(TextView view, String text) {
        view.setText(text);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the view.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Data post = posts.get(position);
        // Comparing from the constant side means a null media type counts as not video instead of
        // throwing.
        boolean video = Integer.valueOf(1).equals(post.getMediaType1());
        // A post with no user ID is never treated as the user's own, so the follow button stays
        // visible for it.
        boolean own = post.getUserId() != null && post.getUserId().equals(AppController.getInstance().getSignedInUserId());
        // A video card shows its thumbnail as the cover, and an image card shows the image itself.
        Glide.with(activity).load(video ? post.getThumbnailUrl1() : post.getImageUrl1()).into(holder.mCover);
        if (post.getProfilepic() != null) {
            Glide.with(activity).load(post.getProfilepic()).into(holder.ivProfilePic);
        }
        // For video cards the play sign is left as it is. onViewRecycled and the player item's
        // deactivate set it back to visible.
        if (!video) {
            holder.ivPlay.setVisibility(View.GONE);
        }
        holder.ivRecord.setVisibility(video ? View.VISIBLE : View.GONE);
        holder.tvUserName.setText(post.getUsername());
        show(holder.tvTitle, post.getTitle());
        show(holder.tvLocation, post.getPlace());
        show(holder.tvCategory, post.getCategoryName());
        show(holder.tvChannel, post.getChannelName());
        show(holder.tvMusic, post.getMusicName());
        show(holder.tvActionButton, post.getBusinessButtonText());
        // The divider follows the channel label, so it disappears together with the channel name.
        holder.tvDivide.setVisibility(holder.tvChannel.getVisibility());
        // The action row is hidden whenever the post has no button text.
        holder.rlAction.setVisibility(holder.tvActionButton.getVisibility());
        holder.tvLikeCount.setText(post.getLikesCount());
        holder.tvCommentCount.setText(post.getCommentCount());
        holder.tvViewCount.setText(post.getDistinctViews());
        holder.ibLike.setSelected(post.isLiked());
        holder.ibSaved.setSelected(post.isBookMarked());
        holder.rL_save.setVisibility(post.isBookMarked() ? View.VISIBLE : View.GONE);
        holder.ibFollow.setSelected(post.isFollowing());
        holder.ibFollow.setVisibility(own ? View.GONE : View.VISIBLE);

        // Passes the state the like should switch to, not the current one.
        holder.ibLike.setOnClickListener(v -> clickListner.like(!post.isLiked(), post.getPostId()));
        holder.tvLikeCount.setOnClickListener(v -> clickListner.openLikers(post));
        // The click reads the holder's current position instead of the position at bind time. The
        // comment screen's answer can then be matched back in updateCommentCount.
        holder.ivComment.setOnClickListener(v -> clickListner.comment(post.getPostId(), holder.getAdapterPosition(), post.getCommentCount()));
        holder.ivView.setOnClickListener(v -> clickListner.openViewers(post));
        holder.tvViewCount.setOnClickListener(v -> clickListner.openViewers(post));
        // Passes the current bookmark state, not the new one. The long press does the same.
        holder.ibSaved.setOnClickListener(v -> clickListner.savedClick(holder.getAdapterPosition(), post.isBookMarked()));
        holder.ibSaved.setOnLongClickListener(v -> {
            clickListner.savedLongCick(holder.getAdapterPosition(), post.isBookMarked());
            return true;
        });
        holder.tV_savedView.setOnClickListener(v -> clickListner.savedViewClick(holder.getAdapterPosition(), post));
        holder.tV_saveTo.setOnClickListener(v -> clickListner.onSaveToCollectionClick(holder.getAdapterPosition(), post));
        holder.ivShare.setOnClickListener(v -> clickListner.send(holder.getAdapterPosition()));
        holder.ibShare.setOnClickListener(v -> clickListner.showCustomShareSheet(post));
        // Records against the media URL with a duration of 0.
        holder.ivRecord.setOnClickListener(v -> clickListner.record(post.getImageUrl1(), 0));
        holder.ibMenu.setOnClickListener(v -> clickListner.openMenu(post, holder.ibMenu));
        holder.ibFollow.setOnClickListener(v -> {
            // Sets every post by the same author to the new follow state, then rebinds all cards
            // so each shows it. Example: posts 0 and 3 are by user A; tapping follow on card 0
            // selects the button on card 3 as well.
            boolean follow = !post.isFollowing();
            for (Data other : posts) {
                if (post.getUserId().equals(other.getUserId())) {
                    other.setFollowing(follow);
                }
            }
            notifyDataSetChanged();
            // The listener is told after the local update, so the screen changes before any reply
            // arrives.
            clickListner.follow(follow, post.getUserId());
        });
        holder.ivProfilePic.setOnClickListener(v -> clickListner.profile(post.getUserId(), false, post.isBusiness()));
        holder.tvUserName.setOnClickListener(v -> clickListner.profile(post.getUserId(), false, post.isBusiness()));
        holder.tvChannel.setOnClickListener(v -> clickListner.channel(post.getChannelId(), post.getChannelName()));
        holder.tvCategory.setOnClickListener(v -> clickListner.category(post.getCategoryId(), post.getCategoryName()));
        holder.tvLocation.setOnClickListener(v -> clickListner.location(post));
        holder.llMusic.setOnClickListener(v -> clickListner.music(post.getMusicId(), post.getMusicName(), post.getMusicPath()));
        holder.rlAction.setOnClickListener(v -> clickListner.onActionButtonClick(post.getBusinessButtonText(), post.getBusinessUrl()));
    }

    /**
     * A changed post (a like, a count) is shown again in its own card, not in a new one animated
     * over it, so that the card keeps its player's state.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only SimpleItemAnimator exposes this switch. Any other animator is left unchanged.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /** A card taken for another post starts inactive: its cover and play sign show. */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Resets the cover and play sign, which the player item may have hidden, before the holder
        // is bound to another post.
        holder.mCover.setVisibility(View.VISIBLE);
        holder.ivPlay.setVisibility(View.VISIBLE);
    }

    /** The first time a post's card is laid out on screen counts as a view of the post. */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // A holder with no position is skipped. HashSet.add returns false for an ID already
        // stored, so view() runs at most once per post ID.
        if (position != RecyclerView.NO_POSITION && viewed.add(posts.get(position).getPostId())) {
            clickListner.view(posts.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The card count always follows the current posts list.
        return posts.size();
    }
}
