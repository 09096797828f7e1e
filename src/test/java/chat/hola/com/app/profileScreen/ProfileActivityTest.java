/*
 * Drives ProfileActivity under Robolectric against the stub server held by ServerRule, seeding
 * users, posts, follows and wallet data straight into that server's maps before the screen starts.
 * Each test signs in as u1, starts the screen with or without a userId extra, then polls with
 * Idle.until until asynchronous loads reach the views before asserting. Clicks go through
 * Idle.click, and started intents are read back from the activity's shadow one at a time, so the
 * checks must take them in the same order as the clicks. post and count are public so other screen
 * tests can build server posts and read pager tab sizes the same way.
 */
package chat.hola.com.app.profileScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.Activities.VideoStreamingActivity;
import chat.hola.com.app.AppController;
import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;
import chat.hola.com.app.ui.dashboard.WalletDashboardActivity;
import chat.hola.com.app.ui.qrcode.WalletQrCodeActivity;

import com.engageapp.android.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A user's profile, started as the feeds and the main screen start it, on the stubs/ server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * JUnit builds a new test instance per test method, so every test gets its own rule and server
     * and no seeded state carries over.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Used to aim the start intents at ProfileActivity and to resolve string resources for
     * comparison.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A post as the server keeps it. */
    public static Map<String, Object> post(String postId, String userId, String title) {
        // A mutable map, so callers can add or change fields before or after storing it in the
        // server. mediaType1 is fixed at 0 here, while TrendingDetailTest.post sets 1.
        Map<String, Object> post = new HashMap<>();
        post.put("postId", postId);
        post.put("userId", userId);
        post.put("title", title);
        post.put("mediaType1", 0);
        return post;
    }

    /** How many items the pager's tab lists; -1 before it has its view. */
    public static int count(ViewPager pager, int tab) {
        // The tab's fragment has no view until it has been created and laid out; returning -1
        // instead of failing on null lets polling callers simply keep waiting for the count they
        // expect.
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        return view == null ? -1 : ((RecyclerView) view.findViewById(R.id.rvList)).getAdapter().getItemCount();
    }

    private ProfileActivity start(Intent intent) {
        // setClass changes the caller's intent in place, so any intent passed here ends up
        // targeting ProfileActivity; setup runs create, start and resume before the activity is
        // returned.
        return Robolectric.buildActivity(ProfileActivity.class, intent.setClass(app, ProfileActivity.class)).setup().get();
    }

    @Test
    public void followsAPrivateAccountToSeeItsPosts() {
        // u2 is private and has one post, and u1 does not follow u2 yet.
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "bob");
        serverRule.server.users.get("u2").put("private", true);
        serverRule.server.posts.put("p1", post("p1", "u2", "Sunset"));
        ProfileActivity profile = start(new Intent().putExtra("userId", "u2"));
        // A post count of 1 shows the profile has loaded, even though the private account keeps
        // its posts pager hidden behind llPrivate.
        Idle.until(() -> "1".equals(profile.tvPostCount.getText().toString()));
        assertEquals("bob", profile.tvProfileName.getText().toString());
        assertEquals(View.VISIBLE, profile.llPrivate.getVisibility());
        assertEquals(View.GONE, profile.viewPagerProfile.getVisibility());
        // The edit button stays hidden because the profile shown is not the signed-in user's.
        assertEquals(View.GONE, profile.ibEditProfile.getVisibility());

        // First click follows: u1's follow set on the server gains u2, the posts tab fills with
        // its single post, and u2's follower count becomes 1.
        Idle.click(profile.btnFollow);
        Idle.until(() -> count(profile.viewPagerProfile, 0) == 1 && profile.llPrivate.getVisibility() == View.GONE);
        assertTrue(serverRule.server.people.follows.get("u1").contains("u2"));
        assertEquals("1", profile.tvFollowersCount.getText().toString());

        // A second click on the same toggle unfollows, which brings the private notice back and
        // unchecks the button.
        Idle.click(profile.btnFollow);
        Idle.until(() -> profile.llPrivate.getVisibility() == View.VISIBLE);
        assertFalse(serverRule.server.people.follows.get("u1").contains("u2"));
        assertFalse(profile.btnFollow.isChecked());
    }

    @Test
    public void showsABusinessProfileWithItsContactButtons() {
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "shop");
        // Only allowCall is seeded among the contact flags; the email button is then expected to
        // stay hidden.
        Map<String, Object> business = new HashMap<>();
        business.put("categoryName", "Shopping");
        business.put("countryCode", "+1");
        business.put("phone", "5550100");
        business.put("email", "shop@mail.example");
        business.put("address", "1 Main St");
        business.put("allowCall", true);
        serverRule.server.users.get("u2").put("business", business);
        // The isBusiness extra asks the screen for its business layout, with tvBusinessType filled
        // from categoryName.
        ProfileActivity profile = start(new Intent().putExtra("userId", "u2").putExtra("isBusiness", true));
        Idle.until(() -> "Shopping".equals(profile.tvBusinessType.getText().toString()));
        assertEquals(View.VISIBLE, profile.llBusinessProfileContact.getVisibility());
        assertEquals(View.VISIBLE, profile.ibBusinessCall.getVisibility());
        assertEquals(View.GONE, profile.ibBusinessEmail.getVisibility());

        // The dial URI joins countryCode and phone with nothing between: "+1" + "5550100" gives
        // "tel:+15550100".
        Idle.click(profile.ibBusinessCall);
        Intent dial = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100", dial.getDataString());
        // The hidden email button is clicked directly; its handler still builds a mailto URI from
        // the business email.
        Idle.click(profile.ibBusinessEmail);
        assertEquals("mailto:shop@mail.example", shadowOf(profile).getNextStartedActivity().getDataString());
        Idle.click(profile.ibBusinessLocation);
        // The address goes into a geo query with spaces percent-encoded, so "1 Main St" becomes
        // "1%20Main%20St".
        assertEquals("geo:0,0?q=1%20Main%20St", shadowOf(profile).getNextStartedActivity().getDataString());
        Idle.click(profile.ibBusinessChat);
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatMessageScreen.class.getName(), chat.getComponent().getClassName());
        assertEquals("u2", chat.getStringExtra("receiverUid"));
        // The chat intent must carry the same documentId that AppController finds for receiver u2
        // with an empty second argument.
        assertEquals(AppController.getInstance().findDocumentIdOfReceiver("u2", ""), chat.getStringExtra("documentId"));
    }

    @Test
    public void countsOpenTheFollowersAndFollowingLists() {
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "bob");
        serverRule.server.addUser("u3", "carol");
        // follows is keyed by the follower: u2 and u3 follow u1, and u1 follows u3, so u1 should
        // show 2 followers and 1 following.
        serverRule.server.people.follows.put("u2", set("u1"));
        serverRule.server.people.follows.put("u3", set("u1"));
        serverRule.server.people.follows.put("u1", set("u3"));
        // No userId extra opens the signed-in user's own profile.
        ProfileActivity profile = start(new Intent());
        Idle.until(() -> "2".equals(profile.tvFollowersCount.getText().toString()));
        assertEquals("1", profile.tvFollowingCount.getText().toString());

        // Clicking the followers count starts FollowersActivity for u1; the test builds that
        // activity from the captured intent to check the list it loads.
        Idle.click(profile.tvFollowersCount);
        Intent followers = shadowOf(profile).getNextStartedActivity();
        assertEquals("u1", followers.getStringExtra("userId"));
        ListView list = Robolectric.buildActivity(FollowersActivity.class, followers).setup().get().findViewById(R.id.lvItems);
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The list adapter holds display names, with u2's name first here.
        assertEquals("bob", list.getAdapter().getItem(0));

        // The following title opens the same FollowersActivity class, now titled with
        // R.string.following and listing the one account u1 follows.
        Idle.click(profile.tvFollowingTitle);
        FollowersActivity following = Robolectric.buildActivity(FollowersActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        ListView names = following.findViewById(R.id.lvItems);
        Idle.until(() -> names.getAdapter() != null);
        assertEquals(1, names.getAdapter().getCount());
        assertEquals("carol", names.getAdapter().getItem(0));
        assertEquals(app.getString(R.string.following), following.getTitle().toString());
    }

    @Test
    public void editsTheNameAndStatusOnTheServer() {
        serverRule.signIn("u1", "alice");
        ProfileActivity profile = start(new Intent());
        Idle.until(() -> "alice".equals(profile.tvProfileName.getText().toString()));
        Idle.click(profile.ibEditProfile);
        // The edit button opens an AlertDialog whose two fields are filled before its positive
        // button is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etProfileName)).setText("Alice A");
        ((EditText) dialog.findViewById(R.id.etProfileStatus)).setText("Out hiking");
        Idle.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Idle.until(() -> "Out hiking".equals(profile.tvProfileStatus.getText().toString()));
        assertEquals("Alice A", profile.tvProfileName.getText().toString());
        // The new status must be stored on the server's user map, not only shown on screen.
        assertEquals("Out hiking", serverRule.server.users.get("u1").get("status"));
    }

    @Test
    public void routesTheWalletAndOpensTheOtherActions() {
        serverRule.signIn("u1", "alice");
        // With a kyc entry of 1 seeded for u1, the wallet row becomes visible once the profile
        // loads.
        serverRule.server.wallet.kyc.put("u1", 1);
        // Map.of is immutable, but putAll copies its entries into the user's own map; the QR code
        // screen reads firstName and the phone fields.
        serverRule.server.users.get("u1").putAll(Map.of("firstName", "Alice", "countryCode", "+1", "number", "5550100"));
        ProfileActivity profile = start(new Intent());
        Idle.until(() -> profile.llwallet.getVisibility() == View.VISIBLE);
        Idle.click(profile.iV_wallet);
        // Both the wallet icon and the balance row lead to WalletDashboardActivity; the scan icon
        // leads to WalletQrCodeActivity.
        Idle.next(profile, WalletDashboardActivity.class);
        Idle.click(profile.iV_scan);
        Intent qrCode = Idle.next(profile, WalletQrCodeActivity.class);
        assertEquals("Alice", qrCode.getStringExtra("name"));
        // The number extra joins countryCode and number with a space: "+1" + " " + "5550100" gives
        // "+1 5550100".
        assertEquals("+1 5550100", qrCode.getStringExtra("number"));
        Idle.click(profile.rl_balance);
        Idle.next(profile, WalletDashboardActivity.class);
        // The ad is the close button's parent view; closing hides that whole container, not just
        // the button.
        View ad = (View) profile.findViewById(R.id.ivCloseAd).getParent();
        Idle.click(profile.findViewById(R.id.ivCloseAd));
        assertEquals(View.GONE, ad.getVisibility());

        // A second screen is started against the same server, this time for a user flagged isStar
        // with a starVideo URL.
        serverRule.server.addUser("u2", "star");
        serverRule.server.users.get("u2").put("isStar", true);
        serverRule.server.users.get("u2").put("starVideo", "http://media.example/star.mp4");
        ProfileActivity star = start(new Intent().putExtra("userId", "u2"));
        Idle.until(() -> star.cV_starVideo.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, star.rL_star_connect.getVisibility());
        // Clicking the star video card starts VideoStreamingActivity with the starVideo URL as its
        // url extra.
        Idle.click(star.cV_starVideo);
        Intent video = shadowOf(star).getNextStartedActivity();
        assertEquals(VideoStreamingActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://media.example/star.mp4", video.getStringExtra("url"));
    }

    private static Set<String> set(String... ids) {
        // A mutable set backed by a ConcurrentHashMap, so it can still be changed after being
        // stored in the server's follows map and can be read from more than one thread.
        Set<String> set = ConcurrentHashMap.newKeySet();
        set.addAll(java.util.Arrays.asList(ids));
        return set;
    }
}
