/*
 * Makes Dagger supply WithdrawDetailPresenter wherever the contract's Presenter is requested,
 * keeping one instance per activity scope.
 */
package chat.hola.com.app.ui.withdraw.detail;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public interface WithdrawDetailModule {
    @ActivityScoped
    @Binds
    WithdrawDetailContract.Presenter presenter(WithdrawDetailPresenter presenter);
}
