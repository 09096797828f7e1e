package chat.hola.com.app.Activities;

import static chat.hola.com.app.Idle.until;
import static chat.hola.com.app.ChatTesting.find;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTesting;
import chat.hola.com.app.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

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
        app.getChatMqtt().send(docId, "u2", "", "0", "hi bob", Collections.emptyMap());

        Activity screen = Robolectric.buildActivity(ChatMessageScreen.class,
                ChatMessageScreen.intent(app, "u2", "bob", docId, false, "", "")).setup().get();
        until(() -> find(screen.getWindow().getDecorView(), "hi bob") != null);

        ChatTesting.send("u2", "bob", "u1", "0", "hello alice");
        until(() -> find(screen.getWindow().getDecorView(), "hello alice") != null);
        assertNotNull(find(screen.getWindow().getDecorView(), "hi bob"));
    }
}
