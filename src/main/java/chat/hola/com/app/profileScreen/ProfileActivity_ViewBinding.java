/*
 * Binds ProfileActivity's layout views to its fields and click handlers with ButterKnife, then
 * releases them. The constructor looks up each required view by id from a source view, casts it to
 * the field's type and stores it on the activity. Clickable views also get a debounced listener
 * that calls an activity method, and several of those methods are reached from more than one view.
 * The views that received listeners are kept in this object so unbind() can detach them. unbind()
 * can run only once; it nulls the activity's fields and this object's listener views.
 */
package chat.hola.com.app.profileScreen;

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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the link between one ProfileActivity and its views for the life of that binding; the
 * caller keeps this instance to call unbind() later.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set to null by unbind(); a null value marks the binding as already
     * cleared.
     */
    private ProfileActivity target;

    /**
     * Each of these fields keeps one view that got a click listener, only so unbind() can remove
     * that listener; views bound without a listener are not kept here.
     */
    private View editProfileView;
    private View postCountView;
    private View followingCountView;
    private View followersCountView;
    private View followingTitleView;
    private View followersTitleView;
    private View faButtonView;
    private View walletView;
    private View scanView;
    private View balanceView;
    private View emailView;
    private View chatView;
    private View phoneView;
    private View starVideoView;
    private View businessCallView;
    private View businessChatView;
    private View businessEmailView;
    private View businessLocationView;
    private View closeAdView;

    /**
     * Uses the window's decor view as the search root, so the ids are looked up across the whole
     * activity window; the activity's content must already be set, or the required lookups fail.
     */
    @UiThread
    public ProfileActivity_ViewBinding(ProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any required id missing from source, or whose view has a different type than its field,
     * makes ButterKnife throw IllegalStateException here, leaving the fields assigned before it in
     * place and the rest unbound.
     */
    @UiThread
    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener; each one
        // is copied into its own field before the next lookup overwrites it.
        View view;
        target.tvTotalLikes = Utils.findRequiredViewAsType(source, R.id.tvTotalLikes, "field 'tvTotalLikes'", TextView.class);
        // The quoted description only feeds the exception message when the id is absent. The id is
        // ivEditProfile while the field is ibEditProfile, so both names must be kept in step with
        // the layout and the activity separately.
        view = Utils.findRequiredView(source, R.id.ivEditProfile, "field 'ibEditProfile' and method 'editProfile'");
        target.ibEditProfile = Utils.castView(view, R.id.ivEditProfile, "field 'ibEditProfile'", ImageView.class);
        editProfileView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicks after the previous one, so a fast double tap calls editProfile() once; the
        // anonymous class captures target, which is why unbind() later removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editProfile();
            }
        });
        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
        target.ivProfileBg = Utils.findRequiredViewAsType(source, R.id.ivProfileBg, "field 'ivProfileBg'", ImageView.class);
        target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tvProfileName, "field 'tvProfileName'", TextView.class);
        target.tvProfileMob = Utils.findRequiredViewAsType(source, R.id.tvProfileMob, "field 'tvProfileMob'", TextView.class);
        target.tvProfileStatus = Utils.findRequiredViewAsType(source, R.id.tvProfileStatus, "field 'tvProfileStatus'", TextView.class);
        // The post count text itself is clickable and calls post(); the tvPostTitle label bound
        // further down gets no listener.
        view = Utils.findRequiredView(source, R.id.tvPostCount, "field 'tvPostCount' and method 'post'");
        target.tvPostCount = Utils.castView(view, R.id.tvPostCount, "field 'tvPostCount'", TextView.class);
        postCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.post();
            }
        });
        // following() is reached from both this count and the tvFollowingTitle label below, so a
        // change to it affects both taps.
        view = Utils.findRequiredView(source, R.id.tvFollowingCount, "field 'tvFollowingCount' and method 'following'");
        target.tvFollowingCount = Utils.castView(view, R.id.tvFollowingCount, "field 'tvFollowingCount'", TextView.class);
        followingCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.following();
            }
        });
        // Likewise followers() is wired to this count and to the tvFollowersTitle label.
        view = Utils.findRequiredView(source, R.id.tvFollowersCount, "field 'tvFollowersCount' and method 'followers'");
        target.tvFollowersCount = Utils.castView(view, R.id.tvFollowersCount, "field 'tvFollowersCount'", TextView.class);
        followersCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.followers();
            }
        });
        target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tvPostTitle, "field 'tvPostTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvFollowingTitle, "field 'tvFollowingTitle' and method 'following'");
        target.tvFollowingTitle = Utils.castView(view, R.id.tvFollowingTitle, "field 'tvFollowingTitle'", TextView.class);
        followingTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.following();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFollowersTitle, "field 'tvFollowersTitle' and method 'followers'");
        target.tvFollowersTitle = Utils.castView(view, R.id.tvFollowersTitle, "field 'tvFollowersTitle'", TextView.class);
        followersTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.followers();
            }
        });
        // The tab layout and pager are fields only; this binding sets no listener or adapter on
        // them.
        target.tabLayoutProfile = Utils.findRequiredViewAsType(source, R.id.tabLayoutProfile, "field 'tabLayoutProfile'", TabLayout.class);
        target.viewPagerProfile = Utils.findRequiredViewAsType(source, R.id.viewPagerProfile, "field 'viewPagerProfile'", ViewPager.class);
        // fab() is reached only through this floating action button.
        view = Utils.findRequiredView(source, R.id.faButton, "field 'faButton' and method 'fab'");
        target.faButton = Utils.castView(view, R.id.faButton, "field 'faButton'", FloatingActionButton.class);
        faButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fab();
            }
        });
        // Here field names differ from their ids (appBarLayout from layoutAppBar, root from
        // profileRoot), so a renamed id must be changed in this lookup, not inferred from the
        // field.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layoutAppBar, "field 'appBarLayout'", AppBarLayout.class);
        target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'btnFollow'", ToggleButton.class);
        target.collapseToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapseToolbarLayout, "field 'collapseToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.profileRoot, "field 'root'", CoordinatorLayout.class);
        target.llwallet = Utils.findRequiredViewAsType(source, R.id.llwallet, "field 'llwallet'", LinearLayout.class);
        // The wallet icon is clickable and calls walletClick(); its container llwallet above is
        // bound without a listener, so taps elsewhere in it do nothing through this binding.
        view = Utils.findRequiredView(source, R.id.iV_wallet, "field 'iV_wallet' and method 'walletClick'");
        target.iV_wallet = Utils.castView(view, R.id.iV_wallet, "field 'iV_wallet'", ImageView.class);
        walletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.walletClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iV_scan, "field 'iV_scan' and method 'openMyQRCode'");
        target.iV_scan = Utils.castView(view, R.id.iV_scan, "field 'iV_scan'", ImageView.class);
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openMyQRCode();
            }
        });
        // The whole balance RelativeLayout is the click target for openTransaction(), while the
        // tV_balance text inside it is bound separately as a plain field.
        view = Utils.findRequiredView(source, R.id.rl_balance, "field 'rl_balance' and method 'openTransaction'");
        target.rl_balance = Utils.castView(view, R.id.rl_balance, "field 'rl_balance'", RelativeLayout.class);
        balanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openTransaction();
            }
        });
        target.tV_balance = Utils.findRequiredViewAsType(source, R.id.tV_balance, "field 'tV_balance'", TextView.class);
        // The star icon and star-connect container are plain fields; nothing here makes them
        // clickable.
        target.iV_star = Utils.findRequiredViewAsType(source, R.id.iV_star, "field 'iV_star'", ImageView.class);
        target.rL_star_connect = Utils.findRequiredViewAsType(source, R.id.rL_star_connect, "field 'rL_star_connect'", RelativeLayout.class);
        // showEmail() is also wired to ibBusinessEmail below, so the regular and business email
        // buttons share one handler.
        view = Utils.findRequiredView(source, R.id.iV_email, "field 'iV_email' and method 'showEmail'");
        target.iV_email = Utils.castView(view, R.id.iV_email, "field 'iV_email'", ImageView.class);
        emailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showEmail();
            }
        });
        // openChat() is shared with ibBusinessChat further down.
        view = Utils.findRequiredView(source, R.id.iV_chat, "field 'iV_chat' and method 'openChat'");
        target.iV_chat = Utils.castView(view, R.id.iV_chat, "field 'iV_chat'", ImageView.class);
        chatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openChat();
            }
        });
        // showPhoneNumber() is shared with ibBusinessCall below, so the phone icon and the
        // business call button do the same thing.
        view = Utils.findRequiredView(source, R.id.iV_phone, "field 'iV_phone' and method 'showPhoneNumber'");
        target.iV_phone = Utils.castView(view, R.id.iV_phone, "field 'iV_phone'", ImageView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPhoneNumber();
            }
        });
        // The click target is the whole CardView; the iV_starVideo image inside it is bound
        // afterwards as a plain field.
        view = Utils.findRequiredView(source, R.id.cV_starVideo, "field 'cV_starVideo' and method 'openVideo'");
        target.cV_starVideo = Utils.castView(view, R.id.cV_starVideo, "field 'cV_starVideo'", CardView.class);
        starVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openVideo();
            }
        });
        target.iV_starVideo = Utils.findRequiredViewAsType(source, R.id.iV_starVideo, "field 'iV_starVideo'", ImageView.class);
        target.tV_starDesc = Utils.findRequiredViewAsType(source, R.id.tV_starDesc, "field 'tV_starDesc'", TextView.class);
        target.tvPrivateTitle = Utils.findRequiredViewAsType(source, R.id.tvPrivateTitle, "field 'tvPrivateTitle'", TextView.class);
        target.tvPrivateMessage = Utils.findRequiredViewAsType(source, R.id.tvPrivateMessage, "field 'tvPrivateMessage'", TextView.class);
        target.llPrivate = Utils.findRequiredViewAsType(source, R.id.llPrivate, "field 'llPrivate'", LinearLayout.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        // The four business contact buttons reuse the handlers of the personal icons above, except
        // location(), which only ibBusinessLocation calls.
        view = Utils.findRequiredView(source, R.id.ibBusinessCall, "field 'ibBusinessCall' and method 'showPhoneNumber'");
        target.ibBusinessCall = Utils.castView(view, R.id.ibBusinessCall, "field 'ibBusinessCall'", ImageButton.class);
        businessCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPhoneNumber();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibBusinessChat, "field 'ibBusinessChat' and method 'openChat'");
        target.ibBusinessChat = Utils.castView(view, R.id.ibBusinessChat, "field 'ibBusinessChat'", ImageButton.class);
        businessChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openChat();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibBusinessEmail, "field 'ibBusinessEmail' and method 'showEmail'");
        target.ibBusinessEmail = Utils.castView(view, R.id.ibBusinessEmail, "field 'ibBusinessEmail'", ImageButton.class);
        businessEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibBusinessLocation, "field 'ibBusinessLocation' and method 'location'");
        target.ibBusinessLocation = Utils.castView(view, R.id.ibBusinessLocation, "field 'ibBusinessLocation'", ImageButton.class);
        businessLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.location();
            }
        });
        target.llBusinessProfileContact = Utils.findRequiredViewAsType(source, R.id.llBusinessProfileContact, "field 'llBusinessProfileContact'", LinearLayout.class);
        target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tvBusinessType, "field 'tvBusinessType'", TextView.class);
        // ivCloseAd gets a listener but no activity field, so this view is kept only in
        // closeAdView and the activity cannot reach it through this binding.
        view = Utils.findRequiredView(source, R.id.ivCloseAd, "method 'closeAd'");
        closeAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeAd();
            }
        });
    }

    /**
     * Call at most once; it releases every field and listener reference the constructor set, so
     * this binding stops referencing the activity and its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local first lets the method clear the field before nulling the
        // activity's members.
        ProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes any later unbind() call fail at the check above,
        // even if the steps below were interrupted.
        this.target = null;

        // After these assignments the activity's bound view fields are null, so activity code that
        // runs after unbind() and touches them gets a NullPointerException.
        target.tvTotalLikes = null;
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
        target.collapseToolbarLayout = null;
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

        // Removing each listener drops the anonymous DebouncingOnClickListener that captured the
        // activity, so the views no longer hold a path back to it; the view fields are then nulled
        // so this binding holds no views either.
        editProfileView.setOnClickListener(null);
        editProfileView = null;
        postCountView.setOnClickListener(null);
        postCountView = null;
        followingCountView.setOnClickListener(null);
        followingCountView = null;
        followersCountView.setOnClickListener(null);
        followersCountView = null;
        followingTitleView.setOnClickListener(null);
        followingTitleView = null;
        followersTitleView.setOnClickListener(null);
        followersTitleView = null;
        faButtonView.setOnClickListener(null);
        faButtonView = null;
        walletView.setOnClickListener(null);
        walletView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        balanceView.setOnClickListener(null);
        balanceView = null;
        emailView.setOnClickListener(null);
        emailView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        starVideoView.setOnClickListener(null);
        starVideoView = null;
        businessCallView.setOnClickListener(null);
        businessCallView = null;
        businessChatView.setOnClickListener(null);
        businessChatView = null;
        businessEmailView.setOnClickListener(null);
        businessEmailView = null;
        businessLocationView.setOnClickListener(null);
        businessLocationView = null;
        // closeAdView has no activity field to null above, so this is the only reference released
        // for it.
        closeAdView.setOnClickListener(null);
        closeAdView = null;
    }
}
