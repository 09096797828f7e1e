/*
 * Tests the group chat screens against the server's group store and the broker. GroupTesting.group
 * takes the group id, its name and the other members, and returns the local document id. Members'
 * messages arrive through ChatTesting.send to u1 carrying groupId and groupName, and the user's
 * messages are caught by listening on a member's topic. The first test reaches the screen from the
 * chats list and checks delivered and read reports on the server. The second covers quoted replies
 * and the acknowledgement screen, which GroupTesting.ack feeds.
 */
package chat.hola.com.app.GroupChat.Activities;

import static chat.hola.com.app.Idle.next;
import static chat.hola.com.app.Idle.until;
import static chat.hola.com.app.ChatTesting.find;
import static chat.hola.com.app.ChatTesting.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTesting;
import chat.hola.com.app.GroupChat.GroupTesting;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.home.activity.ActivitiesFragment;

import com.engageapp.android.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GroupChatMessageScreenTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Job 2: the chat tab opens the group's chat with its stored messages, and one arriving shows;
     * the server hears which the user has had and read, and the user's message goes to each member.
     */
    @Test
    public void showsStoredAndArrivingMessages() throws Exception {
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "bob");
        serverRule.server.addUser("u3", "carol");
        AppController app = AppController.getInstance();
        String docId = GroupTesting.group(serverRule, "g1", "Trip", "u2", "u3");
        ChatTesting.send("u2", "bob", "u1", "0", "hello group", "groupId", "g1", "groupName", "Trip");
        // Waiting for one stored message in the group's document means the screen opens with it
        // already there.
        until(() -> app.getDbController().getMessages(docId).size() == 1);

        // A bare AppCompatActivity hosts ActivitiesFragment so the chats list can be tested alone,
        // and commitNow attaches the fragment before the wait below.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ActivitiesFragment()).commitNow();
        until(() -> find(host.getWindow().getDecorView(), "Trip") != null);
        row(find(host.getWindow().getDecorView(), "Trip")).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(GroupChatMessageScreen.class.getName(), intent.getComponent().getClassName());
        // The intent the row started is used to build the screen, so it opens exactly as the list
        // opened it.
        Activity screen = Robolectric.buildActivity(GroupChatMessageScreen.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        until(() -> find(root, "hello group") != null);
        // The audio call action stays hidden on this group screen.
        assertEquals(View.GONE, root.findViewById(R.id.audio_call).getVisibility());

        ChatTesting.send("u3", "carol", "u1", "0", "hi from carol", "groupId", "g1", "groupName", "Trip");
        until(() -> find(root, "hi from carol") != null);
        assertNotNull(find(root, "hello group"));
        // Each stored message must be reported to the server as read by u1, keyed as group id,
        // slash, message id. Read is polled because the report is asynchronous, and delivered is
        // then expected to be present already.
        for (Map<String, Object> message : app.getDbController().getMessages(docId)) {
            String key = "g1/" + message.get("id");
            until(() -> serverRule.server.groups.read.getOrDefault(key, Map.of()).containsKey("u1"));
            assertNotNull(serverRule.server.groups.delivered.get(key).get("u1"));
        }

        // The listener starts before sending, so the outgoing message is not missed; only u2's
        // topic is watched.
        List<JSONObject> toBob = ChatTesting.listen("Message/u2");
        ((EditText) root.findViewById(R.id.input)).setText("see you");
        root.findViewById(R.id.send).performClick();
        until(() -> !toBob.isEmpty());
        JSONObject sent = toBob.get(0);
        // The outgoing message carries the group id and name alongside the text.
        assertEquals("g1", sent.getString("groupId"));
        assertEquals("Trip", sent.getString("groupName"));
        until(() -> find(root, "see you") != null);
    }

    /**
     * Replies: a long press on a member's text and on an image quotes it above the input; the replies
     * carry the quotes to the members and show as replies, as a member's reply does; a long press
     * on the user's reply opens its info, with the quote and who has had and read it.
     */
    @Test
    public void repliesToTextAndImageAndOpensTheirInfo() throws Exception {
        serverRule.signIn("u1", "alice");
        String bob = serverRule.server.addUser("u2", "bob");
        String carol = serverRule.server.addUser("u3", "carol");
        AppController app = AppController.getInstance();
        String docId = GroupTesting.group(serverRule, "g1", "Trip", "u2", "u3");
        String url = ChatTesting.upload("beach.png", "png".getBytes());
        ChatTesting.send("u2", "bob", "u1", "0", "lunch?", "groupId", "g1", "groupName", "Trip");
        ChatTesting.send("u2", "bob", "u1", "1", url, "fileName", "beach.png", "groupId", "g1", "groupName", "Trip");
        until(() -> app.getDbController().getMessages(docId).size() == 2);
        Activity screen = Robolectric.buildActivity(GroupChatMessageScreen.class,
                GroupChatMessageScreen.intent(app, "g1", "Trip", docId)).setup().get();
        View root = screen.getWindow().getDecorView();
        until(() -> find(root, "beach.png") != null);
        List<JSONObject> toBob = ChatTesting.listen("Message/u2");

        // Each row holds the text to long-press, the reply text, the expected previousType, the
        // expected previousPayload and the quote label; for the image, the payload is its URL and
        // the label reads Image.
        String[][] replies = {{"lunch?", "sure", "0", "lunch?", "bob: lunch?"}, {"beach.png", "nice", "1", url, "bob: Image"}};
        for (String[] reply : replies) {
            // A long press on the member's message puts the quote above the input, labelled with
            // sender and content.
            row(find(root, reply[0])).performLongClick();
            assertNotNull(find(root, reply[4]));
            ((EditText) root.findViewById(R.id.input)).setText(reply[1]);
            root.findViewById(R.id.send).performClick();
            // The listener may still hold the earlier reply, so the wait checks the last message's
            // previousType to tell the two replies apart.
            until(() -> toBob.size() > 0 && toBob.get(toBob.size() - 1).optString("previousType").equals(reply[2]));
            JSONObject sent = toBob.get(toBob.size() - 1);
            assertEquals(reply[3], sent.getString("previousPayload"));
            assertEquals("bob", sent.getString("previousName"));
            // The sent reply must show its quote label while the quote panel above the input is
            // hidden again.
            until(() -> find(root, reply[4]) != null && !root.findViewById(R.id.quote).isShown());
            // u2 acknowledges with 3 and u3 with 2, and the info screen lists u2 under read and u3
            // under delivered.
            GroupTesting.ack(bob, "g1", sent.getString("id"), 3);
            GroupTesting.ack(carol, "g1", sent.getString("id"), 2);

            row(find(root, reply[1])).performLongClick();
            // The long press on the user's own reply starts ReplyMessageAcknowledgement, which is
            // then built from that started intent.
            Activity info = Robolectric.buildActivity(ReplyMessageAcknowledgement.class,
                    next(screen, ReplyMessageAcknowledgement.class)).setup().get();
            until(() -> find(info.findViewById(R.id.read_rv), "bob") != null);
            assertNotNull(find(info.findViewById(R.id.delivered_rv), "carol"));
            assertEquals("bob", ((TextView) info.findViewById(R.id.senderName_tv1)).getText().toString());
            // substring(5) drops "bob: " (five characters), leaving "lunch?" or "Image".
            assertEquals(reply[4].substring(5), ((TextView) info.findViewById(R.id.message_tv1)).getText().toString());
        }

        // A member's reply uses the same previous fields, and the screen labels it with the quoted
        // sender and text.
        ChatTesting.send("u2", "bob", "u1", "0", "me too", "groupId", "g1", "groupName", "Trip", "replyType", "0",
                "previousType", "0", "previousPayload", "sure", "previousName", "alice");
        until(() -> find(root, "alice: sure") != null);
    }
}
