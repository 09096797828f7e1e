/*
 * Runs the chat and call screens under Robolectric against the stub server that ServerRule holds,
 * signed in as u1. Results arrive asynchronously, so each check waits with until or untilTimed
 * rather than asserting at once. The call test plays both sides: the call screen acts for u1,
 * while u2 answers directly through the server's answer route.
 */
package chat.hola.com.app.Activities;

import static chat.hola.com.app.Idle.until;
import static chat.hola.com.app.ChatTesting.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTesting;
import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;

import com.appscrip.video.call.CallingActivity;
import com.engageapp.android.R;
import com.squareup.otto.Subscribe;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import stubserver.Calls;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageScreenTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /** Job 2: the chat shows its stored messages, and one that arrives over MQTT. */
    @Test
    public void showsStoredMessagesAndOneArriving() throws Exception {
        serverRule.signIn("u1", "alice");
        AppController app = AppController.getInstance();
        String docId = ChatTesting.chat("u2", "bob");
        // Sent before the screen opens, so "hi bob" can only appear from the chat's stored
        // history.
        app.getChatMqtt().send(docId, "u2", "", "0", "hi bob", Collections.emptyMap());

        Activity screen = Robolectric.buildActivity(ChatMessageScreen.class,
                ChatMessageScreen.intent(app, "u2", "bob", docId, false, "", "")).setup().get();
        until(() -> find(screen.getWindow().getDecorView(), "hi bob") != null);

        // Sent from u2 to u1, so it must be added live while the screen is open.
        ChatTesting.send("u2", "bob", "u1", "0", "hello alice");
        until(() -> find(screen.getWindow().getDecorView(), "hello alice") != null);
        assertNotNull(find(screen.getWindow().getDecorView(), "hi bob"));
    }

    /**
     * Job: the chat calls its receiver, audio and video. Back during the call posts callMinimized
     * with the chat's extras, a missing picture as empty, and the call goes on; hanging up ends it
     * for both.
     */
    @Test
    public void callsTheReceiverAndMinimizesTheCall() throws Exception {
        String bob = serverRule.server.addUser("u2", "bob");
        serverRule.signIn("u1", "alice");
        Activity chat = Robolectric.buildActivity(ChatMessageScreen.class, ChatMessageScreen.intent(
                AppController.getInstance(), "u2", "bob", ChatTesting.chat("u2", "bob"), false, null, "")).setup().get();
        List<JSONObject> events = new ArrayList<>();
        AppController.getBus().register(new Object() {
            @Subscribe
            public void onEvent(JSONObject event) {
                events.add(event);
            }
        });

        chat.findViewById(R.id.audio_call).performClick();
        // Robolectric does not launch started activities by itself, so the call screen is built
        // from the chat's intent.
        CallingActivity call = Robolectric.buildActivity(CallingActivity.class, Idle.next(chat, CallingActivity.class)).setup().get();
        // Placing the call is asynchronous; wait until u2 has a ringing entry.
        until(() -> serverRule.server.calls.pending.containsKey("u2"));
        Map<String, Object> ringing = serverRule.server.calls.pending.get("u2").get(0);
        assertEquals("audio", ringing.get("type"));
        // The call screen learns of this answer only through its two-second poll, hence the timed
        // wait below.
        ChatTesting.post(bob, "/v1/calls/answer", new JSONObject().put("callId", ringing.get("id")));
        Idle.untilTimed(() -> find(call.getWindow().getDecorView(), "On call") != null);

        call.onBackPressed();
        JSONObject minimized = events.get(events.size() - 1);
        assertEquals("callMinimized", minimized.getString("eventName"));
        for (String key : new String[]{"receiverUid", "receiverName", "documentId", "receiverImage", "colorCode"}) {
            assertEquals(Objects.toString(chat.getIntent().getStringExtra(key), ""), minimized.getString(key));
        }
        assertFalse(minimized.getBoolean("isStar"));
        Map<String, Object> placed = serverRule.server.calls.calls.get(ringing.get("id"));
        // Both members still ON_CALL shows that back kept the call rather than ending it.
        assertEquals(Map.of("u1", "ON_CALL", "u2", "ON_CALL"), Calls.members(placed));

        call.findViewById(R.id.call_hang_up).performClick();
        // The screen finishes only once a member list shows u1 as CALL_ENDED, so this waits.
        Idle.untilTimed(call::isFinishing);
        assertEquals(Map.of("u1", "CALL_ENDED", "u2", "CALL_ENDED"), Calls.members(placed));

        // A second call from the same chat checks that the video button sends type video.
        chat.findViewById(R.id.video_call).performClick();
        Robolectric.buildActivity(CallingActivity.class, Idle.next(chat, CallingActivity.class)).setup();
        until(() -> serverRule.server.calls.pending.containsKey("u2"));
        assertEquals("video", serverRule.server.calls.pending.get("u2").get(0).get("type"));
    }
}
