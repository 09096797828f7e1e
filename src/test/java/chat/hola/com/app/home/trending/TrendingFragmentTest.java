/*
 * Checks the main screen's trending tab against posts seeded in the stub server. Three of bob's
 * posts with set like counts go into two categories. The test checks that the header lists every
 * server category and that the content list has one row per category with posts. Each row names
 * its category and lists that category's post titles, most liked first. Tapping a row must open
 * TrendingDetail for that category.
 */
package chat.hola.com.app.home.trending;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static chat.hola.com.app.profileScreen.ProfileActivityTest.post;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.trendingDetail.TrendingDetail;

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

/**
 * The main screen's trending tab, on the stubs/ server.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendingFragmentTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Stores bob's post in a category with exactly `likes` likers, taken in order from u1 to u5.
     * The sublist requires 0 <= likes <= 5, or it throws IndexOutOfBoundsException.
     */
    private void put(String postId, String title, int likes, String categoryId) {
        Map<String, Object> post = post(postId, "u2", title);
        serverRule.server.feed.likes.put(postId, Set.copyOf(List.of("u1", "u2", "u3", "u4", "u5").subList(0, likes)));
        post.put("categoryId", categoryId);
        serverRule.server.posts.put(postId, post);
    }

    @Test
    public void listsTheCategoriesAndTheirMostLikedPosts() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        serverRule.signIn("u1", "alice");
        // Categories "1" and "3" appear as Music and Sports in the assertions below. In Music,
        // Concert has 5 likes and Song has 1, which gives the subtitle order "Concert, Song".
        put("p1", "Song", 1, "1");
        put("p2", "Concert", 5, "1");
        put("p3", "Match", 2, "3");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class, launch).setup().get();
        activity.bottomNavigationView.setSelectedItemId(R.id.trending);
        shadowOf(Looper.getMainLooper()).idle();
        View trending = activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof TrendingFragment).findFirst().get().getView();
        RecyclerView header = trending.findViewById(R.id.rvHeader);
        RecyclerView content = trending.findViewById(R.id.rvTrending);
        // The wait also requires two laid-out child views, because the rows are read through
        // getChildAt and an adapter count alone does not mean they are bound yet.
        Idle.until(() -> header.getAdapter().getItemCount() == serverRule.server.profiles.categories.size()
                && content.getAdapter().getItemCount() == 2 && content.getChildCount() == 2);
        assertEquals("Music", ((TextView) content.getChildAt(0).findViewById(R.id.tvRowTitle)).getText().toString());
        assertEquals("Concert, Song", ((TextView) content.getChildAt(0).findViewById(R.id.tvRowSubtitle)).getText().toString());
        assertEquals("Sports", ((TextView) content.getChildAt(1).findViewById(R.id.tvRowTitle)).getText().toString());

        // Row 1 is Sports, so the detail intent must carry categoryId "3" and call "category".
        content.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrendingDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("category", detail.getStringExtra("call"));
        assertEquals("3", detail.getStringExtra("categoryId"));
        assertEquals("Sports", detail.getStringExtra("category"));
    }
}
