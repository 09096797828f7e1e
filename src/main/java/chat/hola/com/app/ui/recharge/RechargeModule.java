/*
 * Binds RechargeContract.Presenter to RechargePresenter for injection, with one instance per
 * fragment scope.
 */
package chat.hola.com.app.ui.recharge;

import chat.hola.com.app.dagger.FragmentScoped;

import dagger.Binds;
import dagger.Module;

@Module
public interface RechargeModule {

    @FragmentScoped
    @Binds
    RechargeContract.Presenter rechargePresenter(RechargePresenter presenter);
}
