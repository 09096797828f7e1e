/*
 * Tests the friend-request screen against the stub server's People store. The first test covers
 * sending a request with a message, seeing it in the receiver's follow-request list, opening it
 * and viewing the sender's profile. It ends by accepting with posts hidden. The second covers
 * rejecting, blocking, and what a blocked user then sees. Because the app has one signed-in
 * session, each test signs in as one user, acts, then signs in as the next, and checks results
 * directly in the server's maps.
 */
package chat.hola.com.app.acceptRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.home.activity.youTab.followrequest.FollowRequestActivity;
import chat.hola.com.app.profileScreen.ProfileActivity;

import com.engageapp.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.People;

@RunWith(RobolectricTestRunner.class)
public class AcceptRequestActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * A non-empty user name is the sign that the other user's profile has loaded.
     */
    private AcceptRequestActivity open(String userId) {
        AcceptRequestActivity activity = Robolectric.buildActivity(AcceptRequestActivity.class,
                new Intent().putExtra("userId", userId)).setup().get();
        Idle.until(() -> activity.tvUserName.getText().length() > 0);
        return activity;
    }

    @Test
    public void sendsARequestThatTheOtherUserAcceptsFromTheirList() {
        // alice exists only on the server, and bob is the one signed in and sending.
        serverRule.server.addUser("u1", "alice");
        serverRule.signIn("u2", "bob");
        AcceptRequestActivity send = open("u1");
        assertEquals(View.VISIBLE, send.llMessage.getVisibility());
        send.etMessage.setText("hi alice");
        // Idle.click keeps ButterKnife's debounce from ignoring the button press.
        Idle.click(send.btnSend);
        Idle.until(send::isFinishing);
        People people = serverRule.server.people;
        // requests is keyed by receiver and then sender, and holds the request message.
        assertEquals("hi alice", people.requests.get("u1").get("u2"));

        serverRule.signIn("u1", "alice");
        FollowRequestActivity list = Robolectric.buildActivity(FollowRequestActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvRequestList);
        // The list should hold one row, bob's request.
        Idle.until(() -> rows.getChildCount() == 1);
        assertEquals("hi alice", ((TextView) rows.getChildAt(0).findViewById(R.id.tvRowSubtitle)).getText().toString());
        Idle.click(rows.getChildAt(0));
        // The row click starts a screen for the sender u2, and that same intent opens the
        // answering screen.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals("u2", opened.getStringExtra("userId"));

        AcceptRequestActivity answer = Robolectric.buildActivity(AcceptRequestActivity.class, opened).setup().get();
        // The options are expected to appear once the pending request has loaded.
        Idle.until(() -> answer.llOptions.getVisibility() == View.VISIBLE);
        assertEquals("hi alice", answer.tvMessage.getText().toString());
        Idle.click(answer.tvViewProfile);
        Intent profile = shadowOf(answer).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("u2", profile.getStringExtra("userId"));
        // Checked before accepting, so u2 should end up in u1's hiddenFrom set.
        answer.swHideMyPost.setChecked(true);
        Idle.click(answer.accept);
        Idle.until(answer::isFinishing);
        // Accepting must add each user to the other's friends set.
        assertTrue(people.friends.get("u1").contains("u2") && people.friends.get("u2").contains("u1"));
        assertTrue(people.hiddenFrom.get("u1").contains("u2"));
        assertTrue(people.requests.get("u1").isEmpty());
    }

    @Test
    public void rejectsAndBlocks() {
        serverRule.server.addUser("u2", "bob");
        serverRule.server.addUser("u3", "carol");
        serverRule.signIn("u1", "alice");
        People people = serverRule.server.people;
        // Two pending requests to alice are seeded directly; the map is mutable because rejecting
        // and blocking remove entries.
        people.requests.put("u1", new ConcurrentHashMap<>(Map.of("u2", "hello", "u3", "hey")));

        AcceptRequestActivity reject = open("u2");
        Idle.click(reject.reject);
        Idle.until(reject::isFinishing);
        assertFalse(people.requests.get("u1").containsKey("u2"));
        // getOrDefault covers u1 having no friends set at all.
        assertFalse(people.friends.getOrDefault("u1", Set.of()).contains("u2"));

        AcceptRequestActivity block = open("u3");
        Idle.click(block.block);
        Idle.until(block::isFinishing);
        assertTrue(people.blocks.get("u1").contains("u3"));
        // Blocking u3 also removed u3's request, so none remain.
        assertTrue(people.requests.get("u1").isEmpty());

        // carol, now blocked by alice, opens alice's screen.
        serverRule.signIn("u3", "carol");
        AcceptRequestActivity blocked = Robolectric.buildActivity(AcceptRequestActivity.class,
                new Intent().putExtra("userId", "u1")).setup().get();
        Idle.toast("No such user");
        // The blocked user gets the "No such user" toast and no message box.
        assertEquals(View.GONE, blocked.llMessage.getVisibility());
    }
}
