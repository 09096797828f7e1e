/*
 * Drives the shared profile layout. show stores the activity, the root view and the user, gives
 * every tab the user id, pages the tabs and then calls load. load reads the profile from the
 * server into fill and asks every tab to read its list. fill sets the texts and the picture,
 * decides which parts are seen from whether the profile is the signed-in user's, private, a
 * business or a star, and keeps the profile for the later actions. The public actions need show to
 * have run first, and those reading profile need a finished read; follow and edits end by calling
 * load so the screen shows the server's new state.
 */
package chat.hola.com.app.profileScreen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.Activities.VideoStreamingActivity;
import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.ServerCall;
import chat.hola.com.app.Utilities.Constants;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.profileScreen.channel.ChannelFragment;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;
import chat.hola.com.app.profileScreen.liked.LikedPostFragment;
import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryFragment;
import chat.hola.com.app.profileScreen.model.Profile;
import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;
import chat.hola.com.app.profileScreen.story.StoryFragment;
import chat.hola.com.app.profileScreen.tag.TagFragment;
import chat.hola.com.app.socialDetail.PostFragment;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.ui.qrcode.WalletQrCodeActivity;

import com.bumptech.glide.Glide;
import com.engageapp.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * What the two profile screens share: ProfileFragment (the main screen's friends tab, the
 * signed-in user) and ProfileActivity (any user) show one layout, bind it, and hand the views and
 * their clicks to this. It reads the profile and its counts from the server, fills the views,
 * pages through the profile's tabs and does the profile's actions.
 */
public class ProfilePage {

    /**
     * Tab titles, index by index with tabs: the pager gives position i the fragment tabs[i] and
     * the title TITLES[i], so a tab added or moved must change both in the same place.
     */
    private static final int[] TITLES = {R.string.profile_tab_posts, R.string.profile_tab_liked, R.string.profile_tab_tagged,
            R.string.profile_tab_stories, R.string.profile_tab_all_stories, R.string.profile_tab_channels, R.string.profile_tab_live};

    private final HowdooService service;
    /**
     * Built once in the constructor in the same order as TITLES.
     */
    private final ProfileTab[] tabs;
    private Activity activity;
    private View root;
    /**
     * Never null after show: a null argument is replaced by the signed-in user's id.
     */
    private String userId;
    private boolean business;
    /**
     * The last profile fill received; null until the first read answers, which editProfile copes
     * with while the contact, chat and video actions need it set.
     */
    private Profile profile;

    @Inject
    public ProfilePage(HowdooService service, PostFragment posts, LikedPostFragment liked, TagFragment tagged,
                       ProfileStoryFrag stories, StoryFragment allStories, ChannelFragment channels,
                       LiveStreamHistoryFragment liveStreams) {
        this.service = service;
        // The order here fixes each tab's pager position and must match TITLES.
        this.tabs = new ProfileTab[]{posts, liked, tagged, stories, allStories, channels, liveStreams};
    }

