/*
 * Builds a BankDetailPresenter by calling its no-argument constructor and then setting its session
 * manager and service fields from the two providers. get() creates a fresh presenter on every
 * call, reading each provider once. The session manager is injected before the service, through
 * the static setters of BankDetailPresenter_MembersInjector.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankDetailPresenter_Factory implements Factory<BankDetailPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<HowdooService> serviceProvider;

  public BankDetailPresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> serviceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BankDetailPresenter get() {
    BankDetailPresenter instance = new BankDetailPresenter();
    BankDetailPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BankDetailPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static BankDetailPresenter_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<HowdooService> serviceProvider) {
    return new BankDetailPresenter_Factory(sessionManagerProvider, serviceProvider);
  }

  /**
   * Returns a presenter with both fields null; they must be injected before deleteBank is called,
   * or the service call fails.
   */
  public static BankDetailPresenter newBankDetailPresenter() {
    return new BankDetailPresenter();
  }
}
