/*
 * Makes ProfileStoryFrag injectable. The subcomponent builder is bound into dagger-android's
 * factory map under the fragment's class, so an injection request from ProfileStoryFrag builds a
 * subcomponent that supplies ProfileStoryModule's bindings.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;
import chat.hola.com.app.profileScreen.profile_story.ProfileStoryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LandingModule_ProfileStoryFrag.ProfileStoryFragSubcomponent.class)
public abstract class LandingModule_ProfileStoryFrag {
    private LandingModule_ProfileStoryFrag() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProfileStoryFrag.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ProfileStoryFragSubcomponent.Builder builder);

    /**
     * A fresh subcomponent is built on each injection, so scoped objects from ProfileStoryModule
     * are created once for each fragment instance and not shared between instances.
     */
    @FragmentScoped
    @Subcomponent(modules = ProfileStoryModule.class)
    public interface ProfileStoryFragSubcomponent extends AndroidInjector<ProfileStoryFrag> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileStoryFrag> {
        }
    }
}
