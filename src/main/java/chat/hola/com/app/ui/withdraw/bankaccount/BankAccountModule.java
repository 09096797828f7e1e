/*
 * Binds BankAccountPresenter as the Presenter implementation, one per activity scope.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;

@dagger.Module
public interface BankAccountModule {
    @ActivityScoped
    @Binds
    BankAccountContract.Presenter presenter(BankAccountPresenter presenter);
}
