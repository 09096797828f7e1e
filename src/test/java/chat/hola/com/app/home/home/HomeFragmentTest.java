/*
 * Runs the main screen's Following and For You feeds against the stub server. setUp grants
 * location, signs in alice (u1) and adds bob (u2) and carol (u3). Each test seeds server maps
 * through post() and follow() before or between opening LandingActivity through following(), which
 * returns once the first page has loaded. Actions go through a card's ViewHolder or the helpers
 * shareSheet, menu, opens and made. Results are then checked both in the fragment's fields and
 * views and in the server's recorded likes, comments, bookmarks, collections, follows, reports and
 * views. Feeds list posts newest first by timeStamp, 20 to a page.
 */
package chat.hola.com.app.home.home;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTesting;
import chat.hola.com.app.DublyCamera.CameraInFragments.CameraInFragmentsActivity;
import chat.hola.com.app.Idle;
import chat.hola.com.app.Networking.AppOkHttpClient;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.activities_user.UserActivitiesActivity;
import chat.hola.com.app.collections.saved.SavedActivity;
import chat.hola.com.app.comment.CommentActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.popular.PopularFragment;
import chat.hola.com.app.music.MusicActivity;
import chat.hola.com.app.post.PostActivity;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;
import chat.hola.com.app.socialDetail.ViewHolder;
import chat.hola.com.app.trendingDetail.TrendingDetail;
import chat.hola.com.app.webScreen.WebActivity;

