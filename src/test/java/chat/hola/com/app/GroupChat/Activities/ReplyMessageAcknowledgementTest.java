/*
 * Drives the reply-info screen under Robolectric against the stub server and broker that
 * ServerRule starts. Each test signs alice into a four-member group and sends a reply through the
 * app's MQTT client, so the reply lands in the local store. It then long-presses that reply in the
 * group chat, takes the intent that press starts, and opens ReplyMessageAcknowledgement with it.
 * Acknowledgements posted beforehand as other members decide what the server returns for the read
 * and delivered lists. Waits use Idle.untilTimed because the screen's loading finishes on
 * background threads and in delayed looper posts.
 */
package chat.hola.com.app.GroupChat.Activities;

import static chat.hola.com.app.ChatTesting.find;
import static chat.hola.com.app.ChatTesting.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.GroupTesting;
import chat.hola.com.app.Idle;
import chat.hola.com.app.Networking.ChatMqtt;
import chat.hola.com.app.ServerRule;

import com.engageapp.android.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReplyMessageAcknowledgementTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private AppController app;
    /**
     * token is alice's session token, kept so it can be marked expired and then compared with the
     * renewed one. bob and carol hold the tokens their acks are posted with. docId is the group
     * chat's local document id.
     */
    private String token, bob, carol, docId;

    @Before
    public void group() {
        // Sign-in must come before GroupTesting.group, which reads the signed-in user id as the
        // first member.
        token = serverRule.signIn("u1", "alice");
        bob = serverRule.server.addUser("u2", "bob");
        carol = serverRule.server.addUser("u3", "carol");
        // dan's token is not kept because he never acknowledges, so every count still has someone
        // remaining.
        serverRule.server.addUser("u4", "dan");
        app = AppController.getInstance();
        docId = GroupTesting.group(serverRule, "g1", "Trip", "u2", "u3", "u4");
    }

    /** The user's reply to bob's "lunch?" in the group; returns its id. */
    private String reply(String replyType, String payload) {
        // The reply quotes bob's earlier text message "lunch?" (type "0") through the metadata
        // map.
        app.getChatMqtt().send(docId, "g1", "", replyType, payload, Map.of("replyType", replyType,
                "previousType", "0", "previousPayload", "lunch?", "previousName", "bob"));
        // Takes the first stored message of the chat; the reply is the only message in the group
        // here, so this is its id.
        return String.valueOf(app.getDbController().getMessages(docId).get(0).get("id"));
    }

    /** The group chat's intent for the reply's message info: a long press on the reply. */
    private Intent infoIntent(String shown) throws Exception {
        // Built from the same group id, name and document id that the setup stored.
        Activity chat = Robolectric.buildActivity(GroupChatMessageScreen.class,
                GroupChatMessageScreen.intent(app, "g1", "Trip", docId)).setup().get();
        Idle.untilTimed(() -> find(chat.getWindow().getDecorView(), shown) != null);
        // The long press goes to the row holding the text, not to the text view itself.
        row(find(chat.getWindow().getDecorView(), shown)).performLongClick();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(ReplyMessageAcknowledgement.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private Activity info(String shown) throws Exception {
        // Starts the info screen from the intent the group chat produced, so its extras are the
        // ones the app really sends.
        return Robolectric.buildActivity(ReplyMessageAcknowledgement.class, infoIntent(shown)).setup().get();
    }

    /**
     * Job 4: the reply and the message it quotes, its time, and the members who read it and those it
     * reached, with the counts left, as the server computes them; the expired session is renewed
     * and the request sent again, and no progress dialog stays open.
     */
    @Test
    public void showsReplyAndItsReadersAfterRenewingTheSession() throws Exception {
        String messageId = reply("0", "sure");
        // bob reads (3) and carol only receives (2); one reader out of three other members gives
        // the "2 remaining" awaited below.
        GroupTesting.ack(bob, "g1", messageId, 3);
        GroupTesting.ack(carol, "g1", messageId, 2);
        // The stub server now rejects alice's token, so the screen's first request fails and has
        // to be sent again after the session is renewed.
        serverRule.server.expired.add(token);

        Activity info = info("sure");
        View root = info.getWindow().getDecorView();
        // The read count appears only once the repeated request has succeeded.
        Idle.untilTimed(() -> find(root, "2 remaining") != null);
        assertNotNull(find(root, "1 remaining"));
        assertNotNull(find(root, "carol"));
        // dan never acknowledged, so he must appear in neither list.
        assertNull(find(root, "dan"));
        assertEquals("bob", ((TextView) info.findViewById(R.id.senderName_tv1)).getText().toString());
        assertEquals("lunch?", ((TextView) info.findViewById(R.id.message_tv1)).getText().toString());
        assertEquals("sure", ((TextView) info.findViewById(R.id.txtMsg)).getText().toString());
        // The trailing space is part of the expected text.
        assertEquals("Today ", ((TextView) info.findViewById(R.id.date1)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.read_rv).getVisibility());
        // getChildCount counts the rows laid out, so exactly one reader row (bob) is shown.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) info.findViewById(R.id.read_rv)).getChildCount());
        assertNotEquals(token, app.getApiToken());
        // Every dialog shown during the flow, progress dialogs included, must have been dismissed
        // by now.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    /** The screen handed the message again lists its readers as they now are, none twice. */
    @Test
    public void newIntentListsTheReadersAfresh() throws Exception {
        String messageId = reply("0", "sure");
        GroupTesting.ack(bob, "g1", messageId, 3);
        // The same intent serves the first start and newIntent, so only the server's data differs
        // between the two loads.
        Intent intent = infoIntent("sure");
        ActivityController<ReplyMessageAcknowledgement> info =
                Robolectric.buildActivity(ReplyMessageAcknowledgement.class, intent).setup();
        View root = info.get().getWindow().getDecorView();
        Idle.untilTimed(() -> find(root, "2 remaining") != null);

        GroupTesting.ack(carol, "g1", messageId, 3);
        // Redelivers the intent to the running screen; an adapter count of 2 rather than 3 shows
        // bob's earlier row was replaced, not repeated.
        info.newIntent(intent);
        Idle.untilTimed(() -> find(root, "1 remaining") != null);
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.read_rv)).getAdapter().getItemCount());
    }

    /**
     * A message no longer kept says so and closes, without asking the server; a server out of
     * reach shows the missing connection, and the screen closes.
     */
    @Test
    public void missingMessageAndUnreachableServerClose() throws Exception {
        reply("0", "sure");
        Intent intent = infoIntent("sure");
        // Copies the real intent and overwrites only messageId with an id that is not stored, so
        // every other extra stays valid.
        Activity gone = Robolectric.buildActivity(ReplyMessageAcknowledgement.class,
                new Intent(intent).putExtra("messageId", "gone")).setup().get();
        Idle.untilTimed(() -> find(gone.getWindow().getDecorView(), "Message not found") != null);
        // No dialog appeared, which the test takes as no server request having been started.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        Idle.untilTimed(gone::isFinishing);

        // With the stub server stopped, the second screen's request cannot connect, although its
        // intent still names the real message.
        serverRule.server.stop();
        Activity unreachable = Robolectric.buildActivity(ReplyMessageAcknowledgement.class, intent).setup().get();
        Idle.untilTimed(() -> find(unreachable.getWindow().getDecorView(), "No internet connection") != null);
        Idle.untilTimed(unreachable::isFinishing);
        assertNotNull(find(unreachable.getWindow().getDecorView(), "No internet connection"));
    }

    /** Job 4: a location reply shows its position on the map. */
    @Test
    public void showsLocationReplyOnTheMap() throws Exception {
        // A type "3" payload holds the coordinates in parentheses, then "@@" and a place name; the
        // map is expected to show "12.97, 77.59".
        reply("3", "(12.97,77.59)@@MG Road");
        Activity info = info("(12.97,77.59)@@MG Road");
        Idle.untilTimed(() -> find(info.getWindow().getDecorView(), "12.97, 77.59") != null);
    }

    /**
     * Job 5: once the broker takes the waiting reply, its tick goes from the clock to the single
     * tick; a minimized call brings its one-to-one chat forward.
     */
    @Test
    public void tickFollowsTheBrokerAndMinimizedCallOpensItsChat() throws Exception {
        // Without a broker address the client cannot connect, so the reply stays waiting under the
        // clock icon; clearProperty returns the old value, which is kept for restoring.
        String broker = System.clearProperty(ChatMqtt.BROKER);
        reply("0", "sure");
        Activity info = info("sure");
        // No member has acknowledged yet, so all three others remain.
        Idle.untilTimed(() -> find(info.getWindow().getDecorView(), "3 remaining") != null);
        assertEquals(View.VISIBLE, info.findViewById(R.id.clock1).getVisibility());

        // Restoring the address and reconnecting lets the waiting reply go out; the green single
        // tick shows the broker took it.
        System.setProperty(ChatMqtt.BROKER, broker);
        app.connectMqtt();
        Idle.untilTimed(() -> info.findViewById(R.id.single_tick_green1).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, info.findViewById(R.id.clock1).getVisibility());

        // A callMinimized event for u2 posted on the app bus should make the open info screen
        // start a one-to-one ChatMessageScreen.
        AppController.getBus().post(new JSONObject().put("eventName", "callMinimized").put("receiverUid", "u2")
                .put("receiverName", "bob").put("documentId", "d2").put("isStar", false)
                .put("receiverImage", "").put("colorCode", "#E57373"));
        Intent chat = shadowOf(info).getNextStartedActivity();
        assertEquals(ChatMessageScreen.class.getName(), chat.getComponent().getClassName());
        assertEquals("u2", chat.getStringExtra("receiverUid"));
    }
}
