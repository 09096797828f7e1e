/*
 * Holds the views of one post row in a RecyclerView so the adapter can fill them without repeated
 * lookups. The constructor binds every annotated field from the inflated item view, and after that
 * all fields are ready to use.
 */
package chat.hola.com.app.socialDetail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.engageapp.android.R;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivProfilePic)
    public ImageView ivProfilePic;
    @BindView(R.id.tvUserName)
    public TextView tvUserName;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.ibMenu)
    public ImageButton ibMenu;
    @BindView(R.id.llMusic)
    public RelativeLayout llMusic;
    @BindView(R.id.tvMusic)
    public TextView tvMusic;
    @BindView(R.id.ivComment)
    public ImageView ivComment;
    @BindView(R.id.ivLikeIt)
    public ImageView ivLikeIt;
    @BindView(R.id.tvCategory)
    public TextView tvCategory;
    @BindView(R.id.vBgLike)
    public View vBgLike;
    @BindView(R.id.llFabContainer)
    public LinearLayout llFabContainer;
    @BindView(R.id.ibLike)
    public AppCompatImageButton ibLike;
    @BindView(R.id.tvLikeCount)
    public TextView tvLikeCount;
    @BindView(R.id.ibShare)
    public ImageButton ibShare;
    @BindView(R.id.ivShare)
    public ImageView ivShare;
    @BindView(R.id.ibFollow)
    public AppCompatImageButton ibFollow;
    @BindView(R.id.rlAction)
    public RelativeLayout rlAction;
    /**
     * The field name differs from the layout id it binds to, so search for tvActionText when
     * tracing this view in the layout.
     */
    @BindView(R.id.tvActionText)
    public TextView tvActionButton;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    /**
     * Video playback surface from the video_player_manager library. mCover below is a separate
     * ImageView, so the code that binds this holder decides whether the still or the player is
     * shown.
     */
    @BindView(R.id.player)
    public VideoPlayerView mPlayer;
    @BindView(R.id.cover)
    public ImageView mCover;
    @BindView(R.id.ivPlay)
    public AppCompatImageView ivPlay;
    @BindView(R.id.ivRecord)
    public AppCompatImageView ivRecord;
    @BindView(R.id.flMediaContainer)
    public RelativeLayout flMediaContainer;
    @BindView(R.id.tvChannel)
    public TextView tvChannel;
    @BindView(R.id.ivView)
    public ImageView ivView;
    @BindView(R.id.tvViewCount)
    public TextView tvViewCount;
    @BindView(R.id.tvDivide)
    public TextView tvDivide;
    @BindView(R.id.tvCommentCount)
    public TextView tvCommentCount;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.ivStarBadge)
    public ImageView ivStarBadge;

    /**
     * Typed as ImageView despite its ib prefix, so ImageButton-specific calls are not available
     * through this field.
     */
    @BindView(R.id.ibSaved)
    public ImageView ibSaved;
    @BindView(R.id.rL_save)
    public RelativeLayout rL_save;
    @BindView(R.id.tV_savedView)
    public TextView tV_savedView;
    @BindView(R.id.tV_saveTo)
    public TextView tV_saveTo;


    public ViewHolder(View itemView) {
        super(itemView);
        // Runs after super so itemView is set. Each @BindView id must exist in the item layout or
        // ButterKnife throws while binding, so any field added here needs a matching view in that
        // layout.
        ButterKnife.bind(this, itemView);
    }
}
