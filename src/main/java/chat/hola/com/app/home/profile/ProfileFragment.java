/*
 * Shows the signed-in user's profile by inflating the profile layout, binding its views and
 * handing them to the injected ProfilePage, which fills them. The fragment's tap handlers forward
 * to that page, except settings, which opens SettingsActivity itself. changeVisibilityOfViews
 * reloads the profile through the same page.
 */
package chat.hola.com.app.home.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import chat.hola.com.app.profileScreen.ProfilePage;
import chat.hola.com.app.settings.SettingsActivity;

import com.engageapp.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.support.DaggerFragment;

/**
 * The friends tab of the main screen: the signed-in user's own profile, in the profile's layout;
 * ProfilePage fills it and does its clicks.
 */
public class ProfileFragment extends DaggerFragment {

    /**
     * Views of activity_profile that ButterKnife.bind fills in onCreateView, so they are null
     * before then; they are package-private because the binding sets them directly.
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
     * The settings button, the only view this fragment changes itself.
     */
    ImageView iV_settings;

    /**
     * Every handler here except settings delegates to it, after onCreateView has passed it this
     * fragment's views.
     */
    @Inject
    ProfilePage page;

    @Inject
    public ProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_profile, container, false);
        // Binding must come first: iV_settings is read on the next line and would otherwise be
        // null.
        ButterKnife.bind(this, view);
        iV_settings.setVisibility(View.VISIBLE);
        // Fragments the page adds through getChildFragmentManager belong to this fragment and go
        // with its view; the business flag is read from the session each time the view is made.
        page.show(requireActivity(), view, getChildFragmentManager(), null,
                AppController.getInstance().getSessionManager().isBusinessProfile());
        return view;
    }

    /** The tab is shown again: the profile is read anew. */
    public void changeVisibilityOfViews() {
        page.load();
    }

    /**
     * Like the handlers below it, this forwards the tap to ProfilePage unchanged.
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

    /**
     * Opened from this fragment's context rather than through ProfilePage.
     */
    void settings() {
        startActivity(new Intent(requireContext(), SettingsActivity.class));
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
