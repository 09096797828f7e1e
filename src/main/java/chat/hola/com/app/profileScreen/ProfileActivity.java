/*
 * Hosts a profile screen and works out which user it shows. onCreate binds the views, then either
 * shows the user id from the extras directly or first looks up the user by name. show hands the
 * views, fragment manager, id and business flag to ProfilePage, which fills the screen. The click
 * methods only forward to page, so this activity keeps no profile state of its own.
 */
package chat.hola.com.app.profileScreen;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;

import com.engageapp.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A user's profile (extra "userId", or "userName" from an @name link; neither for the signed-in
 * user), or their business profile (extra "isBusiness"). It shows the profile's layout;
 * ProfilePage fills it and does its clicks.
 */
public class ProfileActivity extends DaggerAppCompatActivity {

    /**
     * Views set by ButterKnife.bind from the layout; page receives this activity in show.
     */
    TextView tvTotalLikes;
    ImageView ibEditProfile;
    ImageView ivProfile;
    ImageView ivProfileBg;
    TextView tvProfileName;
    TextView tvProfileMob;
    TextView tvProfileStatus;
    TextView tvPostCount;
    TextView tvFollowingCount;
    TextView tvFollowersCount;
    TextView tvPostTitle;
    TextView tvFollowingTitle;
    TextView tvFollowersTitle;
    TabLayout tabLayoutProfile;
    ViewPager viewPagerProfile;
    FloatingActionButton faButton;
    AppBarLayout appBarLayout;
    ToggleButton btnFollow;
    CollapsingToolbarLayout collapseToolbarLayout;
    Toolbar toolbar;
    CoordinatorLayout root;
    LinearLayout llwallet;
    ImageView iV_wallet;
    ImageView iV_scan;
    RelativeLayout rl_balance;
    TextView tV_balance;
    ImageView iV_star;
    RelativeLayout rL_star_connect;
    ImageView iV_email;
    ImageView iV_chat;
    ImageView iV_phone;
    CardView cV_starVideo;
    ImageView iV_starVideo;
    TextView tV_starDesc;
    TextView tvPrivateTitle;
    TextView tvPrivateMessage;
    LinearLayout llPrivate;
    TextView tvUserName;
    ImageButton ibBusinessCall;
    ImageButton ibBusinessChat;
    ImageButton ibBusinessEmail;
    ImageButton ibBusinessLocation;
    LinearLayout llBusinessProfileContact;
    TextView tvBusinessType;

    /**
     * Injected by the Dagger activity base before onCreate's body runs. page does the screen's
     * work, and service is used only to resolve a user name.
     */
    @Inject
    ProfilePage page;
    @Inject
    HowdooService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // A userName extra takes precedence over userId.
        String userName = getIntent().getStringExtra("userName");
        if (userName == null) {
            // userId may be null here, which is the case for the signed-in user's own profile.
            show(getIntent().getStringExtra("userId"));
        } else {
            // An @name link: the server gives the named user's id, by which the profile is read. A
            // name of no user shows the server's message, and the screen closes.
            ServerCall.run(this, service.getUser(AppController.getInstance().getApiToken(), null, userName)
                    .observeOn(AndroidSchedulers.mainThread()).doOnNext(response -> {
                        // observeOn puts this check on the main thread, where finish is called; it
                        // sees the raw response before the user reaches the callback below.
                        if (response.getCode() != 200) {
                            finish();
                        }
                    }), user -> show(user.getId()));
        }
    }

    private void show(String userId) {
        // isBusiness defaults to false, so a profile opened without it shows as a personal one.
        page.show(this, root, getSupportFragmentManager(), userId, getIntent().getBooleanExtra("isBusiness", false));
    }

    /**
     * From here on, each handler only forwards to page.
     */
    void editProfile() {
        page.editProfile();
    }

    void post() {
        page.post();
    }

    void following() {
        page.following();
    }

    void followers() {
        page.followers();
    }

    void fab() {
        page.fab();
    }

    void walletClick() {
        page.wallet();
    }

    void openMyQRCode() {
        page.openMyQRCode();
    }

    void openTransaction() {
        page.openTransaction();
    }

    void showEmail() {
        page.showEmail();
    }

    void openChat() {
        page.openChat();
    }

    void showPhoneNumber() {
        page.showPhoneNumber();
    }

    void openVideo() {
        page.openVideo();
    }

    void location() {
        page.location();
    }

    void closeAd() {
        page.closeAd();
    }
}
