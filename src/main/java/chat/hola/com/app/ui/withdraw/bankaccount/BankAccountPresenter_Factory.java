/*
 * Builds BankAccountPresenter objects for Dagger. get() first constructs the presenter with its
 * no-argument constructor, then sets its service, session API call and session manager fields
 * through the static methods of BankAccountPresenter_MembersInjector. Each get() asks every
 * provider for a value again, so what is shared depends on how those providers are scoped.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankAccountPresenter_Factory implements Factory<BankAccountPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionApiCall> sessionApiCallProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public BankAccountPresenter_Factory(Provider<HowdooService> serviceProvider,
      Provider<SessionApiCall> sessionApiCallProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionApiCallProvider = sessionApiCallProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BankAccountPresenter get() {
    // Construction must come first because the presenter takes no constructor arguments, so it
    // depends on the three injections below before use.
    BankAccountPresenter instance = newBankAccountPresenter();
    BankAccountPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    BankAccountPresenter_MembersInjector.injectSessionApiCall(instance, sessionApiCallProvider.get());
    BankAccountPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get() runs.
   */
  public static BankAccountPresenter_Factory create(Provider<HowdooService> serviceProvider,
      Provider<SessionApiCall> sessionApiCallProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BankAccountPresenter_Factory(serviceProvider, sessionApiCallProvider, sessionManagerProvider);
  }

  /**
   * A bare instance whose injected fields are still unset.
   */
  public static BankAccountPresenter newBankAccountPresenter() {
    return new BankAccountPresenter();
  }
}
