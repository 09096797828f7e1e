/*
 * Sets BankDetailPresenter's two injected fields, the session manager and the service, on an
 * instance that already exists. injectMembers reads each provider once, the session manager first.
 * The static setters let the factory fill one field at a time without building this injector. Both
 * setters write package-private fields directly, so those fields must stay visible within this
 * package.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankDetailPresenter_MembersInjector implements MembersInjector<BankDetailPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<HowdooService> serviceProvider;

  public BankDetailPresenter_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> serviceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<BankDetailPresenter> create(
      Provider<SessionManager> sessionManagerProvider, Provider<HowdooService> serviceProvider) {
    return new BankDetailPresenter_MembersInjector(sessionManagerProvider, serviceProvider);
  }

  public static void injectSessionManager(BankDetailPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectService(BankDetailPresenter instance, HowdooService service) {
    instance.service = service;
  }

  @Override
  public void injectMembers(BankDetailPresenter instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectService(instance, serviceProvider.get());
  }
}
