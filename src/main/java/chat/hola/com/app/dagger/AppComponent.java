/*
 * Root Dagger component: it joins the android injection support, app bindings, network bindings
 * and per-activity subcomponents, and it injects AppController.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.AppController;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The app's graph. AppController builds it in onCreate; every activity and fragment is injected
 * through the subcomponents that ActivityBindingModule registers.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, NetworkModule.class,
        ActivityBindingModule.class})
public interface AppComponent extends AndroidInjector<AppController> {

    // AndroidInjector.Builder supplies seedInstance, which binds the AppController that
    // AppModule's Context binding relies on.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<AppController> {
    }
}
