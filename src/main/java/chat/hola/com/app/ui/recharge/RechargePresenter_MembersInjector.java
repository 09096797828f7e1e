/*
 * Fills the two injected fields of an existing RechargePresenter, service and sessionManager.
 * injectMembers takes one value from each provider and assigns it through the static setters. The
 * factory also calls these setters directly.
 */
package chat.hola.com.app.ui.recharge;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePresenter_MembersInjector implements MembersInjector<RechargePresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RechargePresenter_MembersInjector(
      Provider<HowdooService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<RechargePresenter> create(
      Provider<HowdooService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
    return new RechargePresenter_MembersInjector(serviceProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(RechargePresenter instance) {
    // Both values are fetched on every call, so injecting twice replaces the earlier ones.
    injectService(instance, serviceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the presenter's package.
   */
  public static void injectService(RechargePresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectSessionManager(
      RechargePresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
