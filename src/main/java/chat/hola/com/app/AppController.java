/*
 * Holds the app's process-wide state and services and hands them out through the static
 * getInstance, which onCreate sets. The injected session manager answers every question about the
 * signed-in user, and being signed in means having a token. The chat store, the MQTT link and the
 * Volley queue are each made on first request and then shared. Flags for calls and the friend
 * fetch, and the connectivity listener, are plain fields that screens set and read.
 */
package chat.hola.com.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.authentication.login.LoginActivity;
import chat.hola.com.app.Database.DbController;
import chat.hola.com.app.Networking.ChatMqtt;
import chat.hola.com.app.Networking.AppOkHttpClient;
import chat.hola.com.app.dagger.DaggerAppComponent;
import chat.hola.com.app.manager.session.SessionManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.engageapp.android.R;

import com.squareup.otto.Bus;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.HttpUrl;

import org.json.JSONObject;

/**
 * The application: it builds the app's Dagger graph when it starts and is reachable from
 * everywhere through {@link #getInstance()}.
 */
public class AppController extends DaggerApplication {

    /**
     * Null until onCreate runs; everything reached through getInstance, including the static
     * findDocumentIdOfReceiver, needs the application to be created first.
     */
    private static AppController mInstance;
    /**
     * Otto's Bus built with no arguments enforces the main thread, so posting, registering and
     * unregistering must all happen there.
     */
    private static final Bus bus = new Bus();

    /**
     * Filled when the Dagger graph injects this application during super.onCreate; the session
     * getters below find it null before then.
     */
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

    /** The signed-in user's id; not getUserId, which Android's Context has already. */
    public String getSignedInUserId() {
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
    /**
     * Starts false in each process, so every new run of the app fetches the friend list again;
     * only setFriendsFetched changes it.
     */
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
        // Always false here, so callers always take the tabbed camera.
        return false;
    }

    /** Asks a guest to sign in: the dialog's button opens the sign-in screen. */
    public void openSignInDialog(Activity activity) {
        // The negative button has no listener, so it only closes the dialog; the positive one
        // starts LoginActivity on top of the given activity.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.sign_in_message)
                .setPositiveButton(R.string.sign_in,
                        (dialog, which) -> activity.startActivity(new Intent(activity, LoginActivity.class)))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    // Chat: the chat store on the device and the link to the broker.

    private DbController dbController;
    /**
     * Both are made lazily by their synchronized getters, so threads asking at the same time still
     * share one instance.
     */
    private ChatMqtt chatMqtt;

    /** Background colours of letter avatars, picked by row position modulo 19. */
    private static final String[] COLOR_CODES = {"#E57373", "#F06292", "#BA68C8", "#9575CD", "#7986CB",
            "#64B5F6", "#4FC3F7", "#4DD0E1", "#4DB6AC", "#81C784", "#AED581", "#DCE775", "#FFD54F",
            "#FFB74D", "#FF8A65", "#A1887F", "#90A4AE", "#F44336", "#3F51B5"};

    public synchronized DbController getDbController() {
        if (dbController == null) {
            dbController = new DbController(this);
        }
        return dbController;
    }

    public String getColorCode(int position) {
        return COLOR_CODES[position];
    }

    /** The id the user is known by to others; the chat sends it with each message. */
    public String getUserIdentifier() {
        return getUserName();
    }

    /** The document of the unsent queue, one per user. */
    public String getUnsentMessageDocId() {
        // Example: user id "42" gives "unsent_42", so each user who signs in on the device has a
        // queue of their own.
        return "unsent_" + getSignedInUserId();
    }

    /** The chat with the receiver under the secret id ("" for the plain chat), "" if none yet. */
    public String findDocumentIdOfReceiver(String receiverUid, String secretId) {
        return getDbController().findDocumentIdOfReceiver(receiverUid, secretId);
    }

    /** The chat with the receiver under the secret id, made with these details if there is none. */
    public static String findDocumentIdOfReceiver(String receiverUid, String timestamp, String receiverName,
                                                  String receiverImage, String secretId, boolean invited,
                                                  String receiverIdentifier, String secretInviteId,
                                                  boolean groupChat, boolean isStar) {
        // receiverUid and secretId stay out of the map; findOrCreateChat writes them itself after
        // these details, and only when it makes the chat, so for an existing chat none of these
        // values are stored.
        Map<String, Object> details = new HashMap<>();
        details.put("timestamp", timestamp);
        details.put("receiverName", receiverName);
        details.put("receiverImage", receiverImage);
        details.put("invited", invited);
        details.put("receiverIdentifier", receiverIdentifier);
        details.put("secretInviteId", secretInviteId);
        details.put("groupChat", groupChat);
        details.put("isStar", isStar);
        return getInstance().getDbController().findOrCreateChat(receiverUid, secretId, details);
    }

    public synchronized ChatMqtt getChatMqtt() {
        if (chatMqtt == null) {
            chatMqtt = new ChatMqtt(this);
        }
        return chatMqtt;
    }

    /** Connects the signed-in user to the chat broker, if not yet connected. */
    public void connectMqtt() {
        getChatMqtt().connect();
    }

    /** Publishes a chat message; extra names its "docId" and "messageId" to mark it sent. */
    public void publishChatMessage(String topic, JSONObject message, int qos, boolean retained,
                                   HashMap<String, Object> extra) {
        getChatMqtt().publish(topic, message, qos, retained, extra);
    }

    // Calls: set by the call screen.

    private boolean activeOnACall;
    private boolean callMinimized;

    /** Whether the user is in a call: calling someone or talking. */
    public boolean isActiveOnACall() {
        return activeOnACall;
    }

    public void setActiveOnACall(boolean active) {
        activeOnACall = active;
    }

    /** Whether the call the user is in goes on with its screen out of sight. */
    public boolean isCallMinimized() {
        return callMinimized;
    }

    public void setCallMinimized(boolean minimized) {
        callMinimized = minimized;
    }

    // Group chat: Volley's queue, the friends document, fonts and clock.

    private RequestQueue requestQueue;

    /**
     * Sends the request through the app's Volley queue, under the tag; requests to the fixed hosts
     * go where the app.server setting points them (AppOkHttpClient.redirect).
     */
    public synchronized <T> void addToRequestQueue(Request<T> request, String tag) {
        // The queue is made on first use; its HurlStack passes every request URL through
        // AppOkHttpClient.redirect before connecting.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this,
                    new HurlStack(url -> AppOkHttpClient.redirect(HttpUrl.get(url)).toString()));
        }
        // setTag returns the request itself, so it is tagged and queued in one step; the tag lets
        // Volley cancel these requests together with cancelAll(tag).
        requestQueue.add(request.setTag(tag));
    }

    /** The document of the user's friends' names, by user id (see DbController.getFriendName). */
    public String getFriendsDocId() {
        // Example: user "42" has "friends_42"; DbController keeps it in its own preferences file,
        // apart from the chats.
        return "friends_" + getSignedInUserId();
    }

    /** The regular font of texts; the system's sans-serif, as the app ships no font files. */
    public Typeface getRegularFont() {
        return Typeface.DEFAULT;
    }

    /** How far the device's clock runs ahead of the server's, in milliseconds: it is taken as right. */
    public long getTimeDelta() {
        return 0;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, where DaggerApplication injects, so code run during injection
        // can already reach getInstance.
        mInstance = this;
        super.onCreate();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // DaggerApplication calls this to build the graph and inject this application, which is
        // what fills sessionManager.
        return DaggerAppComponent.builder().create(this);
    }
}
