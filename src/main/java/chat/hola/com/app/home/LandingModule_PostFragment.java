/*
 * Wires PostFragment into dagger-android. The subcomponent builder is stored in the injector
 * factory map keyed by PostFragment's class, so injecting that fragment builds a subcomponent with
 * PostModule's bindings.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.socialDetail.PostFragment;
import chat.hola.com.app.socialDetail.PostModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LandingModule_PostFragment.PostFragmentSubcomponent.class)
public abstract class LandingModule_PostFragment {
    private LandingModule_PostFragment() {
    }

    /**
     * A second entry with the same class key elsewhere in the graph would make Dagger reject the
     * map at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(PostFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PostFragmentSubcomponent.Builder builder);

    @FragmentScoped
    @Subcomponent(modules = PostModule.class)
    public interface PostFragmentSubcomponent extends AndroidInjector<PostFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PostFragment> {
        }
    }
}
