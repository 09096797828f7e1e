package chat.hola.com.app.Utilities;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.UnsafeOkHttpClient;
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
 * which the session then keeps.
 */
@Singleton
public class SessionApiCall {

    @Inject
    public SessionApiCall() {
    }

    /** Asks for the new session off the main thread and tells the observer how it went. */
    public void getNewSession(SessionObserver observer) {
        Schedulers.io().scheduleDirect(() -> {
            AppController app = AppController.getInstance();
            Request request = new Request.Builder().url("https://api.app.example/v1/session")
                    .header("authorization", String.valueOf(app.getApiToken()))
                    .post(RequestBody.create(null, new byte[0])).build();
            try (Response response = UnsafeOkHttpClient.getUnsafeOkHttpClient(app).newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("session not renewed: " + response.code());
                }
                app.getSessionManager().setApiToken(new JsonParser().parse(response.body().string())
                        .getAsJsonObject().get("data").getAsString());
                observer.sessionRenewed(null);
            } catch (Exception e) {
                observer.sessionRenewed(e);
            }
        });
    }
}
