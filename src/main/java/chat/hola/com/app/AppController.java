package chat.hola.com.app;

import chat.hola.com.app.dagger.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

/**
 * The application: it builds the app's Dagger graph when it starts and is reachable from
 * everywhere through {@link #getInstance()}.
 */
public class AppController extends DaggerApplication {

    private static AppController mInstance;

    public static AppController getInstance() {
        return mInstance;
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
