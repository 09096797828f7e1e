/*
 * Builds WalletDashboardPresenter for Dagger. It creates the presenter with its no-argument
 * constructor and then sets the service and session manager fields through the members injector,
 * so both fields are still null inside the constructor.
 */
package chat.hola.com.app.ui.dashboard;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDashboardPresenter_Factory implements Factory<WalletDashboardPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public WalletDashboardPresenter_Factory(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WalletDashboardPresenter get() {
    // Both providers are read again on every get, so each call returns a new presenter; any
    // scoping is applied by the component that wraps this factory.
    WalletDashboardPresenter instance = newWalletDashboardPresenter();
    WalletDashboardPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    WalletDashboardPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static WalletDashboardPresenter_Factory create(
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new WalletDashboardPresenter_Factory(serviceProvider, sessionManagerProvider);
  }

  public static WalletDashboardPresenter newWalletDashboardPresenter() {
    return new WalletDashboardPresenter();
  }
}
