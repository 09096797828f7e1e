/*
 * Builds AddBankAccountPresenter instances for Dagger. get creates a presenter with the
 * no-argument constructor. It then fills in the service, session API call and session manager
 * through AddBankAccountPresenter_MembersInjector, asking each provider once per call. create only
 * wraps the three providers.
 */
package chat.hola.com.app.ui.withdraw.addbankaccount;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankAccountPresenter_Factory implements Factory<AddBankAccountPresenter> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionApiCall> sessionApiCallProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AddBankAccountPresenter_Factory(Provider<HowdooService> serviceProvider,
      Provider<SessionApiCall> sessionApiCallProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionApiCallProvider = sessionApiCallProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AddBankAccountPresenter get() {
    // Fields are injected after construction, so the presenter's constructor cannot rely on any of
    // them.
    AddBankAccountPresenter instance = newAddBankAccountPresenter();
    AddBankAccountPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    AddBankAccountPresenter_MembersInjector.injectSessionApiCall(instance, sessionApiCallProvider.get());
    AddBankAccountPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static AddBankAccountPresenter_Factory create(Provider<HowdooService> serviceProvider,
      Provider<SessionApiCall> sessionApiCallProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AddBankAccountPresenter_Factory(serviceProvider, sessionApiCallProvider, sessionManagerProvider);
  }

  /**
   * Returns a bare presenter with nothing injected; a caller using it alone must inject the three
   * fields itself.
   */
  public static AddBankAccountPresenter newAddBankAccountPresenter() {
    return new AddBankAccountPresenter();
  }
}
