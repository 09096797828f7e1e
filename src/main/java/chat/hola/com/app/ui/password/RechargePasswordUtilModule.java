/*
 * Supplies a Loader built on the recharge-password activity, one per activity scope.
 */
package chat.hola.com.app.ui.password;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Provides;

@dagger.Module
public class RechargePasswordUtilModule {

    @Provides
    @ActivityScoped
    Loader provideLoader(RechargePasswordActivity activity) {
        return new Loader(activity);
    }
}
