package chat.hola.com.app;

import chat.hola.com.app.dagger.DaggerAppComponent;
import chat.hola.com.app.manager.session.SessionManager;

import com.squareup.otto.Bus;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import javax.inject.Inject;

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
