/*
 * Checks the friends screen. It lists the signed-in user's friends from the stub server, filters
 * them by the search text, hands a typed name to AcceptRequestActivity to add a contact, and opens
 * DiscoverActivity in contact mode for phone contacts. u2 to u4 all exist, but only u2 and u3 are
 * friends of u1, so dave can only be reached through the add path.
 */
package chat.hola.com.app.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.acceptRequest.AcceptRequestActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;

import com.engageapp.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class FriendsActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void listsAndSearchesFriendsAddsAContactAndFindsPhoneContacts() {
        serverRule.server.addUser("u2", "bob");
        serverRule.server.addUser("u3", "carol");
        serverRule.server.addUser("u4", "dave");
        serverRule.signIn("u1", "alice");
        // u1's friend set is created and filled before the activity is built, so the first load
        // returns both u2 and u3.
        serverRule.server.people.friends.put("u1", ConcurrentHashMap.newKeySet());
        serverRule.server.people.friends.get("u1").addAll(Set.of("u2", "u3"));

        FriendsActivity activity = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        Idle.until(() -> activity.rvList.getChildCount() == 2);
        // "car" matches only carol, which leaves one row.
        activity.etSearch.setText("car");
        Idle.until(() -> activity.rvList.getChildCount() == 1);
        assertEquals("carol", ((TextView) activity.rvList.getChildAt(0).findViewById(R.id.tvRowTitle)).getText().toString());

        activity.etSearch.setText("");
        // With the search empty, add only shows a hint toast and starts nothing. With "dave"
        // typed, it starts AcceptRequestActivity with that name in the userName extra.
        Idle.click(activity.findViewById(R.id.addContact));
        assertEquals("Type the name of the user to add in the search", ShadowToast.getTextOfLatestToast());
        activity.etSearch.setText("dave");
        Idle.click(activity.findViewById(R.id.addContact));
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AcceptRequestActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("dave", add.getStringExtra("userName"));

        // is_contact true marks this as the contacts launch; the landing screen's discover
        // shortcut passes false instead.
        Idle.click(activity.llMobileContact);
        Intent contacts = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiscoverActivity.class.getName(), contacts.getComponent().getClassName());
        assertTrue(contacts.getBooleanExtra("is_contact", false));
    }
}
