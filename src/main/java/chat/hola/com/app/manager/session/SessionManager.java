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

    /** The signed-in user's picture URL; empty if none. */
    public String getUserProfilePic() {
        return preferences.getString("userProfilePic", "");
    }

    public void setUserProfilePic(String userProfilePic) {
        preferences.edit().putString("userProfilePic", userProfilePic).apply();
    }

    /** Whether the user has made a business profile. */
    public boolean isBusinessProfileAvailable() {
        return preferences.getBoolean("businessProfileAvailable", false);
    }

    public void setBusinessProfileAvailable(boolean available) {
        preferences.edit().putBoolean("businessProfileAvailable", available).apply();
    }

    /** Whether the user's profile shows as their business one. */
    public boolean isBusinessProfile() {
        return preferences.getBoolean("businessProfile", false);
    }

    public void setBusinessProfile(boolean businessProfile) {
        preferences.edit().putBoolean("businessProfile", businessProfile).apply();
    }
}
