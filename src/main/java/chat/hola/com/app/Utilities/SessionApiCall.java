package chat.hola.com.app.Utilities;

import chat.hola.com.app.AppController;
import chat.hola.com.app.models.SessionObserver;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

/**
 * Renews an expired session: the server swaps the session's token for a new one, which the
 * session then holds, and the observer hears true. A refusal leaves the session as it was.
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
}
