/*
 * getNewSession sends the request on the RxJava io scheduler, with the current token in the
 * authorization header and an empty POST body. The new token is the "data" field of the JSON
 * reply. It is stored in the session manager before the observer is told. Every failure (non-2xx
 * status, I/O, parse) reaches the observer as an exception, and the observer is always called on
 * the io thread, never the main thread. endSession works on the calling Activity, so it must run
 * on the main thread.
 */
package chat.hola.com.app.Utilities;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.AppOkHttpClient;
import chat.hola.com.app.authentication.login.LoginActivity;
import chat.hola.com.app.models.SessionObserver;

import com.google.gson.JsonParser;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Renews an expired session: the server (POST session) gives a new token for the expired one,
 * which the session then keeps. A session the server no longer knows is ended: the user is signed
 * out, told why, and sent to the sign-in screen.
 */
@Singleton
public class SessionApiCall {

    @Inject
    public SessionApiCall() {
    }

    /** Asks for the new session off the main thread and tells the observer how it went. */
    public void getNewSession(SessionObserver observer) {
        // The caller gets no handle to cancel this. An observer that updates views must switch to
        // the main thread itself.
        Schedulers.io().scheduleDirect(() -> {
            AppController app = AppController.getInstance();
            // String.valueOf turns a null token into the text "null" rather than throwing.
            Request request = new Request.Builder().url("https://api.app.example/v1/session")
                    .header("authorization", String.valueOf(app.getApiToken()))
                    .post(RequestBody.create(null, new byte[0])).build();
            // try-with-resources closes the response and its body on every path.
            try (Response response = AppOkHttpClient.getOkHttpClient(app).newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    // The throw lands in the catch below, so a 401 reply reaches the observer as
                    // "session not renewed: 401".
                    throw new IllegalStateException("session not renewed: " + response.code());
                }
                // The reply must look like {"data":"abc"}, which stores "abc". A missing "data"
                // field throws NullPointerException, which also goes to the observer.
                app.getSessionManager().setApiToken(new JsonParser().parse(response.body().string())
                        .getAsJsonObject().get("data").getAsString());
                // A null argument tells the observer the renewal succeeded.
                observer.sessionRenewed(null);
            } catch (Exception e) {
                observer.sessionRenewed(e);
            }
        });
    }

    /**
     * The order matters. The session is cleared first, then the toast is shown using the
     * still-live activity. Login then starts with NEW_TASK and CLEAR_TASK so the whole back stack
     * goes, and the activity finishes.
     */
    public void endSession(Activity activity, String message) {
        AppController.getInstance().getSessionManager().sessionExpired(activity);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
