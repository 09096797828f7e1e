/*
 * Tells Dagger how to inject ChannelFragment. The subcomponent's builder is bound into
 * dagger-android's map of injector factories, keyed by the fragment class. When the fragment asks
 * to be injected, the dispatching injector finds that builder and creates a subcomponent that
 * applies ChannelModule.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.profileScreen.channel.ChannelFragment;
import chat.hola.com.app.profileScreen.channel.ChannelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LandingModule_ChannelFragment.ChannelFragmentSubcomponent.class)
public abstract class LandingModule_ChannelFragment {
    private LandingModule_ChannelFragment() {
    }

    /**
     * The key has to be the concrete fragment class, because injection looks up the factory by the
     * runtime class of the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ChannelFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ChannelFragmentSubcomponent.Builder builder);

    @FragmentScoped
    @Subcomponent(modules = ChannelModule.class)
    public interface ChannelFragmentSubcomponent extends AndroidInjector<ChannelFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChannelFragment> {
        }
    }
}
