/*
 * Registers the TagFragment injector. Its subcomponent builder is bound into the factory map keyed
 * by TagFragment's class, so injecting the fragment creates a subcomponent carrying TagModule's
 * bindings.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.profileScreen.tag.TagFragment;
import chat.hola.com.app.profileScreen.tag.TagModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LandingModule_TagFragment.TagFragmentSubcomponent.class)
public abstract class LandingModule_TagFragment {
    private LandingModule_TagFragment() {
    }

    /**
     * The injector finds this factory only when the fragment's runtime class matches the key
     * exactly; subclasses need their own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(TagFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TagFragmentSubcomponent.Builder builder);

    @FragmentScoped
    @Subcomponent(modules = TagModule.class)
    public interface TagFragmentSubcomponent extends AndroidInjector<TagFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TagFragment> {
        }
    }
}
