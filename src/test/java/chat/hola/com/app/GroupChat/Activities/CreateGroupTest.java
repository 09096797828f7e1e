/*
 * Covers the group creation screen, backed by the server's user list. The first test narrows the
 * list by search, picks u2 and is refused without a group name. It then names the group and
 * follows the started GroupChatMessageScreen intent to check the server's members and the locally
 * stored chat. The second test removes userName from one user on the server to show that a
 * nameless contact is still listed but never matches a search.
 */
package chat.hola.com.app.GroupChat.Activities;

import static chat.hola.com.app.Idle.next;
import static chat.hola.com.app.Idle.until;
import static chat.hola.com.app.ChatTesting.find;
import static chat.hola.com.app.ChatTesting.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ServerRule;

import com.engageapp.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /** Job 1: members listed with search, picked and named; the server makes the group; its chat opens. */
    @Test
    public void createsGroupAndOpensItsChat() throws Exception {
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "bob");
        serverRule.server.addUser("u3", "carol");
        Activity screen = Robolectric.buildActivity(CreateGroup.class, new Intent(AppController.getInstance(),
                CreateGroup.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)).setup().get();
        View root = screen.getWindow().getDecorView();
        until(() -> find(root, "carol") != null);

        EditText search = root.findViewById(R.id.search);
        search.setText("zz");
        until(() -> find(root, "No results for \"zz\"") != null);
        search.setText("bo");
        // Searching "bo" hides carol, so waiting for carol to vanish confirms the filter ran.
        until(() -> find(root, "carol") == null);
        row(find(root, "bob")).performClick();
        root.findViewById(R.id.send).performClick();
        // A picked member is not enough; an empty group name is refused with this toast.
        assertEquals("Name the group", ShadowToast.getTextOfLatestToast());

        ((EditText) root.findViewById(R.id.groupName)).setText("Trip");
        root.findViewById(R.id.send).performClick();
        Intent chat = next(screen, GroupChatMessageScreen.class);
        assertEquals("Trip", chat.getStringExtra("receiverName"));
        String groupId = chat.getStringExtra("receiverUid");
        // The creator u1 is added alongside the picked u2, and u3 is absent because it was never
        // picked.
        assertEquals(Set.of("u1", "u2"), serverRule.server.groups.members.get(groupId));
        // The local chat keeps the same members as a JSON array, u1 first.
        assertEquals("[\"u1\",\"u2\"]", AppController.getInstance().getDbController()
                .getChat(chat.getStringExtra("documentId")).getJSONArray("members").toString());
        assertNull(find(root, "carol"));
    }

    /** A contact without a name is listed, and a search passes over it. */
    @Test
    public void searchPassesOverAContactWithoutAName() {
        serverRule.signIn("u1", "alice");
        serverRule.server.addUser("u2", "bob");
        serverRule.server.addUser("u3", "carol");
        // With userName removed from the server's record, u3 still gets a row, but no search text
        // can match it.
        serverRule.server.users.get("u3").remove("userName");
        Activity screen = Robolectric.buildActivity(CreateGroup.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        // Both added users, the nameless one included, must be bound as rows before searching.
        until(() -> list.getChildCount() == 2);

        ((EditText) screen.findViewById(R.id.search)).setText("bo");
        // "bo" leaves one row, so the nameless contact is dropped from the results instead of
        // breaking the filter.
        until(() -> list.getChildCount() == 1);
        assertNotNull(find(screen.getWindow().getDecorView(), "bob"));
    }
}
