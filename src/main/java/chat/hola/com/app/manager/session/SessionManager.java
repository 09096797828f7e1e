package chat.hola.com.app.manager.session;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The signed-in user's session and settings, kept in the app's shared preferences. One instance
 * for the whole app.
 */
@Singleton
public class SessionManager {

    private final SharedPreferences preferences;

    @Inject
    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }
}
