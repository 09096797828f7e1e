/*
 * Binds LandingActivity's views and click handlers from a layout: the constructor looks up each
 * required view by id, stores typed views into the activity's fields and attaches debounced
 * listeners that call the activity's handler methods. Views that carry a listener are also kept
 * here so unbind can remove those listeners later. unbind clears both the activity's fields and
 * the listeners and may run only once per binding. Construction and unbinding are meant for the UI
 * thread.
 */
package chat.hola.com.app.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  /**
   * Held so unbind can detach the listener; for some clickable views, such as the settings and
   * drawer rows, this is the only reference kept.
   */
  private View viewProfilePic;

  private View viewSearch;

  private View viewPlus;

  private View viewFollowing;

  private View viewForYou;

  private View viewCamera;

  private View viewSettingsIcon;

  private View viewSettingsText;

  private View viewSaved;

  private View viewDiscover;

  private View viewLiveStream;

  private View viewActivity;

  private View viewWallet;

  @UiThread
  public LandingActivity_ViewBinding(LandingActivity target) {
    // Without an explicit root, lookups search the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a BottomNavigationView; the quoted string
    // names the field in that error message.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.actionBarRl = Utils.findRequiredViewAsType(source, R.id.actionBarRl, "field 'actionBarRl'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once and then cast, so the same
    // instance serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.profilePicIv, "field 'ivProfilePic' and method 'profilePic'");
    target.ivProfilePic = Utils.castView(view, R.id.profilePicIv, "field 'ivProfilePic'", ImageView.class);
    viewProfilePic = view;
    // Debouncing drops further clicks until the reset posted to the main thread runs, so a quick
    // double tap calls profilePic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.profilePic();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchIv, "field 'searchIv' and method 'search'");
    target.searchIv = Utils.castView(view, R.id.searchIv, "field 'searchIv'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.iV_plus, "field 'iV_plus' and method 'chatOptions'");
    target.iV_plus = Utils.castView(view, R.id.iV_plus, "field 'iV_plus'", ImageView.class);
    viewPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chatOptions();
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.linearPostTabs = Utils.findRequiredViewAsType(source, R.id.linearPostTabs, "field 'linearPostTabs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tVFollowing, "field 'tVFollowing' and method 'followingClick'");
    target.tVFollowing = Utils.castView(view, R.id.tVFollowing, "field 'tVFollowing'", TextView.class);
    viewFollowing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.followingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tVForYou, "field 'tVForYou' and method 'forYouClick'");
    target.tVForYou = Utils.castView(view, R.id.tVForYou, "field 'tVForYou'", TextView.class);
    viewForYou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forYouClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iVcamera, "field 'iVcamera' and method 'cameraClick'");
    target.iVcamera = Utils.castView(view, R.id.iVcamera, "field 'iVcamera'", ImageView.class);
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cameraClick();
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.right_drawer = Utils.findRequiredViewAsType(source, R.id.right_drawer, "field 'right_drawer'", LinearLayout.class);
    target.ivDp = Utils.findRequiredViewAsType(source, R.id.ivDp, "field 'ivDp'", ImageView.class);
    // The field and the id differ in case: R.id.tvName fills tVName.
    target.tVName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tVName'", TextView.class);
    // Listener only: no field is written for this view, and both this icon and the text below call
    // onSettingsClick.
    view = Utils.findRequiredView(source, R.id.iVSettings, "method 'onSettingsClick'");
    viewSettingsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tVSettings, "method 'onSettingsClick'");
    viewSettingsText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rLSaved, "method 'onSavedClick'");
    viewSaved = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSavedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rLDiscover, "method 'openDiscoverPeople'");
    viewDiscover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDiscoverPeople();
      }
    });
    view = Utils.findRequiredView(source, R.id.liveStream, "method 'liveStream'");
    viewLiveStream = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liveStream();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity, "method 'activity'");
    viewActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.activity();
      }
    });
    // Last binding; a missing required view anywhere above makes the constructor throw before
    // reaching here.
    view = Utils.findRequiredView(source, R.id.rlWallet, "method 'wallet'");
    viewWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wallet();
      }
    });
  }

  /**
   * CallSuper marks that any subclass overriding unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    LandingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so any later call fails the check even if a step below throws.
    this.target = null;

    // After this the activity's view fields are null, so code that touches them after unbind gets
    // a NullPointerException.
    target.bottomNavigationView = null;
    target.actionBarRl = null;
    target.ivProfilePic = null;
    target.searchIv = null;
    target.iV_plus = null;
    target.root = null;
    target.frameLayout = null;
    target.title = null;
    target.tvBalance = null;
    target.linearPostTabs = null;
    target.tVFollowing = null;
    target.tVForYou = null;
    target.iVcamera = null;
    target.drawerLayout = null;
    target.right_drawer = null;
    target.ivDp = null;
    target.tVName = null;

    // Each stored view loses its listener, which holds the activity through the captured target,
    // then the reference here is dropped.
    viewProfilePic.setOnClickListener(null);
    viewProfilePic = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewPlus.setOnClickListener(null);
    viewPlus = null;
    viewFollowing.setOnClickListener(null);
    viewFollowing = null;
    viewForYou.setOnClickListener(null);
    viewForYou = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewSettingsIcon.setOnClickListener(null);
    viewSettingsIcon = null;
    viewSettingsText.setOnClickListener(null);
    viewSettingsText = null;
    viewSaved.setOnClickListener(null);
    viewSaved = null;
    viewDiscover.setOnClickListener(null);
    viewDiscover = null;
    viewLiveStream.setOnClickListener(null);
    viewLiveStream = null;
    viewActivity.setOnClickListener(null);
    viewActivity = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
  }
}
