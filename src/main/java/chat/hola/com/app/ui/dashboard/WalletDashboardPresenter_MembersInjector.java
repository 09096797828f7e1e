/*
 * Assigns the HowdooService and SessionManager dependencies straight into the presenter's fields,
 * which therefore must be non-private and reachable from this package.
 */
package chat.hola.com.app.ui.dashboard;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletDashboardPresenter_MembersInjector implements MembersInjector<WalletDashboardPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public WalletDashboardPresenter_MembersInjector(Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<WalletDashboardPresenter> create(
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new WalletDashboardPresenter_MembersInjector(serviceProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(WalletDashboardPresenter instance) {
    // Pulls a fresh value from each provider on every call, service first and then session
    // manager, overwriting whatever the fields already held.
    injectService(instance, serviceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Static so the factory can set a field directly with a value it has already obtained, without
   * building an injector instance.
   */
  public static void injectService(WalletDashboardPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectSessionManager(WalletDashboardPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
