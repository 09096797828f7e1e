/*
 * Binds a list of post Data items to RecyclerView rows that show each post's image and a play
 * button for non-zero media types, and hands taps to a ClickListner. onCreateViewHolder inflates
 * trending_detail_item into a ViewHolder1. onBindViewHolder then chooses its branch from the
 * holder's view type. The ViewHolder2 branch also fills in the avatar, the user name, a title with
 * #tag and @mention spans, the place, the like state and the relative time. The list and the
 * listener are shared state, set through the constructor, setData and setListener.
 */
package chat.hola.com.app.profileScreen.tag;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Utilities.FlowLayout;
import chat.hola.com.app.Utilities.TagSpannable;
import chat.hola.com.app.Utilities.TimeAgo;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.home.model.Data;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.StringSignature;
import com.engageapp.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The constructor and setData(List) replace this with the caller's list by plain assignment,
     * so the adapter reads the same list object the caller holds.
     */
    private List<Data> data = new ArrayList<>();
    private ClickListner clickListner;
    private String fragmentType;

    @Inject
    public TagAdapter(Context context, List<Data> data) {
        this.context = context;
        this.data = data;

    }

    /**
     * Stores the caller's string and rebinds every row; the item list itself is left as it was.
     */
    public void setData( String fromTag){
         this.fragmentType = fromTag;
        notifyDataSetChanged();

    }

    /**
     * Swaps the list reference and calls notifyDataSetChanged, which rebinds all rows. Later
     * changes to the list need another notify call before RecyclerView will show them.
     */
    public void setData(List<Data> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Must be called before any row is tapped, because every click handler set in onBindViewHolder
     * calls this listener directly.
     */
    public void setListener(ClickListner clickListner) {
        this.clickListner = clickListner;
    }


    @Override
    public int getItemCount() {
        // Reads the size straight from the current list, so a null list from the constructor or
        // setData fails here.
        return data.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The click lambdas below capture this position and item at bind time, and they report
        // those values when tapped.
        final Data postDetailData = data.get(position);

        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 0:
                ViewHolder1 viewHolder1 = (ViewHolder1) holder;

                //set media type of feed as photo or video
                DrawableRequestBuilder<String> thumbnailRequest = null;
                // Both branches set the play button's visibility because holders are recycled, so
                // a row that last showed a video must hide it again. A media type of 0 hides the
                // button and any other value shows it.
                if (postDetailData.getMediaType1() == 0) {
                    viewHolder1.videoButton.setVisibility(View.GONE);
                    // The thumbnail link derived from the same image URL loads as a preview that
                    // shows until the main image arrives. DiskCacheStrategy.SOURCE keeps the
                    // downloaded source data on disk.
                    thumbnailRequest = Glide
                            .with(context)
                            .load(Utilities.getModifiedThumbnailLink(postDetailData.getImageUrl1()))
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE);
                    // dontAnimate skips the cross-fade between the default_logo placeholder, the
                    // thumbnail and the full image.
                    Glide.with(context)
                            .load(Utilities.getModifiedImageLink(postDetailData.getImageUrl1()))
                            .thumbnail(thumbnailRequest)
                            .dontAnimate()
                            .placeholder(context.getResources().getDrawable(R.drawable.default_logo))
                            .into(viewHolder1.image);
                } else {
                    viewHolder1.videoButton.setVisibility(View.VISIBLE);
                    thumbnailRequest = Glide
                            .with(context)
                            .load(Utilities.getModifiedThumbnailLink(postDetailData.getImageUrl1()))
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE);
                    Glide.with(context)
                            .load(Utilities.getModifiedImageLink(postDetailData.getImageUrl1()))
                            .dontAnimate()
                            .placeholder(context.getResources().getDrawable(R.drawable.default_logo))
                            .thumbnail(thumbnailRequest)
                            .into(viewHolder1.image);
                }

                //Listener on image view
                viewHolder1.image.setOnClickListener(view -> clickListner.onItemClick(position, postDetailData, postDetailData.getMediaType1(), view));

                //Listener on play button in feed
                viewHolder1.videoButton.setOnClickListener(view -> clickListner.onItemClick(position, postDetailData, postDetailData.getMediaType1(), view));

                break;

            case 1:

                // Here the image loads as a center-cropped bitmap with no thumbnail request. The
                // like box is set with setChecked before its OnClickListener is attached, and a
                // click listener doesn't fire on setChecked, so binding never reports a like. The
                // avatar request keys its cache on the session's profile-picture update time, so a
                // new time makes Glide reload instead of reusing a cached avatar.
                ViewHolder2 viewHolder2 = (ViewHolder2) holder;
                if (postDetailData.getMediaType1() == 0) {
                    viewHolder2.videoButton.setVisibility(View.GONE);
                    Glide.with(context).load(Utilities.getModifiedImageLink(postDetailData.getImageUrl1())).asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder2.image));

                } else {
                    viewHolder2.videoButton.setVisibility(View.VISIBLE);
                    Glide.with(context).load(Utilities.getModifiedImageLink(postDetailData.getImageUrl1())).asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder2.image));
                }

                //Listener on image view
                viewHolder2.image.setOnClickListener(view -> clickListner.onItemClick(position, postDetailData, postDetailData.getMediaType1(), view));

                //Listener on play button in feed
                viewHolder2.videoButton.setOnClickListener(view -> clickListner.onItemClick(position, postDetailData, postDetailData.getMediaType1(), view));

                //set whether feed is liked or not
                viewHolder2.likeCheckBox.setChecked(postDetailData.isLiked());

                //LIKE
                viewHolder2.likeCheckBox.setOnClickListener(view -> clickListner.onLikeClick(postDetailData.getPostId(), viewHolder2.likeCheckBox.isChecked()));

                //COMMENT
                viewHolder2.commentButton.setOnClickListener(view -> clickListner.onCommentClick(postDetailData.getPostId()));

                // profile photo
                Glide.with(context)
                        .load(postDetailData.getProfilepic())
                        .asBitmap()
                        .signature(new StringSignature(AppController.getInstance().getSessionManager().getUserProfilePicUpdateTime()))
                        .centerCrop()
                        .placeholder(R.drawable.profile_one)
                        .into(new BitmapImageViewTarget(viewHolder2.userPhoto));

                viewHolder2.userName.setText(postDetailData.getUsername());

                //Set title of post if post has a title
                if (!TextUtils.isEmpty(postDetailData.getTitle())) {
                    // A null or empty title sets the view to GONE, so a recycled row never shows
                    // an old title.
                    viewHolder2.title.setVisibility(View.VISIBLE);
                    SpannableString string = new SpannableString(postDetailData.getTitle());
                    // For the title "Sunset #beach @ana", this pass puts a span over "#beach" at
                    // characters 7 to 13, and the next pass covers "@ana" at 14 to 18.
                    findMatch(string, Pattern.compile("#([A-Za-z0-9_-]+)").matcher(string));
                    // A lone "@" or "#" with no letter, digit, underscore or hyphen after it
                    // matches nothing and gets no span.
                    findMatch(string, Pattern.compile("@([A-Za-z0-9_-]+)").matcher(string));
                    viewHolder2.title.setText(string);
                    // The TextView needs a movement method to pass taps to clickable spans inside
                    // its text.
                    viewHolder2.title.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    viewHolder2.title.setVisibility(View.GONE);
                }

                // The place follows the same show-or-collapse rule as the title.
                if (!TextUtils.isEmpty(postDetailData.getPlace())) {
                    viewHolder2.location.setVisibility(View.VISIBLE);
                    viewHolder2.location.setText(postDetailData.getPlace());
                } else {
                    viewHolder2.location.setVisibility(View.GONE);
                }

                //drop the first hash tag
                List<String> tags = postDetailData.getHashTags();
                // Checks for null and empty first, because remove(0) throws on an empty list.
                if (tags != null && tags.size() > 0) {
                    tags.remove(0);
                }

                //set time
                viewHolder2.time.setText(TimeAgo.getTimeAgo(Long.parseLong(postDetailData.getTimeStamp())));

                break;
        }
    }

    /**
     * Covers every match with a TagSpannable built from the whole match, including its leading #
     * or @. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
     */
    private void findMatch(SpannableString string, Matcher matcher) {
        while (matcher.find()) {
            String mention = matcher.group(0);
            string.setSpan(new TagSpannable(context, mention), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates trending_detail_item into a ViewHolder1 for whatever viewType is passed in.
        return new ViewHolder1(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trending_detail_item, viewGroup, false));

    }

    /**
     * Holds the image and play-button views of the image-only row, looked up once per holder.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        ImageView image;
        ImageButton videoButton;

        public ViewHolder1(View view) {
            super(view);

            image = view.findViewById(R.id.ivImage);
            videoButton = view.findViewById(R.id.ibVideo);
        }
    }

    /**
     * Resolves each view of the fuller feed row once in the constructor, so binding doesn't repeat
     * findViewById.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {
        ImageView image, userPhoto;
        ImageButton videoButton, commentButton;
        CheckBox likeCheckBox;

        TextView userName, userName1, location, title, time;
        FlowLayout flowLayout;

        public ViewHolder2(View view) {
            super(view);
            image = view.findViewById(R.id.ivImage);
            videoButton = view.findViewById(R.id.ibVideo);
            userPhoto = view.findViewById(R.id.ivUserPhoto);
            likeCheckBox = view.findViewById(R.id.cbLike);
            commentButton = view.findViewById(R.id.ibComment);
            userName = view.findViewById(R.id.tvUserName);
            userName1 = view.findViewById(R.id.tvUserName1);
            location = view.findViewById(R.id.tvLocation);
            title = view.findViewById(R.id.tvTitle);
            flowLayout = view.findViewById(R.id.flHashTags);
            time = view.findViewById(R.id.tvTime);
        }
    }

    /**
     * onItemClick fires with the same arguments from both the image and the play button.
     * onLikeClick receives the checkbox state after the tap, because a CheckBox flips its state
     * before it runs its click listener. onCommentClick gets only the post id.
     */
    public interface ClickListner {
        void onItemClick(int position, Data data, int mediaType, View image);
        void onLikeClick(String postId, boolean isChecked);
        void onCommentClick(String postId);
    }
}
