/*
 * Builds RechargePresenter instances for injection. get() creates a presenter with the no-argument
 * constructor. It then sets the presenter's service and session manager from the two providers,
 * using the members injector's static setters.
 */
package chat.hola.com.app.ui.recharge;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RechargePresenter_Factory(
      Provider<HowdooService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public RechargePresenter get() {
    // Each call makes a new presenter and asks both providers again.
    RechargePresenter instance = new RechargePresenter();
    RechargePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    RechargePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static RechargePresenter_Factory create(
      Provider<HowdooService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
    return new RechargePresenter_Factory(serviceProvider, sessionManagerProvider);
  }

  /**
   * Returns a presenter with neither field set, so the caller must supply service and
   * sessionManager before any request.
   */
  public static RechargePresenter newRechargePresenter() {
    return new RechargePresenter();
  }
}
