/*
 * Lets Dagger supply AddStripePresenter wherever AddStripeContract.Presenter is injected, one per
 * activity scope.
 */
package chat.hola.com.app.ui.stripe;

import com.appscrip.myapplication.injection.scope.ActivityScoped;

import dagger.Binds;

@dagger.Module
public interface AddStripeModule {

    @ActivityScoped
    @Binds
    AddStripeContract.Presenter presenter(AddStripePresenter presenter);
}