import com.engageapp.android.R;
import com.google.android.gms.ads.AdListener;
import com.squareup.otto.Subscribe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * The Following feed's jobs, from the main screen's Following tab, on the stubs/ server; and the
 * For You feed, which runs the same code.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Applied around every test; its server and signIn are used in setUp.
     */
    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Used for permissions, string resources, the cache directory and the clipboard.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Set by following() and the For You test; helpers read started intents from it, and a second
     * following() call replaces it with a new screen.
     */
    private LandingActivity activity;

    @Before
    public void setUp() {
        // Granted before any screen opens, so the app sees location permission already held.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // Kept in a field so helpers and tests can seed and read server state directly.
        server = serverRule.server;
        serverRule.signIn("u1", "alice");
        server.addUser("u2", "bob");
        server.addUser("u3", "carol");
    }

    /** A post by the user: media type 0 (image) or 1 (video), newer for a larger time. */
    private Map<String, Object> post(String postId, String userId, int mediaType, long time) {
        // The map is the server's stored post; the username is read from the server's user, so
        // addUser must have run for userId first.
        Map<String, Object> post = new HashMap<>();
        post.put("postId", postId);
        post.put("userId", userId);
        post.put("username", server.users.get(userId).get("userName"));
        post.put("title", "title " + postId);
        // Media type 1 gives an .mp4 main URL and anything else a .jpg; the thumbnail is always
        // .jpg. For example post("v1", "u2", 1, 2) gives .../v1.mp4 with thumbnail .../v1.jpg.
        post.put("imageUrl1", "https://media.example/upload/" + postId + (mediaType == 1 ? ".mp4" : ".jpg"));
        post.put("thumbnailUrl1", "https://media.example/upload/" + postId + ".jpg");
        post.put("mediaType1", mediaType);
        post.put("imageUrl1Width", "320");
        post.put("imageUrl1Height", "480");
        // Stored as a string; the post is saved under its id, so reusing an id replaces the
        // earlier post.
        post.put("timeStamp", String.valueOf(time));
        server.posts.put(postId, post);
        return post;
    }

    private void follow(String userId) {
        // u1's follow set is created on first use; as a set, following the same user twice changes
        // nothing.
        server.people.follows.computeIfAbsent("u1", id -> ConcurrentHashMap.newKeySet()).add(userId);
    }

    /** Opens the main screen and its Following tab; the feed once it shows its first page. */
    private HomeFragment following() {
        // Each call builds a new LandingActivity, so a second call reloads everything from the
        // server as it is then.
        activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Idle.click(activity.findViewById(R.id.tVFollowing));
        // The class is compared exactly because PopularFragment is also a HomeFragment and would
        // otherwise be picked.
        HomeFragment feed = (HomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getClass() == HomeFragment.class).findFirst().get();
        // Waiting for the spinner to stop means the first page is in feed.posts before the test
        // acts.
        Idle.until(() -> !feed.swipeRefresh.isRefreshing());
        return feed;
    }

    private static ViewHolder card(HomeFragment feed, int position) {
        // Returns null for positions not laid out, which is why tests scroll or wait before using
        // a card.
        return (ViewHolder) feed.rvList.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void loadsRefreshesAndPagesTheFeed() {
        HomeFragment feed = following();
        // Nobody is followed yet, so the feed shows its empty view.
        Idle.until(() -> feed.llEmpty.getVisibility() == View.VISIBLE);
        Idle.click(feed.llEmpty.findViewById(R.id.findPeople));
        Intent discover = Idle.next(activity, DiscoverActivity.class);
        // The find-people button opens DiscoverActivity with these caller and contact extras.
        assertEquals("SettingsActivity", discover.getStringExtra("caller"));
        assertTrue(discover.getBooleanExtra("is_contact", false));

        follow("u2");
        // 25 posts by the followed u2 with timeStamps 0 to 24, plus one newer post by unfollowed
        // u3 that must never appear.
        for (int i = 0; i < 25; i++) {
            post("p" + i, "u2", 0, i);
        }
        post("x", "u3", 0, 100);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(feed.swipeRefresh, "mListener")).onRefresh();
        // The first page holds 20 posts, p24 down to p5.
        Idle.until(() -> feed.posts.size() == 20);
        assertEquals("p24", feed.posts.get(0).getPostId());
        assertEquals(View.GONE, feed.llEmpty.getVisibility());
        assertEquals("title p24", card(feed, 0).tvTitle.getText().toString());

        // Reaching the last loaded card fetches the next page, p4 down to p0, for 25 in all; u3's
        // post x is still left out.
        feed.rvList.scrollToPosition(19);
        Idle.until(() -> feed.posts.size() == 25);
        assertEquals("p0", feed.posts.get(24).getPostId());
        // The back-to-top button shows once the list has scrolled away from the top.
        assertEquals(View.VISIBLE, feed.cvTop.getVisibility());
        feed.cvTop.performClick();
        // Three seconds of main-looper time let the smooth scroll to the top finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(card(feed, 0) != null && card(feed, 0).itemView.getTop() == 0);
    }

    @Test
    public void theCardThatSnapsIntoViewIsTheActiveOneAndTheCoverShowsOnTabChange() {
        follow("u2");
        // Two videos; v2 is newer and so sits at position 0.
        post("v2", "u2", 1, 2);
        post("v1", "u2", 1, 1);
        HomeFragment feed = following();
        // The first card's cover hides once it becomes the active card.
        Idle.until(() -> card(feed, 0) != null && card(feed, 0).mCover.getVisibility() == View.GONE);
        // While the Following tab is shown, its overlay stays hidden.
        assertEquals(View.GONE, feed.overlay.getVisibility());
        // A smooth scroll lets the snap pick the card that becomes active.
        feed.rvList.smoothScrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, card(feed, 1).mCover.getVisibility());
        feed.rvList.smoothScrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, card(feed, 0).mCover.getVisibility());
        // Switching to For You brings the overlay up over the Following feed.
        Idle.click(activity.findViewById(R.id.tVForYou));
        assertEquals(View.VISIBLE, feed.overlay.getVisibility());
    }

    @Test
    public void likesAndUnlikesAPost() {
        follow("u2");
        post("p1", "u2", 0, 1);
        HomeFragment feed = following();
        // A like updates both the count shown and the server's like set for the post.
        card(feed, 0).ibLike.performClick();
        Idle.until(() -> "1".equals(card(feed, 0).tvLikeCount.getText().toString()));
        assertTrue(server.feed.likes.get("p1").contains("u1"));
        assertTrue(card(feed, 0).ibLike.isSelected());
        // A second click undoes it; the server set empties but stays in the map.
        card(feed, 0).ibLike.performClick();
        Idle.until(() -> "0".equals(card(feed, 0).tvLikeCount.getText().toString()));
        assertTrue(server.feed.likes.get("p1").isEmpty());
        assertFalse(card(feed, 0).ibLike.isSelected());
    }

    @Test
    public void commentsOnAPostAndShowsTheNewCount() {
        follow("u2");
        post("p1", "u2", 0, 1);
        // One seeded comment, so the count passed to the comment screen is "1".
        server.feed.comments.put("p1", new ArrayList<>(List.of(Map.of("userName", "bob", "comment", "nice"))));
        HomeFragment feed = following();
        card(feed, 0).ivComment.performClick();
        // The comment screen is started for a result, so the feed's count updates only when that
        // result returns.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("p1", started.intent.getStringExtra("postId"));
        assertEquals("1", started.intent.getStringExtra("commentsCount"));
        // The comment screen is built from the very intent the feed sent, so it runs on the same
        // post id.
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, started.intent).setup().get();
        ListView list = comments.findViewById(R.id.lvItems);
        Idle.until(() -> list.getAdapter().getCount() == 1);
        // Each list item is a "userName: comment" string.
        assertEquals("bob: nice", list.getAdapter().getItem(0));
        ((EditText) comments.findViewById(R.id.etComment)).setText("great");
        comments.findViewById(R.id.tvSend).performClick();
        Idle.until(() -> list.getAdapter().getCount() == 2);
        assertEquals("alice: great", list.getAdapter().getItem(1));
        // The comment screen's result is handed back through the shadow; the card's count goes
        // from 1 to 2.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(comments).getResultIntent());
        Idle.until(() -> "2".equals(card(feed, 0).tvCommentCount.getText().toString()));
    }

    @Test
    public void bookmarksAPostInBothFeedsAndRemovesIt() {
        follow("u2");
        post("p1", "u2", 0, 1);
        HomeFragment feed = following();
        // The For You fragment also lists p1, since that feed needs no follow.
        HomeFragment forYou = (HomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PopularFragment).findFirst().get();
        Idle.until(() -> forYou.posts.size() == 1);
        card(feed, 0).ibSaved.performClick();
        // The saved banner on the card shows once the bookmark is stored.
        Idle.until(() -> card(feed, 0).rL_save.getVisibility() == View.VISIBLE);
        assertEquals(List.of("p1"), server.landing.bookmarks.get("u1"));
        // Bookmarking from Following also marks For You's copy of the same post.
        assertTrue(forYou.posts.get(0).isBookMarked());
        // The banner's saved-view link opens the saved screen.
        card(feed, 0).tV_savedView.performClick();
        Idle.next(activity, SavedActivity.class);
        // A second click on the save button removes the bookmark from the server and from For
        // You's copy.
        card(feed, 0).ibSaved.performClick();
        Idle.until(() -> card(feed, 0).rL_save.getVisibility() == View.GONE);
        assertTrue(server.landing.bookmarks.get("u1").isEmpty());
        assertFalse(forYou.posts.get(0).isBookMarked());
    }

    @Test
    public void createsACollectionAndAddsAPostToOne() {
        follow("u2");
        post("p2", "u2", 0, 2);
        post("p1", "u2", 0, 1);
        // Both posts are already bookmarked for u1, so save-to works on posts the server already
        // holds as saved.
        server.landing.bookmarks.put("u1", new ArrayList<>(List.of("p2", "p1")));
        HomeFragment feed = following();
        card(feed, 0).tV_saveTo.performClick();
        // One second of looper time lets the save-to sheet come up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With no collections yet, the sheet opens on the new-collection form.
        assertEquals(View.VISIBLE, feed.ll_newCollection.getVisibility());
        // With the name still empty, tapping the action creates no collection.
        Idle.click(feed.tV_cAction);
        assertTrue(server.feed.collections.isEmpty());
        feed.et_cName.setText("Trips");
        Idle.click(feed.tV_cAction);
        Idle.toast(app.getString(R.string.collection_created));
        // The first collection stored for u1 holds only the post of the card that opened the
        // sheet, p2.
        Map<String, Object> trips = server.feed.collections.get("u1").get(0);
        assertEquals("Trips", trips.get("name"));
        assertEquals(List.of("p2"), trips.get("postIds"));

        feed.rvList.scrollToPosition(1);
        // Waits for card 1 to be laid out and for the collection list to hold the new "Trips"
        // entry.
        Idle.until(() -> card(feed, 1) != null && feed.rV_collections.getAdapter().getItemCount() == 1);
        card(feed, 1).tV_saveTo.performClick();
        Idle.until(() -> feed.rV_collections.findViewHolderForAdapterPosition(0) != null);
        // With a collection to choose from, the new-collection form stays hidden.
        assertEquals(View.GONE, feed.ll_newCollection.getVisibility());
        feed.rV_collections.findViewHolderForAdapterPosition(0).itemView.performClick();
        Idle.toast(app.getString(R.string.added_to_collection));
        // trips was read before this add, so the check shows the server added p1 to that stored
        // collection itself.
        assertEquals(List.of("p2", "p1"), trips.get("postIds"));
    }

    @Test
    public void sendsAPostToAFriendInChat() throws Exception {
        follow("u2");
        post("p1", "u2", 1, 1);
        HomeFragment feed = following();
        // With no friends, sharing to chat only shows a toast.
        card(feed, 0).ivShare.performClick();
        assertEquals(app.getString(R.string.please_add_friends), ShadowToast.getTextOfLatestToast());

        // u3 becomes a friend and the feed is opened again so the share list is fetched anew.
        server.people.friends.put("u1", ConcurrentHashMap.newKeySet());
        server.people.friends.get("u1").add("u3");
        HomeFragment again = following();
        // Collects what is relayed on carol's message topic.
        List<JSONObject> relayed = ChatTesting.listen("Message/u3");
        List<JSONObject> events = new ArrayList<>();
        // An Otto subscriber catches the JSONObject events posted on the app bus.
        Object subscriber = new Object() {
            @Subscribe
            public void on(JSONObject event) {
                events.add(event);
            }
        };
        AppController.getBus().register(subscriber);
        card(again, 0).ivShare.performClick();
        Idle.until(() -> again.shareList.findViewHolderForAdapterPosition(0) != null);
        // The send button sits inside the first row of the share list.
        again.shareList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSend).performClick();
        assertEquals("Post sent...", ShadowToast.getTextOfLatestToast());
        assertEquals("postSent", events.get(0).getString("eventName"));
        // The subscriber is removed so it does not keep collecting events.
        AppController.getBus().unregister(subscriber);
        String docId = AppController.getInstance().findDocumentIdOfReceiver("u3", "");
        // The first message stored in the chat document with u3.
        Map<String, Object> kept = AppController.getInstance().getDbController().getMessages(docId).get(0);
        assertEquals("13", kept.get("messageType"));
        // The post is a video, yet the stored message is its .jpg thumbnail URL, not the .mp4.
        assertEquals("https://media.example/upload/p1.jpg", kept.get("message"));
        // The relay arrives asynchronously, so the test waits before reading it.
        Idle.until(() -> !relayed.isEmpty());
        assertEquals("13", relayed.get(0).getString("type"));
        assertEquals("p1", relayed.get(0).getString("postId"));
    }

    /** Opens the share sheet of the first card and clicks its item. */
    private void shareSheet(HomeFragment feed, int item) {
        // Storage permission is granted before the share actions that write files.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        card(feed, 0).ibShare.performClick();
        // The share sheet is the latest dialog; the chosen item is clicked within it.
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        Idle.until(() -> true);
    }

    @Test
    public void sharesTheShortLinkOfAPost() throws Exception {
        follow("u2");
        post("p1", "u2", 0, 1);
        HomeFragment feed = following();
        shareSheet(feed, R.id.rlMore);
        // Waits for the chooser to be started.
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String link = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link.startsWith("https://links.example/"));
        // The link goes through AppOkHttpClient.redirect before the request; redirects are not
        // followed, so the 302 and its Location header can be read.
        Request get = new Request.Builder().url(AppOkHttpClient.redirect(HttpUrl.get(link))).build();
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build().newCall(get).execute()) {
            assertEquals(302, response.code());
            // The short link redirects to a URL whose link parameter is the post's page for p1.
            assertTrue(response.header("Location").contains("link=https://www.social.example/post/p1"));
        }
    }

    @Test
    public void theShareSheetCopiesTheLinkClosesAndMakesAGifOfVideosOnly() throws Exception {
        follow("u2");
        post("p1", "u2", 0, 1);
        HomeFragment feed = following();
        shareSheet(feed, R.id.rlDownloadGif);
        // A GIF is offered only for videos, so an image post gets this toast.
        assertEquals(app.getString(R.string.gif_not_applicable), ShadowToast.getTextOfLatestToast());
        shareSheet(feed, R.id.rlCopyLink);
        assertEquals(app.getString(R.string.link_copied), ShadowToast.getTextOfLatestToast());
        // Copy link puts the post's image URL on the clipboard.
        assertEquals("https://media.example/upload/p1.jpg",
                ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        shareSheet(feed, R.id.rlNotInterested);
        // Choosing not-interested closes the sheet.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        post("v1", "u2", 1, 2);
        // The stub serves three bytes for the video.
        server.route("GET", "/upload/v1.mp4", (exchange, body) -> new byte[]{1, 2, 3});
        // Metadata and frames are registered under cache/gif-source, so the shadow retriever
        // returns them when the app reads the downloaded video from that path.
        String source = new File(app.getCacheDir(), "gif-source").getPath();
        // A 200 ms duration, with frames at 0 and 200000 microseconds, the start and end of the
        // clip.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "200");
        ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addFrame(source, 200_000, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        HomeFragment videos = following();
        shareSheet(videos, R.id.rlDownloadGif);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDownload).performClick();
        Idle.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(".gif"));
        // The toast is the media_downloaded text followed by the saved path; the length of that
        // text formatted with an empty argument is cut off to leave the path.
        File gif = new File(ShadowToast.getTextOfLatestToast().substring(app.getString(R.string.media_downloaded, "").length()));
        // The file starts with the GIF89a header.
        assertEquals("GIF89a", new String(Files.readAllBytes(gif.toPath()), 0, 6, StandardCharsets.US_ASCII));
    }

    @Test
    public void downloadsMediaMarkedAndVideosThroughTheOverlay() throws Exception {
        follow("u2");
        post("p1", "u2", 0, 1);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A small valid PNG is served for the image URL.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.route("GET", "/upload/p1.jpg", (exchange, body) -> png.toByteArray());
        HomeFragment feed = following();
        shareSheet(feed, R.id.rlDownload);
        // The download sheet shows the poster's name.
        assertEquals("bob", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvUserName)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDownload).performClick();
        // An image is saved with a .jpeg extension.
        Idle.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(".jpeg"));

        post("v1", "u2", 1, 2);
        server.route("GET", "/upload/v1.mp4", (exchange, body) -> new byte[]{1, 2, 3});
        HomeFragment videos = following();
        shareSheet(videos, R.id.rlDownload);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDownload).performClick();
        Idle.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith(".mp4"));
        File video = new File(ShadowToast.getTextOfLatestToast().substring(app.getString(R.string.media_downloaded, "").length()));
        // The saved video holds exactly the three bytes served.
        assertEquals(3, video.length());

        // An empty body for the video makes the download fail.
        server.route("GET", "/upload/v1.mp4", (exchange, body) -> new byte[0]);
        shareSheet(videos, R.id.rlDownload);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDownload).performClick();
        Idle.toast(app.getString(R.string.download_failed));
    }

    @Test
    public void dubsWithThePostsAudio() {
        follow("u2");
        post("v1", "u2", 1, 1);
        // The post's audio is served at the .mp3 sibling of its video URL.
        server.route("GET", "/upload/v1.mp3", (exchange, body) -> new byte[]{7, 7});
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        HomeFragment feed = following();
        card(feed, 0).ivRecord.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDubWithIt).performClick();
        Intent camera = Idle.next(activity, CameraInFragmentsActivity.class);
        // The camera gets the audio URL as name and the downloaded file as audio; 2 bytes match
        // what was served.
        assertEquals("https://media.example/upload/v1.mp3", camera.getStringExtra("name"));
        assertEquals(2, new File(camera.getStringExtra("audio")).length());
        assertTrue(camera.getBooleanExtra("isRecord", false));

        // With a 404, the toast starts with the status code and no camera is expected.
        server.route("GET", "/upload/v1.mp3", (exchange, body) -> new StubServer.Status(404, null));
        card(feed, 0).ivRecord.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llDubWithIt).performClick();
        Idle.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("404"));
    }

    /** Opens the menu of the card and clicks its item. */
    private static void menu(HomeFragment feed, int position, int item) {
        card(feed, position).ibMenu.performClick();
        // The card's menu is the latest popup; its click listener is called directly with the
        // item.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Fails unless the item is shown for this card.
        assertTrue(popup.getMenu().findItem(item).isVisible());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void editsAndDeletesOwnPostsAndReportsOthers() {
        follow("u2");
        // u1's own post m1 is newer and so comes first, above bob's p1.
        post("m1", "u1", 0, 2);
        post("p1", "u2", 0, 1);
        HomeFragment feed = following();
        menu(feed, 0, R.id.action_edit);
        Intent edit = Idle.next(activity, PostActivity.class);
        assertEquals("edit", edit.getStringExtra("call"));
        // Media type 0 is passed as "image".
        assertEquals("image", edit.getStringExtra("type"));
        assertEquals("m1", ((Data) edit.getSerializableExtra("data")).getPostId());
        // Own posts hide the report item.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.action_report).isVisible());

        menu(feed, 0, R.id.action_delete);
        // Deleting asks first; confirming removes m1 from the feed and the server.
        Idle.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Idle.until(() -> feed.posts.size() == 1);
        assertFalse(server.posts.containsKey("m1"));

        menu(feed, 0, R.id.action_report);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Five reasons are listed, and the confirm button stays hidden until one is picked.
        assertEquals(5, reasons.getListView().getAdapter().getCount());
        assertEquals(View.GONE, reasons.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        // Position 1 is picked; the report asserts below record it as "Nudity".
        reasons.getListView().performItemClick(null, 1, 1);
        Idle.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Idle.toast(app.getString(R.string.post_reported));
        assertEquals("p1", server.feed.reports.get(0).get("postId"));
        assertEquals("Nudity", server.feed.reports.get(0).get("reason"));
    }

    @Test
    public void unfollowingDropsThePostAndFollowingComesBack() {
        follow("u2");
        post("p2", "u2", 0, 2);
        post("p1", "u2", 0, 1);
        HomeFragment feed = following();
        // A card by a followed author shows its follow button selected.
        assertTrue(card(feed, 0).ibFollow.isSelected());
        card(feed, 0).ibFollow.performClick();
        // After the unfollow, one post leaves the list and p1 remains first with follow not
        // selected.
        Idle.until(() -> feed.posts.size() == 1);
        assertFalse(server.people.follows.get("u1").contains("u2"));
        Idle.until(() -> "p1".equals(feed.posts.get(0).getPostId()) && !card(feed, 0).ibFollow.isSelected());
        // Following again updates the server and selects the button.
        card(feed, 0).ibFollow.performClick();
        Idle.until(() -> server.people.follows.get("u1").contains("u2"));
        assertTrue(card(feed, 0).ibFollow.isSelected());
    }

    /** Clicks the view and checks the screen started and its extras (name, value pairs). */
    private Intent opens(View view, Class<?> screen, String... extras) {
        view.performClick();
        Intent started = Idle.next(activity, screen);
        // Extras come in name, value pairs, so i steps by 2; values are compared as strings, so a
        // boolean extra matches "true". An odd count would throw on the last name.
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], String.valueOf(started.getExtras().get(extras[i])));
        }
        return started;
    }

    @Test
    public void opensThePostsScreensAndCountsTheView() {
        follow("u2");
        Map<String, Object> post = post("p1", "u2", 0, 1);
        // Map.of takes at most ten pairs, so the extra fields are added in two calls, before the
        // feed loads them.
        post.putAll(Map.of("categoryId", "c1", "categoryName", "Food", "channelId", "ch1", "channelName", "Cooks",
                "placeId", "pl1", "place", "Pune", "location", "18.5,73.8", "business", true));
        post.putAll(Map.of("musicId", "m1", "musicName", "Song", "musicPath", "https://media.example/upload/m1.mp3",
                "businessButtonText", "Shop", "businessUrl", "shop.example"));
        HomeFragment feed = following();
        ViewHolder card = card(feed, 0);
        opens(card.tvCategory, TrendingDetail.class, "call", "category", "categoryId", "c1", "category", "Food");
        opens(card.tvChannel, TrendingDetail.class, "call", "channel", "channelId", "ch1");
        opens(card.tvLocation, TrendingDetail.class, "call", "location", "placeId", "pl1", "location", "Pune", "latlong", "18.5,73.8");
        opens(card.tvUserName, ProfileActivity.class, "userId", "u2", "isBusiness", "true");
        opens(card.llMusic, MusicActivity.class, "call", "music", "musicId", "m1", "name", "Song",
                "musicPath", "https://media.example/upload/m1.mp3");
        // The likers list is keyed by the post id, sent in the userId extra.
        opens(card.tvLikeCount, FollowersActivity.class, "title", app.getString(R.string.likers), "userId", "p1");
        Intent viewers = opens(card.ivView, FollowersActivity.class, "title", "Viewers", "userId", "p1");
        // The activity icon in the feed opens the user's activities screen.
        Idle.click(feed.getView().findViewById(R.id.activity));
        Idle.next(activity, UserActivitiesActivity.class);
        card.rlAction.performClick();
        // The business action's started intent is used to build the WebActivity.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Shop", web.getTitle().toString());
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://shop.example", shadowOf(page).getLastLoadedUrl());
        // By now the server has recorded u1 as a viewer of p1.
        assertTrue(server.feed.views.get("p1").contains("u1"));
        // The viewers screen from the earlier intent lists alice, the one viewer.
        ListView names = Robolectric.buildActivity(FollowersActivity.class, viewers).setup().get().findViewById(R.id.lvItems);
        Idle.until(() -> names.getAdapter() != null && names.getAdapter().getCount() == 1);
        assertEquals("alice", names.getAdapter().getItem(0));
    }

    @Test
    public void sharesAMadePostToTheChosenAppsAndReloads() throws Exception {
        follow("u2");
        post("p1", "u2", 0, 1);
        HomeFragment feed = following();
        // These posts are added after the first load, so they show only after the reload the made
        // post triggers.
        post("p2", "u2", 0, 2);
        post("v3", "u2", 1, 3);
        Intent share = made("image", "made.jpg", true);
        assertEquals("com.facebook.katana", share.getPackage());
        assertEquals("image/*", share.getType());
        // The reload brings all three, v3 newest.
        Idle.until(() -> feed.posts.size() == 3);
        assertEquals("v3", feed.posts.get(0).getPostId());
        assertEquals("p2", feed.posts.get(1).getPostId());
        Idle.until(() -> card(feed, 0) != null && card(feed, 0).mCover.getVisibility() == View.GONE);
    }

    /**
     * Tells the feeds of a made post of the type as PostActivity does, shared to Facebook or else
     * Instagram; the one share offered, 1.5 s later.
     */
    private Intent made(String type, String file, boolean facebook) throws Exception {
        File made = new File(app.getCacheDir(), file);
        // createNewFile returns false if the file exists, so each name can be used only once per
        // test.
        assertTrue(made.createNewFile());
        // The event carries the type, file path and share flags; instagram is always the opposite
        // of facebook.
        AppController.getBus().post(new JSONObject().put("eventName", "postCompleted").put("type", type)
                .put("mediaPath", made.getPath()).put("url", "").put("facebook", facebook).put("twitter", false).put("instagram", !facebook));
        // The share is offered 1.5 s after the event, so the looper is advanced that far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Only one share is started, though both feeds receive the event.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return share;
    }

    @Test
    public void forYouOffersAMadeVideoOnceWhileFollowingIsHidden() throws Exception {
        // Following is opened and then hidden by switching to For You.
        following();
        Idle.click(activity.findViewById(R.id.tVForYou));
        Intent share = made("video", "made.mp4", false);
        // With facebook false, the share goes to the other app's package, as video.
        assertEquals("com.instagram.android", share.getPackage());
        assertEquals("video/*", share.getType());
    }

    @Test
    public void showsTheLoadedAdBetweenPages() {
        follow("u2");
        // 21 posts give a first page of 20 and a second page of 1.
        for (int i = 0; i < 21; i++) {
            post("p" + i, "u2", 0, i);
        }
        HomeFragment feed = following();
        boolean[] opened = {false};
        // The screen's interstitial gets a listener that records when the ad opens.
        activity.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                opened[0] = true;
            }
        });
        // Loading the second page is when the loaded ad shows.
        feed.rvList.scrollToPosition(19);
        Idle.until(() -> feed.posts.size() == 21);
        assertTrue(opened[0]);
        // While the ad shows, the feed's overlay is visible.
        assertEquals(View.VISIBLE, feed.overlay.getVisibility());
    }

    @Test
    public void forYouListsAndPagesThePopularPostsWithTheSameActions() {
        for (int i = 0; i < 25; i++) {
            // Even posts are by u2 and odd ones by u3; nobody is followed, and For You still lists
            // them.
            post("p" + i, i % 2 == 0 ? "u2" : "u3", 0, i);
        }
        server.feed.likes.put("p3", ConcurrentHashMap.newKeySet());
        // p3's one like from u2 puts it first, ahead of the newest post, p24.
        server.feed.likes.get("p3").add("u2");
        // No tab is clicked, so For You must be the one shown on opening.
        activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        HomeFragment forYou = (HomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof PopularFragment).findFirst().get();
        assertTrue(forYou.isVisible());
        Idle.until(() -> forYou.posts.size() == 20);
        assertEquals("p3", forYou.posts.get(0).getPostId());
        assertEquals("p24", forYou.posts.get(1).getPostId());
        // Scrolling to the last card loads the second page of 5.
        forYou.rvList.scrollToPosition(19);
        Idle.until(() -> forYou.posts.size() == 25);
        forYou.rvList.scrollToPosition(0);
        Idle.until(() -> card(forYou, 0) != null);
        card(forYou, 0).ibLike.performClick();
        // u1's like takes p3 from one like to two.
        Idle.until(() -> "2".equals(card(forYou, 0).tvLikeCount.getText().toString()));
        assertTrue(server.feed.likes.get("p3").contains("u1"));
    }
}
