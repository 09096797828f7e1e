/*
 * Provides the injection path for PopularFragment. Binding the subcomponent builder into the
 * class-keyed factory map lets the dispatching injector create, per injection, a subcomponent that
 * draws on PopularModule.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.popular.PopularFragment;
import chat.hola.com.app.home.popular.PopularModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LandingModule_PopularFragment.PopularFragmentSubcomponent.class)
public abstract class LandingModule_PopularFragment {
    private LandingModule_PopularFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PopularFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PopularFragmentSubcomponent.Builder builder);

    /**
     * The fragment scope keeps PopularModule's scoped objects tied to one subcomponent, so each is
     * tied to one fragment instance and is not reused across fragments.
     */
    @FragmentScoped
    @Subcomponent(modules = PopularModule.class)
    public interface PopularFragmentSubcomponent extends AndroidInjector<PopularFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PopularFragment> {
        }
    }
}
