/*
 * Signs alice (u1) in, adds bob, carol and ben to the stub server, and opens ContactActivity. It
 * waits for the contact list to load, then checks the index letters. A search for "zz" shows the
 * empty text, and "bo" narrows the list to bob. Clicking bob's row must start ChatMessageScreen
 * with bob's uid and the chat document id that AppController resolves for him.
 */
package chat.hola.com.app.home.connect;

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

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.AppController;
import chat.hola.com.app.ServerRule;

import com.engageapp.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /** Job 6: the contacts with their index letters and search; choosing one opens the chat. */
    @Test
    public void listsContactsAndOpensTheChosenChat() throws Exception {
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "bob");
        serverRule.server.addUser("u3", "carol");
        serverRule.server.addUser("u4", "ben");
        // setup() runs the activity through create, start and resume, which starts the contact
        // load.
        Activity screen = Robolectric.buildActivity(ContactActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();

        until(() -> find(root, "carol") != null);
        // "B" heads bob and ben, "C" heads carol.
        assertNotNull(find(root, "B"));
        assertNotNull(find(root, "C"));
        EditText search = root.findViewById(R.id.search);
        search.setText("zz");
        until(() -> find(root, "No results for \"zz\"") != null);
        search.setText("bo");
        // Carol leaving the list shows the "bo" filter has run; bob still matches it.
        until(() -> find(root, "carol") == null);

        row(find(root, "bob")).performClick();
        // The shadow records the started intent in place of launching the screen, so its extras
        // can be read.
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatMessageScreen.class.getName(), chat.getComponent().getClassName());
        assertEquals("u2", chat.getStringExtra("receiverUid"));
        // The document id must equal what AppController finds for receiver u2 with an empty second
        // argument.
        assertEquals(AppController.getInstance().findDocumentIdOfReceiver("u2", ""), chat.getStringExtra("documentId"));
    }
}
