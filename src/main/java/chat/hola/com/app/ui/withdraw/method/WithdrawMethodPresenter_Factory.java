/*
 * Builds WithdrawMethodPresenter instances. get() calls the no-argument constructor, then sets the
 * session manager and service fields through the presenter's members injector. create and the
 * constructor only store the two providers.
 */
package chat.hola.com.app.ui.withdraw.method;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawMethodPresenter_Factory implements Factory<WithdrawMethodPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<HowdooService> serviceProvider;

  public WithdrawMethodPresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> serviceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WithdrawMethodPresenter get() {
    // The constructor takes no arguments, so both fields are set after construction. Each call to
    // get() builds a new presenter and reads each provider once.
    WithdrawMethodPresenter instance = newWithdrawMethodPresenter();
    WithdrawMethodPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    WithdrawMethodPresenter_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static WithdrawMethodPresenter_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<HowdooService> serviceProvider) {
    return new WithdrawMethodPresenter_Factory(sessionManagerProvider, serviceProvider);
  }

  /**
   * Bare construction with neither field set; callers must inject the members before using the
   * presenter.
   */
  public static WithdrawMethodPresenter newWithdrawMethodPresenter() {
    return new WithdrawMethodPresenter();
  }
}
