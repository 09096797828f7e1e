package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.profileScreen.liked.LikedPostFragment;
import chat.hola.com.app.profileScreen.liked.LikedPostModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Binds the subcomponent that injects LikedPostFragment, building a new FragmentScoped graph from
 * LikedPostModule for every fragment instance injected.
 */
@dagger.Module(subcomponents = LandingModule_LikedPostFragment.LikedPostFragmentSubcomponent.class)
public abstract class LandingModule_LikedPostFragment {
    private LandingModule_LikedPostFragment() {
    }

    @FragmentScoped
    @Subcomponent(modules = LikedPostModule.class)
    public interface LikedPostFragmentSubcomponent extends AndroidInjector<LikedPostFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LikedPostFragment> {
        }
    }
}
