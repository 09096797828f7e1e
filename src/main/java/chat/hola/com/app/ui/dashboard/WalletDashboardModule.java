/*
 * Binds WalletDashboardPresenter as the contract's Presenter, with one instance per fragment
 * scope.
 */
package chat.hola.com.app.ui.dashboard;

import chat.hola.com.app.dagger.FragmentScoped;

import dagger.Binds;

@dagger.Module
public interface WalletDashboardModule {
    @FragmentScoped
    @Binds
    WalletDashboardContract.Presenter presenter(WalletDashboardPresenter presenter);
}
