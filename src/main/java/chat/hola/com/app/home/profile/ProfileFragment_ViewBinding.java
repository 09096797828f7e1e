/*
 * Connects a ProfileFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id under a given root and stores it in the matching fragment field. For
 * clickable views it also attaches a debouncing listener that forwards the click to a fragment
 * method. Every view that gets a listener is also kept in a field of this binder, so unbind can
 * later detach the listeners and null the fragment's view fields. The constructor must run first,
 * on the UI thread, and unbind may succeed only once; a second call throws.
 */
package chat.hola.com.app.home.profile;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.engageapp.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the fragment reference and the listener views only between construction and unbind; the
 * target field doubles as the "still bound" flag that unbind checks.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is what makes a repeated unbind
   * fail.
   */
  private ProfileFragment target;

  /**
   * Each ...ClickView field keeps the exact view a listener was set on, so unbind can still detach
   * it after the fragment field for the same view has been nulled. There are 19 such fields; 18 of
   * them share their view with a fragment field, and ivCloseAdClickView has no fragment
   * counterpart.
   */
  private View editProfileClickView;

  private View postCountClickView;

  private View followingCountClickView;

  private View followersCountClickView;

  private View followingTitleClickView;

  private View followersTitleClickView;

  private View faButtonClickView;

  private View iVScanClickView;

  private View rlBalanceClickView;

  private View iVEmailClickView;

  private View iVChatClickView;

  private View iVPhoneClickView;

  private View cVStarVideoClickView;

  private View ibBusinessCallClickView;

  private View ibBusinessChatClickView;

  private View ibBusinessEmailClickView;

  private View ibBusinessLocationClickView;

  private View iVSettingsClickView;

  private View ivCloseAdClickView;

  /**
   * Expects source to be a root containing every listed id. A missing id makes the lookup throw
   * with the quoted description in its message, so layout ids and this list must change together.
   * Runs on the UI thread because it reads the view tree and attaches listeners.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment profileFragment, View source) {
    // Stored before any lookup. If a later lookup throws, the constructor fails and no binder
    // exists to unbind, while fragment fields assigned before the failure stay set.
    this.target = profileFragment;

    View view;
    // findRequiredView is used here instead of findRequiredViewAsType because the view is needed
    // twice: as a typed fragment field and as a plain View for the listener. The description names
    // both uses, so an error points at either.
    view = Utils.findRequiredView(source, R.id.ivEditProfile, "field 'ibEditProfile' and method 'editProfile'");
    // castView checks the found view against ImageView and throws with this description if the
    // layout uses another widget type under this id. The field is ibEditProfile while the id is
    // ivEditProfile, so renaming one does not rename the other.
    profileFragment.ibEditProfile = Utils.castView(view, R.id.ivEditProfile, "field 'ibEditProfile'", ImageView.class);
    editProfileClickView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap reaches editProfile once. doClick ignores its view argument and always calls the same
    // fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.editProfile();
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which finds and casts in
    // one step and is not remembered by this binder. For them, unbind only nulls the fragment
    // field; there is no listener to remove.
    profileFragment.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    profileFragment.ivProfileBg = Utils.findRequiredViewAsType(source, R.id.ivProfileBg, "field 'ivProfileBg'", ImageView.class);
    profileFragment.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tvProfileName, "field 'tvProfileName'", TextView.class);
    profileFragment.tvProfileMob = Utils.findRequiredViewAsType(source, R.id.tvProfileMob, "field 'tvProfileMob'", TextView.class);
    profileFragment.tvProfileStatus = Utils.findRequiredViewAsType(source, R.id.tvProfileStatus, "field 'tvProfileStatus'", TextView.class);
    // The post count reacts to clicks, but its title tvPostTitle below is bound without a
    // listener. Only the following and followers labels forward clicks.
    view = Utils.findRequiredView(source, R.id.tvPostCount, "field 'tvPostCount' and method 'post'");
    profileFragment.tvPostCount = Utils.castView(view, R.id.tvPostCount, "field 'tvPostCount'", TextView.class);
    postCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.post();
      }
    });
    // This count and tvFollowingTitle below both call following(), so a tap on the number or on
    // its label reaches the same fragment method.
    view = Utils.findRequiredView(source, R.id.tvFollowingCount, "field 'tvFollowingCount' and method 'following'");
    profileFragment.tvFollowingCount = Utils.castView(view, R.id.tvFollowingCount, "field 'tvFollowingCount'", TextView.class);
    followingCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.following();
      }
    });
    // Same pairing as above: tvFollowersCount and tvFollowersTitle both call followers().
    view = Utils.findRequiredView(source, R.id.tvFollowersCount, "field 'tvFollowersCount' and method 'followers'");
    profileFragment.tvFollowersCount = Utils.castView(view, R.id.tvFollowersCount, "field 'tvFollowersCount'", TextView.class);
    followersCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.followers();
      }
    });
    profileFragment.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tvPostTitle, "field 'tvPostTitle'", TextView.class);
    // Kept in its own click-view field even though it shares a handler with tvFollowingCount,
    // because unbind must detach each view's listener separately.
    view = Utils.findRequiredView(source, R.id.tvFollowingTitle, "field 'tvFollowingTitle' and method 'following'");
    profileFragment.tvFollowingTitle = Utils.castView(view, R.id.tvFollowingTitle, "field 'tvFollowingTitle'", TextView.class);
    followingTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.following();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFollowersTitle, "field 'tvFollowersTitle' and method 'followers'");
    profileFragment.tvFollowersTitle = Utils.castView(view, R.id.tvFollowersTitle, "field 'tvFollowersTitle'", TextView.class);
    followersTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.followers();
      }
    });
    profileFragment.tabLayoutProfile = Utils.findRequiredViewAsType(source, R.id.tabLayoutProfile, "field 'tabLayoutProfile'", TabLayout.class);
    profileFragment.viewPagerProfile = Utils.findRequiredViewAsType(source, R.id.viewPagerProfile, "field 'viewPagerProfile'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.faButton, "field 'faButton' and method 'fab'");
    profileFragment.faButton = Utils.castView(view, R.id.faButton, "field 'faButton'", FloatingActionButton.class);
    faButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.fab();
      }
    });
    // The field name and the resource id differ here (appBarLayout and layoutAppBar), as they do
    // for root and profileRoot. A rename in the layout must be matched against the id, not the
    // field name.
    profileFragment.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layoutAppBar, "field 'appBarLayout'", AppBarLayout.class);
    profileFragment.btnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'btnFollow'", ToggleButton.class);
    profileFragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    profileFragment.root = Utils.findRequiredViewAsType(source, R.id.profileRoot, "field 'root'", CoordinatorLayout.class);
    profileFragment.llwallet = Utils.findRequiredViewAsType(source, R.id.llwallet, "field 'llwallet'", LinearLayout.class);
    profileFragment.iV_wallet = Utils.findRequiredViewAsType(source, R.id.iV_wallet, "field 'iV_wallet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iV_scan, "field 'iV_scan' and method 'openMyQRCode'");
    profileFragment.iV_scan = Utils.castView(view, R.id.iV_scan, "field 'iV_scan'", ImageView.class);
    iVScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.openMyQRCode();
      }
    });
    // A RelativeLayout is bound as a click target, so taps anywhere inside it that child views do
    // not consume reach openTransaction.
    view = Utils.findRequiredView(source, R.id.rl_balance, "field 'rl_balance' and method 'openTransaction'");
    profileFragment.rl_balance = Utils.castView(view, R.id.rl_balance, "field 'rl_balance'", RelativeLayout.class);
    rlBalanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.openTransaction();
      }
    });
    profileFragment.tV_balance = Utils.findRequiredViewAsType(source, R.id.tV_balance, "field 'tV_balance'", TextView.class);
    profileFragment.iV_star = Utils.findRequiredViewAsType(source, R.id.iV_star, "field 'iV_star'", ImageView.class);
    profileFragment.rL_star_connect = Utils.findRequiredViewAsType(source, R.id.rL_star_connect, "field 'rL_star_connect'", RelativeLayout.class);
    // The email, chat and phone icons each get their own listener here. The business contact
    // buttons further down reuse the same three fragment methods.
    view = Utils.findRequiredView(source, R.id.iV_email, "field 'iV_email' and method 'showEmail'");
    profileFragment.iV_email = Utils.castView(view, R.id.iV_email, "field 'iV_email'", ImageView.class);
    iVEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.showEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.iV_chat, "field 'iV_chat' and method 'openChat'");
    profileFragment.iV_chat = Utils.castView(view, R.id.iV_chat, "field 'iV_chat'", ImageView.class);
    iVChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.openChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.iV_phone, "field 'iV_phone' and method 'showPhoneNumber'");
    profileFragment.iV_phone = Utils.castView(view, R.id.iV_phone, "field 'iV_phone'", ImageView.class);
    iVPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.showPhoneNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.cV_starVideo, "field 'cV_starVideo' and method 'openVideo'");
    profileFragment.cV_starVideo = Utils.castView(view, R.id.cV_starVideo, "field 'cV_starVideo'", CardView.class);
    cVStarVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.openVideo();
      }
    });
    profileFragment.iV_starVideo = Utils.findRequiredViewAsType(source, R.id.iV_starVideo, "field 'iV_starVideo'", ImageView.class);
    profileFragment.tV_starDesc = Utils.findRequiredViewAsType(source, R.id.tV_starDesc, "field 'tV_starDesc'", TextView.class);
    profileFragment.tvPrivateTitle = Utils.findRequiredViewAsType(source, R.id.tvPrivateTitle, "field 'tvPrivateTitle'", TextView.class);
    profileFragment.tvPrivateMessage = Utils.findRequiredViewAsType(source, R.id.tvPrivateMessage, "field 'tvPrivateMessage'", TextView.class);
    profileFragment.llPrivate = Utils.findRequiredViewAsType(source, R.id.llPrivate, "field 'llPrivate'", LinearLayout.class);
    profileFragment.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // ibBusinessCall reuses showPhoneNumber, the handler already bound to iV_phone. Likewise the
    // business chat and email buttons reuse openChat and showEmail. Only ibBusinessLocation has a
    // handler, location, that no other view shares.
    view = Utils.findRequiredView(source, R.id.ibBusinessCall, "field 'ibBusinessCall' and method 'showPhoneNumber'");
    profileFragment.ibBusinessCall = Utils.castView(view, R.id.ibBusinessCall, "field 'ibBusinessCall'", ImageButton.class);
    ibBusinessCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.showPhoneNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBusinessChat, "field 'ibBusinessChat' and method 'openChat'");
    profileFragment.ibBusinessChat = Utils.castView(view, R.id.ibBusinessChat, "field 'ibBusinessChat'", ImageButton.class);
    ibBusinessChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.openChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBusinessEmail, "field 'ibBusinessEmail' and method 'showEmail'");
    profileFragment.ibBusinessEmail = Utils.castView(view, R.id.ibBusinessEmail, "field 'ibBusinessEmail'", ImageButton.class);
    ibBusinessEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.showEmail();
      }
    });
    // location() is reached only from this button; no other view in the layout forwards to it.
    view = Utils.findRequiredView(source, R.id.ibBusinessLocation, "field 'ibBusinessLocation' and method 'location'");
    profileFragment.ibBusinessLocation = Utils.castView(view, R.id.ibBusinessLocation, "field 'ibBusinessLocation'", ImageButton.class);
    ibBusinessLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.location();
      }
    });
    profileFragment.llBusinessProfileContact = Utils.findRequiredViewAsType(source, R.id.llBusinessProfileContact, "field 'llBusinessProfileContact'", LinearLayout.class);
    profileFragment.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tvBusinessType, "field 'tvBusinessType'", TextView.class);
    // Bound after the business views; lookup order does not matter for correctness, since each id
    // is resolved independently under source.
    view = Utils.findRequiredView(source, R.id.iV_settings, "field 'iV_settings' and method 'settings'");
    profileFragment.iV_settings = Utils.castView(view, R.id.iV_settings, "field 'iV_settings'", ImageView.class);
    iVSettingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.settings();
      }
    });
    profileFragment.tvTotalLikes = Utils.findRequiredViewAsType(source, R.id.tvTotalLikes, "field 'tvTotalLikes'", TextView.class);
    // The description mentions only a method because ivCloseAd has no fragment field. The view
    // lives only in ivCloseAdClickView, so unbind detaches its listener but has no fragment field
    // to null.
    view = Utils.findRequiredView(source, R.id.ivCloseAd, "method 'closeAd'");
    ivCloseAdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        profileFragment.closeAd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // Guards against a double unbind. After the first call clears target, a second call fails here
    // with IllegalStateException. Without the guard it would call setOnClickListener on click-view
    // fields that are already null and throw NullPointerException partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the cleanup. If a later step throws, a retry still stops at the
    // guard instead of running the cleanup again.
    this.target = null;

    // Nulls all 44 fragment view fields the constructor assigned, so the fragment holds no
    // reference to the old view tree. Fragment code that reads these fields after unbind gets null
    // and needs a new binder with a fresh view first.
    target.ibEditProfile = null;
    target.ivProfile = null;
    target.ivProfileBg = null;
    target.tvProfileName = null;
    target.tvProfileMob = null;
    target.tvProfileStatus = null;
    target.tvPostCount = null;
    target.tvFollowingCount = null;
    target.tvFollowersCount = null;
    target.tvPostTitle = null;
    target.tvFollowingTitle = null;
    target.tvFollowersTitle = null;
    target.tabLayoutProfile = null;
    target.viewPagerProfile = null;
    target.faButton = null;
    target.appBarLayout = null;
    target.btnFollow = null;
    target.toolbar = null;
    target.root = null;
    target.llwallet = null;
    target.iV_wallet = null;
    target.iV_scan = null;
    target.rl_balance = null;
    target.tV_balance = null;
    target.iV_star = null;
    target.rL_star_connect = null;
    target.iV_email = null;
    target.iV_chat = null;
    target.iV_phone = null;
    target.cV_starVideo = null;
    target.iV_starVideo = null;
    target.tV_starDesc = null;
    target.tvPrivateTitle = null;
    target.tvPrivateMessage = null;
    target.llPrivate = null;
    target.tvUserName = null;
    target.ibBusinessCall = null;
    target.ibBusinessChat = null;
    target.ibBusinessEmail = null;
    target.ibBusinessLocation = null;
    target.llBusinessProfileContact = null;
    target.tvBusinessType = null;
    target.iV_settings = null;
    target.tvTotalLikes = null;

    // Listeners are removed through the stored click views, not the fragment fields, because those
    // were nulled just above. Each anonymous listener captures profileFragment, so leaving one
    // attached would keep the fragment reachable from its old view.
    editProfileClickView.setOnClickListener(null);
    editProfileClickView = null;
    postCountClickView.setOnClickListener(null);
    postCountClickView = null;
    followingCountClickView.setOnClickListener(null);
    followingCountClickView = null;
    followersCountClickView.setOnClickListener(null);
    followersCountClickView = null;
    followingTitleClickView.setOnClickListener(null);
    followingTitleClickView = null;
    followersTitleClickView.setOnClickListener(null);
    followersTitleClickView = null;
    faButtonClickView.setOnClickListener(null);
    faButtonClickView = null;
    iVScanClickView.setOnClickListener(null);
    iVScanClickView = null;
    rlBalanceClickView.setOnClickListener(null);
    rlBalanceClickView = null;
    iVEmailClickView.setOnClickListener(null);
    iVEmailClickView = null;
    iVChatClickView.setOnClickListener(null);
    iVChatClickView = null;
    iVPhoneClickView.setOnClickListener(null);
    iVPhoneClickView = null;
    cVStarVideoClickView.setOnClickListener(null);
    cVStarVideoClickView = null;
    ibBusinessCallClickView.setOnClickListener(null);
    ibBusinessCallClickView = null;
    ibBusinessChatClickView.setOnClickListener(null);
    ibBusinessChatClickView = null;
    ibBusinessEmailClickView.setOnClickListener(null);
    ibBusinessEmailClickView = null;
    ibBusinessLocationClickView.setOnClickListener(null);
    ibBusinessLocationClickView = null;
    iVSettingsClickView.setOnClickListener(null);
    iVSettingsClickView = null;
    // The close-ad view is released the same way as the others, even though it never had a
    // fragment field to clear above.
    ivCloseAdClickView.setOnClickListener(null);
    ivCloseAdClickView = null;
  }
}
