/*
 * Provides a Loader built on the RechargeActivity, shared within the activity scope.
 */
package chat.hola.com.app.ui.recharge;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Module;
import dagger.Provides;

@Module
public class RechargeUtilModule {

    @ActivityScoped
    @Provides
    Loader provideLoader(RechargeActivity context) {
        return new Loader(context);
    }

}
