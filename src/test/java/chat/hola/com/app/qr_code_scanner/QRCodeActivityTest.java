/*
 * Tests two screens: QRCodeActivity, fed decoded values directly through its scanner so no camera
 * is needed, and ReferralCodeActivity's copy and share actions. An unknown scanned id gives a
 * toast and starts nothing, while a known id opens that user. The referral code is checked against
 * the server's referralCodes map, which must point back to the signed-in user.
 */
package chat.hola.com.app.qr_code_scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.acceptRequest.AcceptRequestActivity;
import chat.hola.com.app.referral_code.ReferralCodeActivity;

import com.engageapp.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void opensTheUserOfAScannedCode() {
        serverRule.server.addUser("u2", "bob");
        serverRule.signIn("u1", "alice");
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        activity.scanner.scan("u9");
        // u9 is not a server user, so the screen shows a toast and starts no activity.
        Idle.toast("No such user");
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.scanner.scan("u2");
        // A known id finishes the scanner and opens AcceptRequestActivity with the scanned id as
        // userId.
        Idle.until(activity::isFinishing);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(AcceptRequestActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("u2", opened.getStringExtra("userId"));
    }

    @Test
    public void copiesAndSharesTheReferralCode() {
        serverRule.signIn("u1", "alice");
        ReferralCodeActivity activity = Robolectric.buildActivity(ReferralCodeActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.tV_code);
        // The code loads asynchronously, so the test waits until it is shown.
        Idle.until(() -> code.getText().length() > 0);
        assertEquals("u1", serverRule.server.people.referralCodes.get(code.getText().toString()));

        Idle.click(activity.findViewById(R.id.tV_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the shown code in the clipboard's primary clip.
        assertEquals(code.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Idle.click(activity.findViewById(R.id.rL_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share starts a chooser that wraps an ACTION_SEND intent under EXTRA_INTENT, and its text
        // contains the code.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(code.getText()));
    }
}
