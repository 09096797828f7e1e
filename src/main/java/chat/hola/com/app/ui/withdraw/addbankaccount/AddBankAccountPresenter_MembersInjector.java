/*
 * Fills the three injectable fields of an AddBankAccountPresenter (service, sessionApiCall and
 * sessionManager) from providers handed in when the injector is built. injectMembers pulls one
 * value from each provider on every call, in service, session-call, session-manager order, and
 * passes each to a static setter that writes the field directly. The static setters can also be
 * called on their own to set a single field.
 */
package chat.hola.com.app.ui.withdraw.addbankaccount;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankAccountPresenter_MembersInjector implements MembersInjector<AddBankAccountPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionApiCall> sessionApiCallProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AddBankAccountPresenter_MembersInjector(Provider<HowdooService> serviceProvider,
      Provider<SessionApiCall> sessionApiCallProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionApiCallProvider = sessionApiCallProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AddBankAccountPresenter> create(
      Provider<HowdooService> serviceProvider, Provider<SessionApiCall> sessionApiCallProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AddBankAccountPresenter_MembersInjector(serviceProvider, sessionApiCallProvider,
        sessionManagerProvider);
  }

  public static void injectService(AddBankAccountPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectSessionApiCall(AddBankAccountPresenter instance,
      SessionApiCall sessionApiCall) {
    instance.sessionApiCall = sessionApiCall;
  }

  public static void injectSessionManager(AddBankAccountPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @Override
  public void injectMembers(AddBankAccountPresenter instance) {
    // Nothing here caches what get() returns, so injecting two presenters asks every provider
    // twice; whether they share instances depends on each provider's binding.
    injectService(instance, serviceProvider.get());
    injectSessionApiCall(instance, sessionApiCallProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }
}
