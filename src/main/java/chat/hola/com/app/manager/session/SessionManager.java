package chat.hola.com.app.manager.session;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The signed-in user's session and settings, kept in the app's shared preferences. One instance
 * for the whole app; AppController hands out the same one.
 */
@Singleton
public class SessionManager {

    private final SharedPreferences preferences;

    @Inject
    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /** The token the server gave at sign-in; null for a guest. */
    public String getApiToken() {
        return preferences.getString("apiToken", null);
    }

    public void setApiToken(String apiToken) {
        preferences.edit().putString("apiToken", apiToken).apply();
    }

    public String getUserId() {
        return preferences.getString("userId", null);
    }

    public void setUserId(String userId) {
        preferences.edit().putString("userId", userId).apply();
    }

    public String getUserName() {
        return preferences.getString("userName", null);
    }

    public void setUserName(String userName) {
        preferences.edit().putString("userName", userName).apply();
    }

    /** When the profile pictures last changed; image caches are keyed by it. */
    public String getUserProfilePicUpdateTime() {
        return preferences.getString("userProfilePicUpdateTime", "");
    }
}
