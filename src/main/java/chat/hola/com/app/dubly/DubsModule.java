/*
 * Gives Dagger an injector for each sound-list fragment, each in its own fragment scope. An object
 * marked fragment-scoped, such as the list model, is made once per fragment and shared only within
 * that fragment.
 */
package chat.hola.com.app.dubly;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.dublycategory.fagments.DubFragment;
import chat.hola.com.app.dublycategory.favourite.DubFavFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The sound lists DubsActivity shows; each has its own list and model.
 */
@Module
public abstract class DubsModule {

    @FragmentScoped
    @ContributesAndroidInjector
    abstract DubFragment dubFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract DubFavFragment dubFavFragment();
}
