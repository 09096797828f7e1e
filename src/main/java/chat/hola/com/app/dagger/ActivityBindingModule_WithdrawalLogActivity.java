/*
 * Registers an injector factory for WithdrawalLogActivity in Dagger's class-keyed map. The factory
 * is backed by an activity-scoped subcomponent that pulls in WithdrawalLogModule and
 * WithdrawalLogUtilModule.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogActivity;
import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogModule;
import chat.hola.com.app.ui.withdraw.withdrawallog.WithdrawalLogUtilModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_WithdrawalLogActivity.WithdrawalLogActivitySubcomponent.class)
public abstract class ActivityBindingModule_WithdrawalLogActivity {

    /**
     * The private constructor keeps the module from being instantiated, since Dagger only reads
     * its abstract bindings.
     */
    private ActivityBindingModule_WithdrawalLogActivity() {
    }

    /**
     * Binding the subcomponent builder under the activity's class key lets the Android injector
     * look up this factory when the activity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(WithdrawalLogActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WithdrawalLogActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = {WithdrawalLogModule.class, WithdrawalLogUtilModule.class})
    public interface WithdrawalLogActivitySubcomponent extends AndroidInjector<WithdrawalLogActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WithdrawalLogActivity> {
        }
    }

}
