/*
 * Looks up each view of a social-detail item layout under a given root view, stores it in the
 * matching field of a ViewHolder, and clears those fields again on request. The constructor does
 * every lookup at once. A layout that lacks a listed id, or holds a view of another type, fails
 * there rather than at first use. The holder reference is the only state. Unbind drops it and
 * nulls each field, so it may run once per binding, and later field reads on the holder see null.
 */
package chat.hola.com.app.socialDetail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.engageapp.android.R;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

/**
 * Implements Butter Knife's Unbinder so the owner can keep this object and release all bound views
 * later through one call.
 */
public class ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared and makes a
   * second unbind throw.
   */
  private ViewHolder target;

  /**
   * Marked for the UI thread because it reads the view tree; the fields are written directly, so
   * ViewHolder must make them reachable from this package.
   */
  @UiThread
  public ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent under source, and the type argument checks the found view's class, so a layout change
    // must keep both the id and the type here in step.
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", VideoPlayerView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    target.ibLike = Utils.findRequiredViewAsType(source, R.id.ibLike, "field 'ibLike'", AppCompatImageButton.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivView = Utils.findRequiredViewAsType(source, R.id.ivView, "field 'ivView'", ImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'tvLikeCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.flMediaContainer = Utils.findRequiredViewAsType(source, R.id.flMediaContainer, "field 'flMediaContainer'", RelativeLayout.class);
    // Fetched without a type argument, so any View subclass carrying this id is accepted.
    target.vBgLike = Utils.findRequiredView(source, R.id.vBgLike, "field 'vBgLike'");
    target.ivLikeIt = Utils.findRequiredViewAsType(source, R.id.ivLikeIt, "field 'ivLikeIt'", ImageView.class);
    target.ivStarBadge = Utils.findRequiredViewAsType(source, R.id.ivStarBadge, "field 'ivStarBadge'", ImageView.class);
    target.tvMusic = Utils.findRequiredViewAsType(source, R.id.tvMusic, "field 'tvMusic'", TextView.class);
    target.llMusic = Utils.findRequiredViewAsType(source, R.id.llMusic, "field 'llMusic'", RelativeLayout.class);
    target.tvDivide = Utils.findRequiredViewAsType(source, R.id.tvDivide, "field 'tvDivide'", TextView.class);
    target.ibFollow = Utils.findRequiredViewAsType(source, R.id.ibFollow, "field 'ibFollow'", AppCompatImageButton.class);
    target.ibMenu = Utils.findRequiredViewAsType(source, R.id.ibMenu, "field 'ibMenu'", ImageButton.class);
    target.ibShare = Utils.findRequiredViewAsType(source, R.id.ibShare, "field 'ibShare'", ImageButton.class);
    target.llFabContainer = Utils.findRequiredViewAsType(source, R.id.llFabContainer, "field 'llFabContainer'", LinearLayout.class);
    target.rlAction = Utils.findRequiredViewAsType(source, R.id.rlAction, "field 'rlAction'", RelativeLayout.class);
    // The field name and the id differ here: the view with id tvActionText fills tvActionButton.
    target.tvActionButton = Utils.findRequiredViewAsType(source, R.id.tvActionText, "field 'tvActionButton'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.rL_save = Utils.findRequiredViewAsType(source, R.id.rL_save, "field 'rL_save'", RelativeLayout.class);
    target.tV_saveTo = Utils.findRequiredViewAsType(source, R.id.tV_saveTo, "field 'tV_saveTo'", TextView.class);
    target.tV_savedView = Utils.findRequiredViewAsType(source, R.id.tV_savedView, "field 'tV_savedView'", TextView.class);
    target.ibSaved = Utils.findRequiredViewAsType(source, R.id.ibSaved, "field 'ibSaved'", ImageView.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.ivRecord, "field 'ivRecord'", AppCompatImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below can still reach the
    // holder.
    ViewHolder target = this.target;
    // Guards against double release: the first call sets target to null, so a second call finds
    // null here and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the holder outlive its views without keeping the view tree
    // reachable; code touching these fields after unbind gets null.
    target.mPlayer = null;
    target.mCover = null;
    target.tvUserName = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.tvCategory = null;
    target.tvChannel = null;
    target.ivProfilePic = null;
    target.ibLike = null;
    target.ivComment = null;
    target.ivShare = null;
    target.ivView = null;
    target.tvLikeCount = null;
    target.tvCommentCount = null;
    target.tvViewCount = null;
    target.flMediaContainer = null;
    target.vBgLike = null;
    target.ivLikeIt = null;
    target.ivStarBadge = null;
    target.tvMusic = null;
    target.llMusic = null;
    target.tvDivide = null;
    target.ibFollow = null;
    target.ibMenu = null;
    target.ibShare = null;
    target.llFabContainer = null;
    target.rlAction = null;
    target.tvActionButton = null;
    target.tvPrice = null;
    target.rL_save = null;
    target.tV_saveTo = null;
    target.tV_savedView = null;
    target.ibSaved = null;
    target.ivRecord = null;
    // This list mirrors the constructor's assignments; a field added there but not here would stay
    // referenced after unbind.
    target.ivPlay = null;
  }
}
