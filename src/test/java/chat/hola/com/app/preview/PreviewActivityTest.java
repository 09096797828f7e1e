/*
 * Checks the story viewer against stories seeded in the stub server. A viewer opens bob's two
 * stories, moves forward, back and on by timer, and must report a first view only for the story
 * not already viewed. Bob, as owner, then sees the view count and the list of viewers. Two more
 * cases check that a view answered with null data does not crash the screen and that an expired
 * token ends the session.
 */
package chat.hola.com.app.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.authentication.login.LoginActivity;

import com.engageapp.android.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /** What the story lists hear: the stories viewed for the first time. */
    public static class Seen {
        final List<String> stories = new ArrayList<>();

        @Subscribe
        public void on(StoryViewEvent event) {
            stories.add(event.getStoryId());
        }
    }

    /**
     * The story copies the owner's user name from the server, so that user must already exist
     * there.
     */
    private void story(String id, String userId, String caption, long time) {
        Map<String, Object> story = new HashMap<>();
        story.put("id", id);
        story.put("userId", userId);
        story.put("userName", serverRule.server.users.get(userId).get("userName"));
        story.put("urlPath", serverRule.server.url() + "/" + id + ".jpg");
        story.put("type", 0);
        story.put("caption", caption);
        story.put("timestamp", time);
        serverRule.server.content.stories.put(id, story);
    }

    private PreviewActivity open(String userId) {
        return Robolectric.buildActivity(PreviewActivity.class, new Intent().putExtra("userId", userId)).setup().get();
    }

    /**
     * Runs before each test and before any sign-in, so every test has bob's two stories. They are
     * 2 ms and 1 ms old, which makes st1 the older one and the first shown.
     */
    @Before
    public void stories() {
        serverRule.server.addUser("u2", "bob");
        long now = System.currentTimeMillis();
        story("st1", "u2", "one", now - 2);
        story("st2", "u2", "two", now - 1);
    }

    @Test
    public void showsStoriesMovesThroughThemMarksThemViewedAndListsViewers() {
        serverRule.signIn("u1", "alice");
        // A view by u1 of st2 is already recorded, so only st1 counts as a first view and
        // seen.stories must end up holding just "st1".
        serverRule.server.content.views.put("st2", new ConcurrentHashMap<>(Map.of("u1", 5L)));
        Seen seen = new Seen();
        EventBus.getDefault().register(seen);
        PreviewActivity preview = open("u2");
        Idle.until(() -> "one".contentEquals(preview.tVAddCaption.getText()));
        assertEquals("bob", preview.tV_status.getText().toString());
        // The viewer panel is hidden while someone other than the owner watches.
        assertEquals(View.GONE, preview.ll_view.getVisibility());
        Idle.until(() -> serverRule.server.content.views.get("st1") != null && !seen.stories.isEmpty());

        Idle.click(preview.findViewById(R.id.skip));
        assertEquals("two", preview.tVAddCaption.getText().toString());
        Idle.click(preview.findViewById(R.id.reverse));
        assertEquals("one", preview.tVAddCaption.getText().toString());
        // Advancing the clock by STORY_MS moves to the next story; after the last story the same
        // delay finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PreviewActivity.STORY_MS));
        assertEquals("two", preview.tVAddCaption.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PreviewActivity.STORY_MS));
        assertTrue(preview.isFinishing());
        assertEquals(List.of("st1"), seen.stories);
        // Unregistering matters because the listener was added to the shared default bus and would
        // otherwise still receive events in later code.
        EventBus.getDefault().unregister(seen);

        serverRule.signIn("u2", "bob");
        PreviewActivity own = open("u2");
        Idle.until(() -> own.ll_view.getVisibility() == View.VISIBLE);
        // alice's view of st1, recorded earlier in this test, gives the owner a count of 1.
        assertEquals("1", own.tV_viewCount.getText().toString());
        Idle.click(own.ll_view);
        Idle.until(() -> own.getSupportFragmentManager().findFragmentById(R.id.rL_main) != null);
        ViewerFragment viewers = (ViewerFragment) own.getSupportFragmentManager().findFragmentById(R.id.rL_main);
        RecyclerView list = viewers.listViewer;
        Idle.until(() -> list.getChildCount() == 1);
        assertEquals("alice", ((TextView) list.getChildAt(0).findViewById(R.id.tV_userName)).getText().toString());
        Idle.click(viewers.getView().findViewById(R.id.fabCross));
        // The close button removes the viewer fragment from the screen's main container.
        assertNull(own.getSupportFragmentManager().findFragmentById(R.id.rL_main));
    }

    @Test
    public void aViewAnsweredWithoutDataIsLeft() {
        serverRule.signIn("u1", "alice");
        List<String> asked = new ArrayList<>();
        // The story-view route is replaced so it records each storyId asked for and answers code
        // 200 with null data.
        serverRule.server.route("POST", "/v1/story/view", (exchange, body) -> {
            asked.add(StubServer.query(exchange).get("storyId"));
            return "{\"code\":200,\"message\":\"ok\",\"data\":null}".getBytes();
        });
        Idle.noCrash(() -> {
            open("u2");
            Idle.until(() -> !asked.isEmpty());
            // After the request arrives, the test waits another 500 ms of wall-clock time so the
            // null reply is handled inside noCrash.
            long answered = System.currentTimeMillis() + 500;
            Idle.until(() -> System.currentTimeMillis() > answered);
        });
    }

    @Test
    public void anExpiredSessionEnds() {
        // The test relies on the stub server treating the token "expired" as an expired session.
        // The user id is set directly, without signIn.
        AppController.getInstance().getSessionManager().setApiToken("expired");
        AppController.getInstance().getSessionManager().setUserId("u1");
        PreviewActivity preview = open("u2");
        Idle.until(preview::isFinishing);
        assertEquals("Your session has expired, please sign in again", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        // Ending the session must clear the stored token as well as sending the user to
        // LoginActivity.
        assertNull(AppController.getInstance().getSessionManager().getApiToken());
    }
}
