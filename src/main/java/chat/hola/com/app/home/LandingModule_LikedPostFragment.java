/*
 * Makes LikedPostFragment injectable through dagger-android. Its subcomponent builder sits in the
 * class-keyed factory map, and the dispatching injector uses it to build a subcomponent that wires
 * LikedPostModule into the fragment.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.profileScreen.liked.LikedPostFragment;
import chat.hola.com.app.profileScreen.liked.LikedPostModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LandingModule_LikedPostFragment.LikedPostFragmentSubcomponent.class)
public abstract class LandingModule_LikedPostFragment {
    private LandingModule_LikedPostFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(LikedPostFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LikedPostFragmentSubcomponent.Builder builder);

    /**
     * Dagger creates a new subcomponent on each injection, so FragmentScoped objects from
     * LikedPostModule belong to one fragment instance and are not shared with others.
     */
    @FragmentScoped
    @Subcomponent(modules = LikedPostModule.class)
    public interface LikedPostFragmentSubcomponent extends AndroidInjector<LikedPostFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LikedPostFragment> {
        }
    }
}
