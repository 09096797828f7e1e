/*
 * Binds ValidatePresenter as the ValidateContract.Presenter, one instance per activity scope.
 */
package chat.hola.com.app.ui.validate;

import com.appscrip.myapplication.injection.scope.ActivityScoped;

import dagger.Binds;

@dagger.Module
public interface ValidateModule {

    @ActivityScoped
    @Binds
    ValidateContract.Presenter validatePresenter(ValidatePresenter presenter);
}
