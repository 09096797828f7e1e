/*
 * Binds the views of a TrendingDetail screen's layout to that screen's fields, makes six of them
 * clickable, and undoes all of this in unbind. The constructor finds each view by id under a
 * source view, casts it to the field's type, and assigns it to the target. For each clickable view
 * it also keeps the view in a private field and attaches a listener that calls one target method.
 * unbind is meant to run once after construction; it nulls the target's fields, then detaches the
 * six listeners through the kept views.
 */
package chat.hola.com.app.trendingDetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.models.InternetErrorView;

import com.engageapp.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TrendingDetail_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private TrendingDetail target;

  /**
   * This field and the five like it keep the six clickable views so unbind can remove their
   * listeners after the target's fields are already null.
   */
  private View view2131362416;

  private View view2131364355;

  private View view2131363803;

  private View view2131362829;

  private View view2131364453;

  private View view2131363767;

  @UiThread
  public TrendingDetail_ViewBinding(TrendingDetail target) {
    // Searches from the window's decor view, so the screen's layout must already be set; otherwise
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrendingDetail_ViewBinding(final TrendingDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and puts the quoted description into the error
    // message; castView on the next line throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ivCamera, "field 'ivCamera' and method 'camera'");
    target.ivCamera = Utils.castView(view, R.id.ivCamera, "field 'ivCamera'", ImageView.class);
    view2131362416 = view;
    // The debouncing listener drops a click that arrives before an earlier click has been handled,
    // so a fast double tap calls camera only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'search'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    view2131364355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.profilePicIv, "field 'profilePicIv' and method 'profile'");
    target.profilePicIv = Utils.castView(view, R.id.profilePicIv, "field 'profilePicIv'", ImageView.class);
    view2131363803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131362829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views that have no click handler are found and cast in one step and are not kept here,
    // because unbind has no listener to remove from them.
    target.ivImageTop = Utils.findRequiredViewAsType(source, R.id.ivImageTop, "field 'ivImageTop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubscriber = Utils.findRequiredViewAsType(source, R.id.tvSubscribers, "field 'tvSubscriber'", TextView.class);
    // ToggleButton flips its checked state before its click listener runs, so subscribe sees the
    // new state.
    view = Utils.findRequiredView(source, R.id.tbSubscribe, "field 'tbSubscribe' and method 'subscribe'");
    target.tbSubscribe = Utils.castView(view, R.id.tbSubscribe, "field 'tbSubscribe'", ToggleButton.class);
    view2131364453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribe();
      }
    });
    target.recyclerDetail = Utils.findRequiredViewAsType(source, R.id.recyclerTrendingDetail, "field 'recyclerDetail'", RecyclerView.class);
    target.tvPrivateMessage = Utils.findRequiredViewAsType(source, R.id.tvPrivateMessage, "field 'tvPrivateMessage'", TextView.class);
    target.flMap = Utils.findRequiredViewAsType(source, R.id.flMap, "field 'flMap'", FrameLayout.class);
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.llSubscribe, "field 'llSubscribe'", LinearLayout.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.llNetworkError, "field 'llNetworkError'", InternetErrorView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    // mapOverlay is bound as a plain View, so no cast and no type check take place.
    target.mapOverlay = Utils.findRequiredView(source, R.id.mapOverlay, "field 'mapOverlay'");
    target.llMusicContainer = Utils.findRequiredViewAsType(source, R.id.llMusicContainer, "field 'llMusicContainer'", LinearLayout.class);
    target.ivMusic = Utils.findRequiredViewAsType(source, R.id.ivMusic, "field 'ivMusic'", ImageView.class);
    target.tvSound = Utils.findRequiredViewAsType(source, R.id.tvSound, "field 'tvSound'", TextView.class);
    target.tvDubs = Utils.findRequiredViewAsType(source, R.id.tvDubs, "field 'tvDubs'", TextView.class);
    // cbLike is bound without a listener here, so any handling of its clicks must be set up
    // elsewhere.
    target.cbLike = Utils.findRequiredViewAsType(source, R.id.cbLike, "field 'cbLike'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.postVideo, "field 'postVideo' and method 'postVideo'");
    target.postVideo = Utils.castView(view, R.id.postVideo, "field 'postVideo'", FloatingActionButton.class);
    view2131363767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingDetail target = this.target;
    // A second call to unbind fails here instead of acting on the screen again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a repeated call fails at the check above, even if this
    // call stops partway.
    this.target = null;

    // Nulling the fields lets the views be collected with the layout; any use of them after unbind
    // will throw a NullPointerException.
    target.ivCamera = null;
    target.ivSearch = null;
    target.profilePicIv = null;
    target.ivBack = null;
    target.ivImageTop = null;
    target.tvTitle = null;
    target.tvSubscriber = null;
    target.tbSubscribe = null;
    target.recyclerDetail = null;
    target.tvPrivateMessage = null;
    target.flMap = null;
    target.llSubscribe = null;
    target.llNetworkError = null;
    target.llEmpty = null;
    target.ivEmpty = null;
    target.mapOverlay = null;
    target.llMusicContainer = null;
    target.ivMusic = null;
    target.tvSound = null;
    target.tvDubs = null;
    target.cbLike = null;
    target.postVideo = null;

    // Each listener holds the final target from the constructor, so removing it stops later clicks
    // from calling into the screen after unbind.
    view2131362416.setOnClickListener(null);
    view2131362416 = null;
    view2131364355.setOnClickListener(null);
    view2131364355 = null;
    view2131363803.setOnClickListener(null);
    view2131363803 = null;
    view2131362829.setOnClickListener(null);
    view2131362829 = null;
    view2131364453.setOnClickListener(null);
    view2131364453 = null;
    view2131363767.setOnClickListener(null);
    view2131363767 = null;
  }
}
