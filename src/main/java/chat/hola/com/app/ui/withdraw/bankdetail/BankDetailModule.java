/*
 * Binds the presenter interface to BankDetailPresenter, with one instance per activity scope.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;

@dagger.Module
public interface BankDetailModule {

  @ActivityScoped
  @Binds
  BankDetailContract.Presenter presenter(BankDetailPresenter presenter);
}
