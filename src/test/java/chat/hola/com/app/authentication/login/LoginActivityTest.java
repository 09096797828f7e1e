/*
 * Drives the login screen against the stub server along three routes: account name and password,
 * phone number with a one-time code, and sign-up followed by a password reset. Each test seeds
 * users on the server through account, fills the activity's fields and clicks its buttons through
 * Idle. assertSignedIn then checks that the shared SessionManager, AppController and the server's
 * token table agree on who is signed in, and that LandingActivity is started next.
 */
package chat.hola.com.app.authentication.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.Idle;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.manager.session.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.People;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Taken from the app-wide AppController instance, so it is the same session the activity
     * writes to; the tests read the token, user name and phone back from it.
     */
    private final SessionManager session = AppController.getInstance().getSessionManager();

    /**
     * Registers the user on the server and stores the password hashed by People.hash. It returns
     * the server's own user map, so a test can add fields to that map afterwards, such as the
     * phone number.
     */
    private Map<String, Object> account(String userId, String userName, String password) throws Exception {
        serverRule.server.addUser(userId, userName);
        Map<String, Object> user = serverRule.server.users.get(userId);
        user.put("password", People.hash(password));
        return user;
    }

    /**
     * Waits for the activity to finish. It then checks that the session's token maps to userId in
     * the server's token table, that the app reports the same id, name and signed-in flag, and
     * that the next started screen is LandingActivity.
     */
    private void assertSignedIn(LoginActivity activity, String userId, String userName) {
        Idle.until(activity::isFinishing);
        assertEquals(userId, serverRule.server.tokens.get(session.getApiToken()));
        assertEquals(userId, AppController.getInstance().getSignedInUserId());
        assertEquals(userName, session.getUserName());
        assertTrue(AppController.getInstance().getSignedIn());
        assertEquals(LandingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logsInWithAccountAndPassword() throws Exception {
        account("u1", "alice", "secret");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // Done with empty or wrong input stops at the first problem, in order: missing account
        // name, then missing password, then a wrong password. The wrong password must leave no
        // token in the session.
        Idle.click(activity.done);
        Idle.toast("Enter your account name");
        activity.etAccount.setText("alice");
        Idle.click(activity.done);
        Idle.toast("Enter your password");
        activity.etPassword.setText("wrong");
        Idle.click(activity.done);
        Idle.toast("Wrong password");
        assertNull(session.getApiToken());

        activity.etPassword.setText("secret");
        Idle.click(activity.done);
        assertSignedIn(activity, "u1", "alice");
    }

    @Test
    public void logsInWithPhoneAndOtp() throws Exception {
        Map<String, Object> user = account("u2", "bob", "secret");
        user.putAll(Map.of("phone", "+447700900123", "countryCode", "+44", "number", "7700900123"));
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // These two clicks move the form from account login to phone login. The region list's item
        // at index 7 is expected to be the +44 entry, as the next assertion checks.
        Idle.click(activity.loginByStarChatId);
        Idle.click(activity.loginSwitch);
        Idle.click(activity.tvRegion);
        AlertDialog regions = (AlertDialog) ShadowDialog.getLatestDialog();
        regions.getListView().performItemClick(null, 7, 0);
        assertEquals("+44", activity.tvRegion.getText().toString());
        activity.etPhone.setText("7700900123");

        // Done pressed before any code was sent asks for the OTP. tvSend makes the server issue
        // one for u2, and the test reads that code straight from the server's OTP table.
        Idle.click(activity.done);
        Idle.toast("Enter the OTP");
        Idle.click(activity.tvSend);
        Idle.until(() -> serverRule.server.people.otps.containsKey("u2"));
        activity.etOtp.setText(serverRule.server.people.otps.get("u2"));
        Idle.click(activity.done);
        assertSignedIn(activity, "u2", "bob");
        // The session keeps the phone as the country code and the number joined by a space: "+44"
        // and "7700900123" give "+44 7700900123".
        assertEquals("+44 7700900123", session.getMobileNumber());
    }

    @Test
    public void signsUpAndResetsThePassword() {
        LoginActivity signUp = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signUp.etAccount.setText("carol");
        signUp.etPassword.setText("first");
        Idle.click(signUp.tvSignUp);
        Idle.until(signUp::isFinishing);
        // The new user's id is not known beforehand, so it is read back by looking up the
        // session's token on the server.
        String userId = serverRule.server.tokens.get(session.getApiToken());
        assertEquals("carol", serverRule.server.users.get(userId).get("userName"));

        // Clearing the token lets the second activity start as a login. btnForgotPassword is
        // pressed twice: first with only the account name, so an OTP is sent, then with the OTP
        // and the new password, which changes the password.
        session.setApiToken(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etAccount.setText("carol");
        Idle.click(login.btnForgotPassword);
        Idle.until(() -> serverRule.server.people.otps.containsKey(userId));
        login.etOtp.setText(serverRule.server.people.otps.get(userId));
        login.etPassword.setText("second");
        Idle.click(login.btnForgotPassword);
        Idle.toast("Password changed: log in with the new one");
        Idle.click(login.done);
        assertSignedIn(login, userId, "carol");
    }
}
