/*
 * Wraps one private SharedPreferences file named "session". Each getter reads a fixed key with a
 * default, and each setter writes that key and applies it. The keys are the link between this
 * class and any code that reads the same file. sessionExpired removes only the token, user id and
 * user name, so profile, tab, wallet and place values outlive a sign-out.
 */
package chat.hola.com.app.manager.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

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
        // MODE_PRIVATE limits the file to this app. Every key below lives in this one file.
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /** The token the server gave at sign-in; null for a guest. */
    public String getApiToken() {
        // A null default lets a caller tell a guest from a signed-in user, unlike the keys that
        // default to "".
        return preferences.getString("apiToken", null);
    }

    public void setApiToken(String apiToken) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read straight after sees the new token.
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

    /**
     * The user's name and phone number, as sign-in or their own profile last gave them: the
     * wallet's QR code shows them.
     */
    public String getFullName() {
        // The default is "", not null, so callers can show it without a null check.
        return preferences.getString("fullName", "");
    }

    public void setFullName(String fullName) {
        preferences.edit().putString("fullName", fullName).apply();
    }

    public String getMobileNumber() {
        // Same "" default as the full name, so a user with no number shows an empty text.
        return preferences.getString("mobileNumber", "");
    }

    public void setMobileNumber(String mobileNumber) {
        preferences.edit().putString("mobileNumber", mobileNumber).apply();
    }

    // Main screen (LandingActivity): profile, tab, wallet and where the device is.

    /** The URL of the user's profile picture; empty if they have none. */
    public String getUserProfilePic() {
        // Callers test for an empty string, not null, to find a user with no picture.
        return preferences.getString("userProfilePic", "");
    }

    public void setUserProfilePic(String url) {
        preferences.edit().putString("userProfilePic", url).apply();
    }

    /** When the profile picture last changed: images of it are cached under this key. */
    public String getUserProfilePicUpdateTime() {
        // Holds an empty string until the first change, so that key stays the same until then.
        return preferences.getString("userProfilePicUpdateTime", "");
    }

    public void setUserProfilePicUpdateTime(String time) {
        preferences.edit().putString("userProfilePicUpdateTime", time).apply();
    }

    /**
     * No setter for this key is in this class, so it reads false unless other code writes
     * "isStar".
     */
    public boolean isStar() {
        return preferences.getBoolean("isStar", false);
    }

    /** Whether the user has made a business profile. */
    public boolean isBusinessProfileAvailable() {
        // Stored apart from isBusinessProfile: the profile can exist while the user still shows
        // their personal one.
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

    /** The main screen's last bottom tab: 0 home, 1 trending, 3 chat, 4 friends. */
    public int getHomeTab() {
        // The default 0 opens the home tab on first launch.
        return preferences.getInt("homeTab", 0);
    }

    public void setHomeTab(int tab) {
        preferences.edit().putInt("homeTab", tab).apply();
    }

    /** The currency of the user's wallet. */
    public String getCurrency() {
        // The defaults "USD" and "$" are used until something writes these keys.
        return preferences.getString("currency", "USD");
    }

    public String getCurrencySymbol() {
        return preferences.getString("currencySymbol", "$");
    }

    /** The wallet balance last heard from the server, as a number. */
    public String getWalletBalance() {
        // Kept as text with default "0", so callers parse it before doing arithmetic.
        return preferences.getString("walletBalance", "0");
    }

    public void setWalletBalance(String balance) {
        preferences.edit().putString("walletBalance", balance).apply();
    }

    /**
     * Written here with apply like the other flags; no getter for it is in this class.
     */
    public void setWalletAvailable(boolean available) {
        preferences.edit().putBoolean("walletAvailable", available).apply();
    }

    /**
     * The key is "ipAddress" although the method names spell it otherwise; the setter below uses
     * the same key.
     */
    public String getIpAdress() {
        return preferences.getString("ipAddress", null);
    }

    public void setIpAdress(String ip) {
        preferences.edit().putString("ipAddress", ip).apply();
    }

    public String getCity() {
        return preferences.getString("city", null);
    }

    public void setCity(String city) {
        preferences.edit().putString("city", city).apply();
    }

    public String getCountry() {
        return preferences.getString("country", null);
    }

    public void setCountry(String country) {
        preferences.edit().putString("country", country).apply();
    }

    /** Keeps where the device last was. */
    public void setCurrentLocation(Location location) {
        // Each coordinate is kept as text through String.valueOf, so a latitude of 12.5 is stored
        // as "12.5". location must not be null.
        preferences.edit().putString("latitude", String.valueOf(location.getLatitude()))
                .putString("longitude", String.valueOf(location.getLongitude())).apply();
    }

    /** The server no longer knows the session: the user is signed out. */
    public void sessionExpired(Context context) {
        // Only these three keys are removed, so getApiToken and getUserId return null afterwards
        // and the user reads as a guest.
        preferences.edit().remove("apiToken").remove("userId").remove("userName").apply();
    }
}
