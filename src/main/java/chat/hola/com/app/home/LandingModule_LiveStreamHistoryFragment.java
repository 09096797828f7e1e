/*
 * Registers the injector for LiveStreamHistoryFragment. The subcomponent builder is bound into
 * dagger-android's factory map under the fragment class, so an injection request from that
 * fragment builds a subcomponent that supplies LiveStreamHistoryModule's bindings.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryFragment;
import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LandingModule_LiveStreamHistoryFragment.LiveStreamHistoryFragmentSubcomponent.class)
public abstract class LandingModule_LiveStreamHistoryFragment {
    /**
     * The private constructor stops anyone from instantiating the module; Dagger reads only its
     * abstract declarations.
     */
    private LandingModule_LiveStreamHistoryFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(LiveStreamHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LiveStreamHistoryFragmentSubcomponent.Builder builder);

    /**
     * Bindings marked FragmentScoped in the module are created once per subcomponent, so each is
     * created once per injected fragment.
     */
    @FragmentScoped
    @Subcomponent(modules = LiveStreamHistoryModule.class)
    public interface LiveStreamHistoryFragmentSubcomponent extends AndroidInjector<LiveStreamHistoryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveStreamHistoryFragment> {
        }
    }
}
