package chat.hola.com.app.dagger;

import android.content.Context;

import chat.hola.com.app.AppController;

import dagger.Binds;
import dagger.Module;

/**
 * App-wide bindings that no class can declare itself. SessionManager, TypefaceManager and
 * SessionApiCall are @Singleton classes with @Inject constructors.
 */
@Module
public interface AppModule {

    /** The application is the Context that the modules and adapters ask for. */
    @Binds
    Context context(AppController appController);
}
