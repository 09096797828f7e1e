package chat.hola.com.app.Utilities;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.authentication.login.LoginActivity;
import chat.hola.com.app.models.SessionObserver;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

/**
 * The session with the server. An expired session is renewed: the server swaps the session's
 * token for a new one, which the session then holds, and the observer hears true (a refusal leaves
 * the session as it was). A session the server no longer knows is ended: the user is signed out,
 * told why, and sent to the sign-in screen.
 */
public class SessionApiCall {

    @Inject
    public SessionApiCall() {
    }

    public void getNewSession(SessionObserver observer) {
        AppController app = AppController.getInstance();
        app.addToRequestQueue(new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v1/session/renew",
                null, response -> {
                    app.getSessionManager().setApiToken(response.optString("token"));
                    observer.emit(true);
                }, error -> error.printStackTrace()) {
            @Override
            public Map<String, String> getHeaders() {
                return Collections.singletonMap("authorization", app.getApiToken());
            }
        }, "getNewSession");
    }

    public void endSession(Activity activity, String message) {
        AppController.getInstance().getSessionManager().sessionExpired(activity);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
