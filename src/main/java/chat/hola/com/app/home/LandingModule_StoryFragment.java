/*
 * Gives StoryFragment its injector. The subcomponent builder sits in the class-keyed injector
 * factory map, and dagger-android uses it to build a subcomponent that applies StoryModule
 * whenever that fragment is injected.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.profileScreen.story.StoryFragment;
import chat.hola.com.app.profileScreen.story.StoryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LandingModule_StoryFragment.StoryFragmentSubcomponent.class)
public abstract class LandingModule_StoryFragment {
    private LandingModule_StoryFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(StoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StoryFragmentSubcomponent.Builder builder);

    /**
     * Fragment scope limits StoryModule's scoped bindings to a single subcomponent, and so to a
     * single injected fragment.
     */
    @FragmentScoped
    @Subcomponent(modules = StoryModule.class)
    public interface StoryFragmentSubcomponent extends AndroidInjector<StoryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StoryFragment> {
        }
    }
}
