package chat.hola.com.app;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.authentication.login.LoginActivity;
import chat.hola.com.app.dagger.DaggerAppComponent;
import chat.hola.com.app.database.DbController;
import chat.hola.com.app.manager.session.SessionManager;

import com.engageapp.android.R;

import com.squareup.otto.Bus;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * The application: it builds the app's Dagger graph when it starts and is reachable from
 * everywhere through {@link #getInstance()}.
 */
public class AppController extends DaggerApplication {

    private static AppController mInstance;
    private static final Bus bus = new Bus();

    @Inject
    SessionManager sessionManager;

    public static AppController getInstance() {
        return mInstance;
    }

    /** The app-wide event bus; events are JSONObjects named by their "eventName". */
    public static Bus getBus() {
        return bus;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public String getApiToken() {
        return sessionManager.getApiToken();
    }

    public String getUserId_2() {
        return sessionManager.getUserId();
    }

    public String getUserName() {
        return sessionManager.getUserName();
    }

    /** Whether a user is signed in, that is, whether the session holds a token. */
    public boolean getSignedIn() {
        return getApiToken() != null;
    }

    public boolean isGuest() {
        return !getSignedIn();
    }

    // Main screen (LandingActivity)

    /** Told when the device's connection comes or goes. */
    public interface ConnectivityListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

    private ConnectivityListener connectivityListener;
    private boolean friendsFetched;

    public void setConnectivityListener(ConnectivityListener listener) {
        connectivityListener = listener;
    }

    /** Whether the friend list was fetched in this run of the app (it is fetched once a run). */
    public boolean isFriendsFetched() {
        return friendsFetched;
    }

    public void setFriendsFetched(boolean fetched) {
        friendsFetched = fetched;
    }

    /**
     * Whether a new post starts in the full-screen camera (CameraActivity) rather than the tabbed
     * one (CameraInFragmentsActivity); the tabbed one, which also offers dubs and duets.
     */
    public boolean isFullScreenCameraTobeOpened() {
        return false;
    }

    /** Asks a guest to sign in: the dialog's button opens the sign-in screen. */
    public void openSignInDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.sign_in_message)
                .setPositiveButton(R.string.sign_in,
                        (dialog, which) -> activity.startActivity(new Intent(activity, LoginActivity.class)))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    // Chat members the feed calls. Smallest forms, so that the feed compiles; the chat area fills them.

    public DbController getDbController() {
        return null;
    }

    public static String findDocumentIdOfReceiver(String receiverUid, String tsInGmt, String receiverName,
                                                  String receiverImage, String secretId, boolean isSecret,
                                                  String receiverIdentifier, String secretInviteId,
                                                  boolean isGroup, boolean isStar) {
        return null;
    }

    public String findDocumentIdOfReceiver(String receiverUid, String secretId) {
        return null;
    }

    public String getUserIdentifier() {
        return null;
    }

    public String getunsentMessageDocId() {
        return null;
    }

    public void publishChatMessage(String topic, JSONObject message, int qos, boolean retained,
                                   HashMap<String, Object> extra) {
    }

    @Override
    public void onCreate() {
        mInstance = this;
        super.onCreate();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().create(this);
    }
}
