/*
 * Fills the three dependency fields of a BankAccountPresenter that already exists. injectMembers
 * pulls one value from each provider and hands it to a static setter.
 * BankAccountPresenter_Factory.get uses the same static setters, so a presenter built by the
 * factory and one injected here end up with their fields set in the same way and the same order.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountPresenter_MembersInjector implements MembersInjector<BankAccountPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionApiCall> sessionApiCallProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public BankAccountPresenter_MembersInjector(Provider<HowdooService> serviceProvider,
      Provider<SessionApiCall> sessionApiCallProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionApiCallProvider = sessionApiCallProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(BankAccountPresenter instance) {
    injectService(instance, serviceProvider.get());
    injectSessionApiCall(instance, sessionApiCallProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static MembersInjector<BankAccountPresenter> create(
      Provider<HowdooService> serviceProvider, Provider<SessionApiCall> sessionApiCallProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BankAccountPresenter_MembersInjector(serviceProvider, sessionApiCallProvider, sessionManagerProvider);
  }

  /**
   * Assigns the field directly, so the field must be visible to this package. A null value is
   * stored as given, with no check.
   */
  public static void injectService(BankAccountPresenter instance, HowdooService service) {
    instance.service = service;
  }

  /**
   * Same direct assignment as injectService, applied to the session API call field.
   */
  public static void injectSessionApiCall(BankAccountPresenter instance,
      SessionApiCall sessionApiCall) {
    instance.sessionApiCall = sessionApiCall;
  }

  /**
   * Same direct assignment, applied to the session manager field.
   */
  public static void injectSessionManager(BankAccountPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
