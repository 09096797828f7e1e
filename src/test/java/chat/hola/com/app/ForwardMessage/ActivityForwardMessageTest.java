/*
 * Forwards a text message from ActivityForwardMessage to one of two existing chats. The chats with
 * u2 and u3 are created first so the picker has rows, and a broker listener on u2's topic catches
 * the outgoing publish. The test then checks the published payload and the stored copy in u2's
 * chat, and checks that u3's chat stays empty.
 */
package chat.hola.com.app.ForwardMessage;

import static chat.hola.com.app.Idle.until;
import static chat.hola.com.app.ChatTesting.find;
import static chat.hola.com.app.ChatTesting.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTesting;
import chat.hola.com.app.ServerRule;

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
public class ActivityForwardMessageTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /** Job 5: the message goes to the chat picked, in the chat and over the broker; search shows none. */
    @Test
    public void forwardsToThePickedChat() throws Exception {
        serverRule.signIn("u1", "alice");
        for (String[] user : new String[][]{{"u2", "bob"}, {"u3", "carol"}}) {
            ChatTesting.chat(user[0], user[1]);
        }
        // The listener subscribes before the screen opens, so the forwarded publish cannot arrive
        // unheard.
        List<JSONObject> toBob = ChatTesting.listen("Message/u2");

        Activity screen = Robolectric.buildActivity(ActivityForwardMessage.class,
                new Intent().putExtra("messageType", "0").putExtra("message", "look at this")).setup().get();
        View root = screen.getWindow().getDecorView();
        EditText search = root.findViewById(R.id.search);
        search.setText("zz");
        until(() -> find(root, "No results for \"zz\"") != null);
        // Clearing the search must bring the full list back, shown by carol reappearing.
        search.setText("");
        until(() -> find(root, "carol") != null);
        row(find(root, "bob")).performClick();
        root.findViewById(R.id.send).performClick();

        assertTrue(screen.isFinishing());
        until(() -> !toBob.isEmpty());
        // The payload is Base64 on the wire and is decoded here with default flags.
        assertEquals("look at this", new String(Base64.decode(toBob.get(0).getString("payload"), 0)));
        List<Map<String, Object>> kept = AppController.getInstance().getDbController()
                .getMessages(AppController.getInstance().findDocumentIdOfReceiver("u2", ""));
        // get(0) relies on the forwarded text being the only message stored in that chat.
        assertEquals("look at this", kept.get(0).get("message"));
        assertTrue(AppController.getInstance().getDbController()
                .getMessages(AppController.getInstance().findDocumentIdOfReceiver("u3", "")).isEmpty());
    }
}
