/*
 * Checks the screen for publishing a recorded video. The test seeds bob and a post tagged #Summer,
 * opens the main screen, and then opens the post screen on a temporary video file. It checks that
 * the caption's autocomplete suggests user names after "@" and hashtags after "#", whatever the
 * case of the typed text. Publishing must store the post on the server, finish the screen and
 * return to the main screen's Following feed. The new hashtag page must then also list the new
 * post.
 */
package chat.hola.com.app.post;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.home.HomeFragment;
import chat.hola.com.app.trendingDetail.TrendingDetail;
import chat.hola.com.app.trendingDetail.TrendingDetailTest;

import com.engageapp.android.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Types the text into the empty caption, the cursor after it, as the keyboard does. */
    private static void type(PostActivity post, String text) {
        post.etCaption.setText("");
        post.etCaption.getText().insert(0, text);
    }

    @Test
    public void suggestsNamesAndTagsAndPublishesThePost() throws Exception {
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "bob");
        TrendingDetailTest.post(serverRule.server, "p1", "sunny #Summer", "placeId", "beach");
        File video = folder.newFile("clip.mp4");
        Files.write(video.toPath(), "frames".getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // The main screen is built first and kept, so it can later receive the intent the post
        // screen sends, as the user's existing main screen would.
        ActivityController<LandingActivity> landing = Robolectric.buildActivity(LandingActivity.class).setup();

        PostActivity post = Robolectric.buildActivity(PostActivity.class,
                new Intent().putExtra("path", video.getPath()).putExtra("type", "video")).setup().get();
        Idle.until(() -> post.etCaption.getAdapter() != null);
        ListAdapter tags = post.etCaption.getAdapter();
        // The typed "@B" matches bob although the case differs; a bare "@" then matches both known
        // users, alice and bob.
        type(post, "Hi @B");
        Idle.until(() -> tags.getCount() == 1);
        assertEquals("@bob", tags.getItem(0).toString());
        type(post, "Hi @");
        Idle.until(() -> tags.getCount() == 2);
        type(post, "Hi #SU");
        // "#SU" matches the tag taken from p1's "#Summer", and the suggestion comes back in lower
        // case.
        Idle.until(() -> tags.getCount() == 1);
        assertEquals("#summer", tags.getItem(0).toString());

        type(post, "Hi @bob #summer");
        post.btnPost.performClick();
        Idle.until(post::isFinishing);
        Map<String, Object> sent = serverRule.server.posts.values().stream()
                .filter(p -> "u1".equals(p.get("userId"))).findFirst().get();
        assertEquals("Hi @bob #summer", sent.get("title"));
        // The test expects the value 1 to be stored in mediaType1 for a post built from a "video"
        // file.
        assertEquals(1, sent.get("mediaType1"));
        // The post is stored with a musicId that refers to a sound on the server, although the
        // test gave it no sound.
        assertTrue(serverRule.server.content.sounds.containsKey(sent.get("musicId")));
        Intent main = shadowOf(post).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("PostActivity", main.getStringExtra("caller"));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
        // The main screen the user came from takes the intent and shows the Following feed.
        landing.pause().newIntent(main).resume();
        assertTrue(landing.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof HomeFragment && fragment.isVisible()));

        TrendingDetail page = Robolectric.buildActivity(TrendingDetail.class,
                new Intent().putExtra("call", "hashtag").putExtra("hashtag", "summer")).setup().get();
        RecyclerView grid = page.findViewById(R.id.recyclerTrendingDetail);
        // The count of 2 is p1 and the new post, since both carry #summer.
        Idle.until(() -> grid.getAdapter().getItemCount() == 2);
    }
}
