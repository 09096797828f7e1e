/*
 * Sets the presenter's two @Inject fields, the session manager and the service, from providers.
 * injectMembers reads each provider once per call. The static methods each assign one field
 * directly, which relies on the fields being package-private and in the same package.
 */
package chat.hola.com.app.ui.withdraw.method;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawMethodPresenter_MembersInjector implements MembersInjector<WithdrawMethodPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<HowdooService> serviceProvider;

  public WithdrawMethodPresenter_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> serviceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<WithdrawMethodPresenter> create(
      Provider<SessionManager> sessionManagerProvider, Provider<HowdooService> serviceProvider) {
    return new WithdrawMethodPresenter_MembersInjector(sessionManagerProvider, serviceProvider);
  }

  /**
   * Direct field assignment; any value passed, null included, is stored as is.
   */
  public static void injectSessionManager(WithdrawMethodPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectService(WithdrawMethodPresenter instance, HowdooService service) {
    instance.service = service;
  }

  @Override
  public void injectMembers(WithdrawMethodPresenter instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectService(instance, serviceProvider.get());
  }
}
