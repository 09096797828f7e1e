/*
 * Dagger factory that builds AddStripePresenter. get creates the presenter with its no-argument
 * constructor, then sets its context, service and session manager fields from the three providers,
 * in that order. Each get call asks the providers again, so whether instances are shared depends
 * on the providers passed in, not on this class.
 */
package chat.hola.com.app.ui.stripe;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStripePresenter_Factory implements Factory<AddStripePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AddStripePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AddStripePresenter get() {
    // Fields are set only after construction, so the presenter's constructor cannot rely on them.
    AddStripePresenter instance = newAddStripePresenter();
    AddStripePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    AddStripePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    AddStripePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static AddStripePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AddStripePresenter_Factory(contextProvider, serviceProvider, sessionManagerProvider);
  }

  /**
   * Returns a presenter without injection; its context, service and session manager fields stay
   * unset.
   */
  public static AddStripePresenter newAddStripePresenter() {
    return new AddStripePresenter();
  }
}
