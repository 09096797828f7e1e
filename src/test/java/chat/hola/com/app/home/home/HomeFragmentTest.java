package chat.hola.com.app.home.home;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;
import chat.hola.com.app.socialDetail.ViewHolder;

import com.engageapp.android.R;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * The Following feed's jobs, from the main screen's Following tab, on the stubs/ server; and the
 * For You feed, which runs the same code.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private LandingActivity activity;

    @Before
    public void setUp() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        server = serverRule.server;
        serverRule.signIn("u1", "alice");
        server.addUser("u2", "bob");
        server.addUser("u3", "carol");
    }

    /** A post by the user: media type 0 (image) or 1 (video), newer for a larger time. */
    private Map<String, Object> post(String postId, String userId, int mediaType, long time) {
        Map<String, Object> post = new HashMap<>();
        post.put("postId", postId);
        post.put("userId", userId);
        post.put("username", server.users.get(userId).get("userName"));
        post.put("title", "title " + postId);
        post.put("imageUrl1", "https://media.example/upload/" + postId + (mediaType == 1 ? ".mp4" : ".jpg"));
        post.put("thumbnailUrl1", "https://media.example/upload/" + postId + ".jpg");
        post.put("mediaType1", mediaType);
        post.put("imageUrl1Width", "320");
        post.put("imageUrl1Height", "480");
        post.put("timeStamp", String.valueOf(time));
        server.posts.put(postId, post);
        return post;
    }

    private void follow(String userId) {
        server.people.follows.computeIfAbsent("u1", id -> ConcurrentHashMap.newKeySet()).add(userId);
    }

    /** Opens the main screen and its Following tab; the feed once it shows its first page. */
    private HomeFragment following() {
        activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Idle.click(activity.findViewById(R.id.tVFollowing));
        HomeFragment feed = (HomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getClass() == HomeFragment.class).findFirst().get();
        Idle.until(() -> !feed.swipeRefresh.isRefreshing());
        return feed;
    }

    private static ViewHolder card(HomeFragment feed, int position) {
        return (ViewHolder) feed.rvList.findViewHolderForAdapterPosition(position);
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loadsRefreshesAndPagesTheFeed() {
        HomeFragment feed = following();
        Idle.until(() -> feed.llEmpty.getVisibility() == View.VISIBLE);
        Idle.click(feed.llEmpty.findViewById(R.id.findPeople));
        Intent discover = next();
        assertEquals(DiscoverActivity.class.getName(), discover.getComponent().getClassName());
        assertEquals("SettingsActivity", discover.getStringExtra("caller"));
        assertTrue(discover.getBooleanExtra("is_contact", false));

        follow("u2");
        for (int i = 0; i < 25; i++) {
            post("p" + i, "u2", 0, i);
        }
        post("x", "u3", 0, 100);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(feed.swipeRefresh, "mListener")).onRefresh();
        Idle.until(() -> feed.posts.size() == 20);
        assertEquals("p24", feed.posts.get(0).getPostId());
        assertEquals(View.GONE, feed.llEmpty.getVisibility());
        assertEquals("title p24", card(feed, 0).tvTitle.getText().toString());

        feed.rvList.scrollToPosition(19);
        Idle.until(() -> feed.posts.size() == 25);
        assertEquals("p0", feed.posts.get(24).getPostId());
        assertEquals(View.VISIBLE, feed.cvTop.getVisibility());
        feed.cvTop.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(card(feed, 0) != null && card(feed, 0).itemView.getTop() == 0);
    }
}
