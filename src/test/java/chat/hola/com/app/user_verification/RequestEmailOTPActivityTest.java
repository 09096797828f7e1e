/*
 * Walks a signed-in user through email verification against the rule's server. A malformed address
 * is refused and no code is sent. A valid address opens VerifyEmailActivity for a result. That
 * screen refuses an empty code and a wrong code, and the current code finishes it with RESULT_OK
 * and saves the address on the user.
 */
package chat.hola.com.app.user_verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.authentication.verifyEmail.VerifyEmailActivity;

import com.engageapp.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RequestEmailOTPActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void verifiesAnEmailWithTheOtpSentToIt() {
        serverRule.signIn("u1", "alice");
        Map<String, String> otps = serverRule.server.people.otps;
        RequestEmailOTPActivity request = Robolectric.buildActivity(RequestEmailOTPActivity.class).setup().get();
        request.eT_email.setText("alice@mail");
        Idle.click(request.findViewById(R.id.rL_next));
        TextView snackbar = request.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Enter a valid email address", snackbar.getText().toString());
        assertTrue(otps.isEmpty());

        request.eT_email.setText("alice@mail.example");
        Idle.click(request.findViewById(R.id.rL_next));
        // The next screen may start only after the click returns, so the test waits for it instead
        // of checking at once.
        Idle.until(() -> shadowOf(request).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(request).getNextStartedActivityForResult().intent;
        assertEquals(VerifyEmailActivity.class.getName(), started.getComponent().getClassName());

        VerifyEmailActivity verify = Robolectric.buildActivity(VerifyEmailActivity.class, started).setup().get();
        EditText otp = verify.findViewById(R.id.et_otp);
        Idle.click(verify.findViewById(R.id.rL_next));
        Idle.toast("Enter the OTP");
        String first = otps.get("u1/alice@mail.example");
        Idle.click(verify.findViewById(R.id.tV_resend));
        Idle.toast("OTP sent");
        // A resend may keep or replace the code, so this picks a value that is surely wrong. If
        // first is still current, 1234 becomes x1234; otherwise first itself, which is no longer
        // current.
        otp.setText(first.equals(otps.get("u1/alice@mail.example")) ? "x" + first : first);
        Idle.click(verify.findViewById(R.id.rL_next));
        Idle.toast("Wrong OTP");

        // The code is read again here, since the resend may have changed it.
        otp.setText(otps.get("u1/alice@mail.example"));
        Idle.click(verify.findViewById(R.id.rL_next));
        Idle.until(verify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertEquals("alice@mail.example", serverRule.server.users.get("u1").get("email"));
    }
}
