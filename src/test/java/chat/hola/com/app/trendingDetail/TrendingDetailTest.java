/*
 * Tests TrendingDetail, which lists posts for a category, location, hashtag or channel as chosen
 * by the call extra, against posts seeded on the stub server before each test. post builds and
 * stores each post with a rising timeStamp, so the newest comes first. open waits until the page's
 * model holds data, so a test expecting no posts starts the activity itself. The tests also check
 * paging, subscribing to a channel, the header buttons, like counts across screens and the network
 * error.
 */
package chat.hola.com.app.trendingDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.DublyCamera.CameraInFragments.CameraInFragmentsActivity;
import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.ProfileActivityTest;
import chat.hola.com.app.search.SearchActivity;
import chat.hola.com.app.socialDetail.SocialDetailActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.engageapp.android.R;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TrendingDetailTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /** A post as the feeds hold it, by bob unless another user is named. */
    public static Map<String, Object> post(StubServer server, String id, String title, String field, String value) {
        // Stores the map in server.posts and returns that same map, so later puts by the caller
        // change the stored post.
        Map<String, Object> post = new HashMap<>();
        post.put("postId", id);
        post.put("userId", "u2");
        post.put("username", "bob");
        post.put("title", title);
        // Media URLs point at the stub server itself.
        post.put("imageUrl1", server.url() + "/none.mp4");
        post.put("thumbnailUrl1", server.url() + "/none.jpg");
        post.put("mediaType1", 1);
        post.put("likesCount", "3");
        // The stamp is 1000 plus the number of posts already stored, so each new id gets a stamp
        // one higher than the post before it.
        post.put("timeStamp", String.valueOf(1000 + server.posts.size()));
        // The extra field is what ties the post to a page: categoryId for a category, placeId for
        // a location.
        post.put(field, value);
        server.posts.put(id, post);
        return post;
    }

    @Before
    public void posts() {
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "bob");
        // 25 posts in category fun, enough to need a second page.
        for (int i = 0; i < 25; i++) {
            post(serverRule.server, "c" + i, "joke " + i, "categoryId", "fun");
        }
        // l1 is the only post at place beach and carries the tag #Summer; h1's #summerless must
        // not match a search for the tag summer.
        post(serverRule.server, "l1", "at the beach #Summer", "placeId", "beach").put("place", "The beach");
        post(serverRule.server, "h1", "#summerless", "placeId", "home");
    }

    private TrendingDetail open(Intent intent) {
        TrendingDetail page = Robolectric.buildActivity(TrendingDetail.class, intent).setup().get();
        // Pages that never load data would make this wait fail.
        Idle.until(() -> page.model.getData().size() > 0);
        return page;
    }

    @Test
    public void categoryChannelLocationAndHashtagPagesListTheirPostsAndPage() {
        TrendingDetail category = open(new Intent().putExtra("categoryId", "fun").putExtra("call", "category")
                .putExtra("category", "Comedy"));
        assertEquals("Comedy", category.tvTitle.getText().toString());
        // The first page holds 20 posts with c24, the newest, first; scrolling to the last loaded
        // row fetches the remaining 5.
        assertEquals(20, category.adapter.getItemCount());
        assertEquals("c24", category.model.getData().get(0).getPostId());
        category.recyclerDetail.scrollToPosition(19);
        Idle.until(() -> category.adapter.getItemCount() == 25);

        TrendingDetail location = open(new Intent().putExtra("placeId", "beach").putExtra("call", "location")
                .putExtra("location", "The beach").putExtra("latlong", "1,2"));
        // Only l1 has placeId beach.
        assertEquals(1, location.model.getData().size());
        assertEquals("l1", location.model.getData().get(0).getPostId());

        TrendingDetail hashtag = open(new Intent().putExtra("call", "hashtag").putExtra("hashtag", "summer"));
        // The hashtag extra "summer" is shown as "#summer" and finds only l1's "#Summer", not
        // "#summerless", so whole tags match regardless of case.
        assertEquals("#summer", hashtag.tvTitle.getText().toString());
        assertEquals(1, hashtag.model.getData().size());
        Idle.click(hashtag.recyclerDetail.getChildAt(0).findViewById(com.engageapp.android.R.id.ibVideo));
        Intent detail = shadowOf(hashtag).getNextStartedActivity();
        assertEquals(SocialDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("l1", ((Data) detail.getSerializableExtra("data")).getPostId());

        // The channel page for u2 shows the user's name and a subscriber count of 0.
        TrendingDetail channel = open(new Intent().putExtra("call", "channel").putExtra("channelId", "u2"));
        assertEquals("bob", channel.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, channel.llSubscribe.getVisibility());
        assertEquals("0 subscribers", channel.tvSubscriber.getText().toString());
        // Subscribing follows u2 on the server and changes the count to "1 subscribers".
        Idle.click(channel.tbSubscribe);
        Idle.until(() -> channel.tvSubscriber.getText().toString().equals("1 subscribers"));
        assertTrue(serverRule.server.people.follows.get("u1").contains("u2"));
        assertTrue(channel.tbSubscribe.isChecked());

        // The header opens u2's profile, the camera with call "post", and search, and back
        // finishes the page.
        Idle.click(channel.profilePicIv);
        assertEquals("u2", shadowOf(channel).getNextStartedActivity().getStringExtra("userId"));
        Idle.click(channel.ivCamera);
        Intent camera = shadowOf(channel).getNextStartedActivity();
        assertEquals(CameraInFragmentsActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("post", camera.getStringExtra("call"));
        Idle.click(channel.ivSearch);
        assertEquals(SearchActivity.class.getName(), shadowOf(channel).getNextStartedActivity().getComponent().getClassName());
        Idle.click(channel.ivBack);
        assertTrue(channel.isFinishing());
    }

    /** A post liked by two users shows 2 on its category page and in its detail opened from the author's grid. */
    @Test
    public void likesAreCountedOnTheCategoryPageAndInTheDetailFromTheGrid() {
        // p1 is added last to category fun with mediaType1 0 and is liked by two users, so it has
        // the newest stamp.
        post(serverRule.server, "p1", "liked", "categoryId", "fun").put("mediaType1", 0);
        serverRule.server.feed.likes.put("p1", Set.of("u1", "u2"));
        TrendingDetail category = open(new Intent().putExtra("categoryId", "fun").putExtra("call", "category"));
        Idle.until(() -> category.recyclerDetail.getChildCount() > 0);
        // The first row is p1 as the newest post, and it shows a score of 2 taken from the likes
        // set.
        assertEquals("2", ((TextView) category.recyclerDetail.getChildAt(0).findViewById(R.id.tvScore)).getText().toString());

        ProfileActivity bob = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("userId", "u2")).setup().get();
        ViewPager pager = bob.findViewById(R.id.viewPagerProfile);
        // u2 has 28 posts in all: the 25 jokes, l1, h1 and p1.
        Idle.until(() -> ProfileActivityTest.count(pager, 0) == 28);
        View grid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rvList);
        Idle.click(((RecyclerView) grid).getChildAt(0).findViewById(R.id.ivImage));
        Activity detail = Robolectric.buildActivity(SocialDetailActivity.class, Idle.next(bob, SocialDetailActivity.class)).setup().get();
        // Opening the first grid item gives a detail screen that shows "2 likes" as well.
        assertEquals("2 likes", ((TextView) detail.findViewById(R.id.tvLikes)).getText().toString());
    }

    @Test
    public void aFailedLoadShowsTheNetworkError() {
        // With the server stopped the load fails, and the page shows llNetworkError; it is built
        // directly because open would wait for data that never comes.
        serverRule.server.stop();
        TrendingDetail page = Robolectric.buildActivity(TrendingDetail.class,
                new Intent().putExtra("call", "category").putExtra("categoryId", "fun")).setup().get();
        Idle.until(() -> page.llNetworkError.getVisibility() == View.VISIBLE);
    }
}
