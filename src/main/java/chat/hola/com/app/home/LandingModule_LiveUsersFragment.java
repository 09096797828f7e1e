/*
 * Connects LiveUsersFragment to dependency injection. The subcomponent builder is placed in the
 * injector factory map under LiveUsersFragment's class, and dagger-android uses it to build a
 * subcomponent that applies LiveUsersModule whenever that fragment is injected.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.live.LiveUsersFragment;
import chat.hola.com.app.home.live.LiveUsersModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LandingModule_LiveUsersFragment.LiveUsersFragmentSubcomponent.class)
public abstract class LandingModule_LiveUsersFragment {
    private LandingModule_LiveUsersFragment() {
    }

    /**
     * Binds lets Dagger hand out the generated builder as the map's factory without a provider
     * body.
     */
    @Binds
    @IntoMap
    @ClassKey(LiveUsersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LiveUsersFragmentSubcomponent.Builder builder);

    @FragmentScoped
    @Subcomponent(modules = LiveUsersModule.class)
    public interface LiveUsersFragmentSubcomponent extends AndroidInjector<LiveUsersFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveUsersFragment> {
        }
    }
}
