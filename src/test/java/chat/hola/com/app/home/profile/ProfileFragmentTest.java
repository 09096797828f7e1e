/*
 * Checks the signed-in user's own profile on the main screen's friends tab against data seeded in
 * the stub server. The test stores users, posts, likes, stories, live streams and follows, then
 * launches the main screen and selects the tab. It then waits until the profile name appears
 * before it checks the header counts and the item count in each pager tab. The posts
 * ProfileActivityTest.post builds are plain maps, so extra keys such as channelId can be added
 * before they are stored.
 */
package chat.hola.com.app.home.profile;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static chat.hola.com.app.profileScreen.ProfileActivityTest.count;
import static chat.hola.com.app.profileScreen.ProfileActivityTest.post;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.home.LandingActivity;

import com.engageapp.android.R;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The main screen's friends tab: the signed-in user's own profile, on the stubs/ server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheProfileAndWhatEachTabHolds() {
        // The main screen is started from the launch intent, so location permission is granted
        // first, presumably to keep a permission prompt from covering the screen.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        StubServer server = serverRule.server;
        serverRule.signIn("u1", "alice");
        server.addUser("u2", "bob");
        // The user is changed on the server after signIn, so firstName and status reach the app
        // only through the profile request.
        server.users.get("u1").put("firstName", "Alice");
        server.users.get("u1").put("status", "Hello");
        server.posts.put("p1", post("p1", "u1", "Sunset"));
        Map<String, Object> channelPost = post("p2", "u1", "Beach");
        channelPost.put("channelId", "c1");
        channelPost.put("channelName", "Travel");
        server.posts.put("p2", channelPost);
        server.posts.put("p3", post("p3", "u2", "With @alice"));
        // Likes on alice's posts add up to the total of 3 checked below: two on p1 and one on p2.
        // Her own like on p3 is not counted there, but it fills the liked tab.
        server.feed.likes.putAll(Map.of("p1", Set.of("u2", "u3"), "p2", Set.of("u2"), "p3", Set.of("u1")));
        long now = System.currentTimeMillis();
        // The product 3 * 24 * 3600 is 259200, which still fits in an int; multiplying by 1000L
        // makes it the long 259,200,000 ms. Story s1 is therefore three days old and falls outside
        // the last-day tab, while s2 is inside it.
        server.content.stories.put("s1", Map.of("id", "s1", "userId", "u1", "type", 0, "timestamp", now - 3 * 24 * 3600 * 1000L));
        server.content.stories.put("s2", Map.of("id", "s2", "userId", "u1", "type", 1, "timestamp", now));
        server.profiles.liveStreams.put("u1", List.of(post("l1", "u1", "Live")));
        // The follower count of 1 and following count of 0 below come from this entry, which has
        // u2 following u1.
        server.people.follows.put("u2", Set.of("u1"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class, launch).setup().get();
        activity.bottomNavigationView.setSelectedItemId(R.id.friends);
        // Running the main looper lets the fragment transaction for the selected tab finish before
        // the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        ProfileFragment profile = (ProfileFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof ProfileFragment).findFirst().get();
        Idle.until(() -> "Alice".equals(profile.tvProfileName.getText().toString()));
        assertEquals("Hello", profile.tvProfileStatus.getText().toString());
        // Only p1 and p2 belong to u1; p3 is bob's post that mentions alice.
        assertEquals("2", profile.tvPostCount.getText().toString());
        assertEquals("0", profile.tvFollowingCount.getText().toString());
        assertEquals("1", profile.tvFollowersCount.getText().toString());
        assertEquals(app.getString(R.string.profile_total_likes, 3), profile.tvTotalLikes.getText().toString());

        // posts, liked, tagged, stories of the last day, all stories, channels, live streams
        int[] expected = {2, 1, 1, 1, 2, 1, 1};
        for (int tab = 0; tab < expected.length; tab++) {
            int index = tab;
            // The loop variable is copied to the effectively final index so the lambda can capture
            // it.
            Idle.until(() -> count(profile.viewPagerProfile, index) == expected[index]);
        }
        // A tab other than 0 is selected first, so the jump back to tab 0 after the post-count tap
        // shows an actual change.
        profile.viewPagerProfile.setCurrentItem(3);
        Idle.click(profile.tvPostCount);
        assertEquals(0, profile.viewPagerProfile.getCurrentItem());
    }
}
