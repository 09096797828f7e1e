/*
 * Supplies KycPresenter wherever KycContract.Presenter is injected, sharing one instance per
 * activity scope.
 */
package chat.hola.com.app.ui.kyc;

import com.appscrip.myapplication.injection.scope.ActivityScoped;

import dagger.Binds;

@dagger.Module
public interface KycModule {

  @ActivityScoped
  @Binds
  KycContract.Presenter kycPresenter(KycPresenter presenter);
}
