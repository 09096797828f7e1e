package chat.hola.com.app.Utilities;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.authentication.login.LoginActivity;

/**
 * Ends a session that the server no longer knows: the user is signed out, told why, and sent to
 * the sign-in screen.
 */
public class SessionApiCall {

    public void endSession(Activity activity, String message) {
        AppController.getInstance().getSessionManager().sessionExpired(activity);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