    /**
     * Shows the user's profile (the signed-in user's for a null id, business profile or not) in the
     * views under root, its tabs paged by the fragment manager.
     */
    public void show(Activity activity, View root, FragmentManager fragments, String userId, boolean business) {
        this.activity = activity;
        this.root = root;
        // Resolved once here so that mine() and every request use a concrete id.
        this.userId = userId == null ? AppController.getInstance().getSignedInUserId() : userId;
        this.business = business;
        // Each tab reads "userId" from its arguments in ProfileTab.load, so the arguments are set
        // before the pager adds the fragments.
        for (ProfileTab tab : tabs) {
            Bundle arguments = new Bundle();
            arguments.putString("userId", this.userId);
            tab.setArguments(arguments);
        }
        ViewPager pager = root.findViewById(R.id.viewPagerProfile);
        // Keeping all seven pages alive means every tab builds its view and can answer load calls,
        // not only the pages next to the current one.
        pager.setOffscreenPageLimit(tabs.length);
        // With this behaviour only the page on screen is resumed; the others stay created but
        // paused.
        pager.setAdapter(new FragmentPagerAdapter(fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return activity.getString(TITLES[position]);
            }
        });
        ((TabLayout) root.findViewById(R.id.tabLayoutProfile)).setupWithViewPager(pager);
        ToggleButton follow = root.findViewById(R.id.btnFollow);
        // A ToggleButton has already flipped when the click arrives, so isChecked is the state the
        // user asks for: checked means follow.
        follow.setOnClickListener(view -> follow(follow.isChecked()));
        // Runs last, since load needs activity, root and userId set above.
        load();
    }

    private boolean mine() {
        // Compares with the resolved userId, so a null id given to show counts as the user's own
        // profile.
        return userId.equals(AppController.getInstance().getSignedInUserId());
    }

    /** Reads the profile and its tabs anew: when shown again, after an edit or a follow. */
    public void load() {
        // The profile's answer goes to fill, while the tabs read their own lists at the same time.
        ServerCall.run(activity, service.getProfile(token(), userId), this::fill);
        for (ProfileTab tab : tabs) {
            // A tab whose view is not made yet skips this and reads when its view is created.
            tab.load();
        }
    }

    private static String token() {
        return AppController.getInstance().getApiToken();
    }

    private void visible(int id, boolean visible) {
        root.findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void text(int id, Object text) {
        ((TextView) root.findViewById(id)).setText(text == null ? "" : String.valueOf(text));
    }

    /**
     * Runs on each profile answer and sets visibility as well as text, so every load refreshes
     * both.
     */
    private void fill(Profile profile) {
        this.profile = profile;
        text(R.id.tvProfileName, profile.getFullName());
        text(R.id.tvUserName, profile.getUserName());
        text(R.id.tvProfileStatus, profile.getStatus());
        text(R.id.tvProfileMob, profile.getMobileNumber());
        text(R.id.tvPostCount, profile.getPostsCount());
        text(R.id.tvFollowingCount, profile.getFollowingCount());
        text(R.id.tvFollowersCount, profile.getFollowersCount());
        text(R.id.tvTotalLikes, activity.getString(R.string.profile_total_likes, profile.getLikesCount()));
        Glide.with(activity).load(profile.getProfilePic()).placeholder(R.drawable.profile_one).into((ImageView) root.findViewById(R.id.ivProfile));
        boolean mine = mine();
        visible(R.id.ivEditProfile, mine);
        // Own profile: edit icon and no follow button; anyone else's profile: the reverse.
        visible(R.id.btnFollow, !mine);
        ((ToggleButton) root.findViewById(R.id.btnFollow)).setChecked(profile.isFollowing());
        visible(R.id.llwallet, mine);
        // Only for the signed-in user: the balance is shown with the currency symbol, and the
        // session's name and number are refreshed for openMyQRCode to read.
        if (mine) {
            SessionManager session = AppController.getInstance().getSessionManager();
            text(R.id.tV_balance, session.getCurrencySymbol() + activity.getString(R.string.space)
                    + Utilities.formatMoney(Double.valueOf(session.getWalletBalance())));
            session.setFullName(profile.getFullName());
            session.setMobileNumber(profile.getMobileNumber());
        }
        // Example: another user's private profile that is not followed gives true, so the tabs and
        // pager hide and the private notice shows; following them, or viewing one's own profile,
        // makes it false.
        boolean hidden = profile.isPrivate() && !mine && !profile.isFollowing();
        visible(R.id.llPrivate, hidden);
        visible(R.id.tabLayoutProfile, !hidden);
        visible(R.id.viewPagerProfile, !hidden);
        // The business part shows only when show was told business and the profile carries one.
        Profile.Business shop = business ? profile.getBusiness() : null;
        visible(R.id.llBusinessProfileContact, shop != null);
        visible(R.id.tvBusinessType, shop != null);
        if (shop != null) {
            text(R.id.tvBusinessType, shop.getCategoryName());
            visible(R.id.ibBusinessCall, shop.isAllowCall());
            visible(R.id.ibBusinessEmail, shop.isAllowEmail());
        }
        visible(R.id.iV_star, profile.isStar());
        // Star connect is offered only on another user's star profile; the video card also needs a
        // video link.
        visible(R.id.rL_star_connect, profile.isStar() && !mine);
        visible(R.id.cV_starVideo, profile.isStar() && profile.getStarVideo() != null);
        text(R.id.tV_starDesc, profile.getStarDescription());
    }

    /** Follows the user, or stops following them; the counts and the tabs follow. */
    private void follow(boolean follow) {
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("follow", follow);
        // The result itself is unused. load re-reads the profile, so the counts and the toggle
        // come from the server, and re-reads the tabs, which may now open a private profile.
        ServerCall.run(activity, service.follow(token(), body), result -> load());
    }

    /** A form for the name and the status, saved on the server. */
    public void editProfile() {
        View form = activity.getLayoutInflater().inflate(R.layout.dialog_edit_profile, null);
        EditText name = form.findViewById(R.id.etProfileName);
        EditText status = form.findViewById(R.id.etProfileStatus);
        // Before the first profile read, both fields start empty.
        name.setText(profile == null ? "" : profile.getFullName());
        status.setText(profile == null ? "" : profile.getStatus());
        new AlertDialog.Builder(activity)
                .setTitle(R.string.profile_edit)
                .setView(form)
                .setPositiveButton(R.string.profile_save, (dialog, which) -> {
                    Map<String, Object> body = new HashMap<>();
                    // The name is saved as firstName. Both values are trimmed, and load then shows
                    // what the server kept.
                    body.put("firstName", name.getText().toString().trim());
                    body.put("status", status.getText().toString().trim());
                    ServerCall.run(activity, service.saveProfile(token(), body), result -> load());
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public void post() {
        ((ViewPager) root.findViewById(R.id.viewPagerProfile)).setCurrentItem(0);
    }

    public void following() {
        people(R.string.following);
    }

    public void followers() {
        people(R.string.followers);
    }

    private void people(int title) {
        // FollowersActivity gets the list's title text and the id of the user whose list it is.
        activity.startActivity(new Intent(activity, FollowersActivity.class)
                .putExtra("title", activity.getString(title))
                .putExtra("userId", userId));
    }

    /** Back to the top: the header opens again. */
    public void fab() {
        ((AppBarLayout) root.findViewById(R.id.layoutAppBar)).setExpanded(true);
    }

    /**
     * The wallet, routed as the main screen routes it (LandingActivity.walletScreen): by the state of
     * the KYC check the server gives.
     */
    public void wallet() {
        // The KYC status in the reply picks the screen that LandingActivity.walletScreen returns.
        ServerCall.run(service.wallet(token(), Constants.LANGUAGE), wallet ->
                activity.startActivity(LandingActivity.walletScreen(activity, wallet.getData().getKycStatus())));
    }

    public void openMyQRCode() {
        // Name and number come from the session, which fill updates only on the user's own
        // profile.
        SessionManager session = AppController.getInstance().getSessionManager();
        activity.startActivity(new Intent(activity, WalletQrCodeActivity.class).putExtra("name", session.getFullName())
                .putExtra("number", session.getMobileNumber()));
    }

    public void openTransaction() {
        activity.startActivity(new Intent(activity, WalletDashboardActivity.class));
    }

    private Profile.Business shop() {
        // Null unless this page is a business one and the profile has been read.
        return business && profile != null ? profile.getBusiness() : null;
    }

    public void showEmail() {
        // Uses the business email when there is one, otherwise the personal email; the profile
        // must have been read.
        String email = shop() != null ? shop().getEmail() : profile.getEmail();
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public void showPhoneNumber() {
        String phone = shop() != null ? shop().getPhone() : profile.getMobileNumber();
        // Spaces are dropped for the dialer; for example, "+91 98 76" becomes tel:+919876.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.replace(" ", ""))));
    }

    /** The chat with the user, made on the device if there is none yet. */
    public void openChat() {
        // Needs a profile that has been read; its name, picture, user name and star flag describe
        // the receiver.
        String documentId = AppController.findDocumentIdOfReceiver(userId, Utilities.tsInGmt(), profile.getFullName(),
                profile.getProfilePic(), "", false, profile.getUserName(), "", false, profile.isStar());
        activity.startActivity(ChatMessageScreen.intent(activity, userId, profile.getFullName(), documentId,
                profile.isStar(), profile.getProfilePic(), ""));
    }

    /** The business's address on a map. */
    public void location() {
        // A geo URI at 0,0 with a query asks a map app to search the encoded address. This is only
        // reachable once a business profile has been read, since shop() is null otherwise.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(shop().getAddress()))));
    }

    /** The star's video, streamed. */
    public void openVideo() {
        // The URL is the star video link whose presence fill required before showing the video
        // card.
        activity.startActivity(new Intent(activity, VideoStreamingActivity.class)
                .putExtra("url", profile.getStarVideo()));
    }

    /** The ad's close button hides the ad. */
    public void closeAd() {
        ((View) root.findViewById(R.id.ivCloseAd).getParent()).setVisibility(View.GONE);
    }
}
