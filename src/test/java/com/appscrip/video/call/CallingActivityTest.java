/*
 * Tests the call screen from both sides against the rule's server. As the caller, the screen is
 * started by an explicit intent; as the callee, the main screen opens it for a call that is
 * ringing. Each test seeds users and signs one in, then compares the screen's labels with the
 * server's per-member states, which move through NEW_CALL, ON_CALL and CALL_ENDED. Screen changes
 * may land after the call that triggers them returns, so those checks sit inside until. The server
 * is read only once the screen shows the state being waited for.
 */
package com.appscrip.video.call;

import static chat.hola.com.app.Idle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTesting;
import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.calling.myapplication.utility.CallStatus;
import chat.hola.com.app.home.LandingActivity;

import com.engageapp.android.R;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Calls;

/** The call screen's jobs, with the screen started as the main screen or a caller starts it. */
@RunWith(RobolectricTestRunner.class)
public class CallingActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The call screen that the main screen opens for the call ringing for the signed-in user. */
    private CallingActivity openRingingCall() throws InterruptedException {
        // Starts the app as the launcher would. The main screen is expected to start
        // CallingActivity for the ringing call, and that start intent builds the screen returned
        // here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, launch).setup().get();
        return Robolectric.buildActivity(CallingActivity.class, Idle.next(landing, CallingActivity.class)).setup().get();
    }

    /** The call screen with which the signed-in user calls u2. */
    private ActivityController<CallingActivity> callBob() {
        Intent call = new Intent(app, CallingActivity.class).putExtra("callStatus", CallStatus.CALLING)
                .putExtra("userId", "u2").putExtra("userName", "bob").putExtra("type", "video");
        // Returns the controller rather than the screen, so tests can pause, stop, start and
        // destroy it.
        return Robolectric.buildActivity(CallingActivity.class, call).setup();
    }

    private Map<String, String> members(String callId) {
        return Calls.members(serverRule.server.calls.calls.get(callId));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void aPlacedCallRingsOnTheCalleesMainScreen() throws Exception {
        serverRule.server.addUser("u2", "bob");
        serverRule.signIn("u1", "alice");
        ActivityController<CallingActivity> caller = callBob();
        // The participants label lists the other members as name: state, one per line.
        until(() -> "bob: Ringing".equals(text(caller.get().participants)));
        assertEquals("Calling", text(caller.get().state));
        String callId = (String) serverRule.server.calls.pending.get("u2").get(0).get("id");
        // Placing the call makes the caller ON_CALL at once and leaves the callee NEW_CALL until
        // answering.
        assertEquals(Map.of("u1", "ON_CALL", "u2", "NEW_CALL"), members(callId));
        // Destroying the caller's screen leaves alice ON_CALL on the server, which is why bob
        // later sees alice: On call.
        caller.destroy();

        serverRule.signIn("u2", "bob");
        CallingActivity callee = openRingingCall();
        assertEquals("alice", text(callee.findViewById(R.id.call_name)));
        assertEquals("Ringing", text(callee.state));
        assertEquals(View.VISIBLE, callee.answer.getVisibility());
        until(() -> "alice: On call".equals(text(callee.participants)));
    }

    @Test
    public void answeringAndHangingUpChangeTheCallOnTheServerAndTheScreen() throws Exception {
        serverRule.server.addUser("u2", "bob");
        serverRule.signIn("u1", "alice");
        // Placed by u2 for u1 directly on the server, so the signed-in alice is the one being
        // rung.
        String callId = (String) serverRule.server.calls.place("u2", "u1", "audio").get("id");
        CallingActivity screen = openRingingCall();
        screen.answer.performClick();
        until(() -> "On call".equals(text(screen.state)));
        assertEquals("ON_CALL", members(callId).get("u1"));
        assertEquals(View.GONE, screen.answer.getVisibility());
        assertTrue(serverRule.server.calls.pending.get("u1") == null);

        screen.hangUp.performClick();
        until(screen::isFinishing);
        // One hang-up ends the call for both members.
        assertEquals(Map.of("u1", "CALL_ENDED", "u2", "CALL_ENDED"), members(callId));
    }

    @Test
    public void listsTheParticipantsAndInvitesFriends() throws Exception {
        serverRule.server.addUser("u2", "bob");
        serverRule.server.addUser("u3", "carol");
        serverRule.signIn("u1", "alice");
        // Bob is already in the call, so of the two friends only carol is expected in the invite
        // list; hence the count of 1 below.
        serverRule.server.people.friends.put("u1", Set.of("u2", "u3"));
        String callId = (String) serverRule.server.calls.place("u2", "u1", "audio").get("id");
        CallingActivity screen = openRingingCall();
        screen.answer.performClick();
        until(() -> "bob: On call".equals(text(screen.participants)));

        screen.invite.performClick();
        until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> "bob: On call\ncarol: Ringing".equals(text(screen.participants)));
        assertEquals("NEW_CALL", members(callId).get("u3"));
        // An invite puts carol in NEW_CALL and queues a pending call for her with alice as the
        // caller.
        assertEquals("u1", serverRule.server.calls.pending.get("u3").get(0).get("callerId"));
    }

    @Test
    public void theAppKnowsWhileTheUserIsInACallAndWhetherItsScreenIsOutOfSight() throws Exception {
        String bob = serverRule.server.addUser("u2", "bob");
        serverRule.signIn("u1", "alice");
        ActivityController<CallingActivity> caller = callBob();
        until(() -> serverRule.server.calls.pending.containsKey("u2"));
        String callId = (String) serverRule.server.calls.pending.get("u2").get(0).get("id");
        assertTrue(AppController.getInstance().isActiveOnACall());
        // Stopping the screen marks the call minimized; starting and resuming it clears that,
        // while the call stays active.
        caller.pause().stop();
        assertTrue(AppController.getInstance().isCallMinimized());
        caller.start().resume();
        assertFalse(AppController.getInstance().isCallMinimized());

        // Bob answers and hangs up through the server's endpoints, not through a screen, so the
        // caller's screen learns of both only from the server.
        ChatTesting.post(bob, "/v1/calls/answer", new JSONObject().put("callId", callId));
        Idle.untilTimed(() -> "On call".equals(text(caller.get().state)));
        ChatTesting.post(bob, "/v1/calls/disconnect", new JSONObject().put("callId", callId));
        Idle.untilTimed(caller.get()::isFinishing);
        // Finishing on the remote hang-up also ends the app's in-call state.
        assertFalse(AppController.getInstance().isActiveOnACall());
    }
}
