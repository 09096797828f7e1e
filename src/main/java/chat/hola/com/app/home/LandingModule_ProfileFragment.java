/*
 * Registers how ProfileFragment gets injected. Its subcomponent builder is bound into the
 * class-keyed map of injector factories, and the dispatching injector uses it to build a
 * subcomponent that applies ProfileModule for that fragment.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.profile.ProfileFragment;
import chat.hola.com.app.home.profile.ProfileModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LandingModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class LandingModule_ProfileFragment {
    private LandingModule_ProfileFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ProfileFragmentSubcomponent.Builder builder);

    /**
     * FragmentScoped objects from ProfileModule live exactly as long as one such subcomponent,
     * which serves one fragment instance.
     */
    @FragmentScoped
    @Subcomponent(modules = ProfileModule.class)
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {
        }
    }
}
