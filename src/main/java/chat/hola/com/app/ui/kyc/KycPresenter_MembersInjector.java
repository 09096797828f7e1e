/*
 * Fills the three dependency fields of an existing KycPresenter. injectMembers reads one value
 * from each provider and passes it to a static setter that assigns the field directly, so those
 * fields must not be private. KycPresenter_Factory calls the same setters right after constructing
 * a presenter.
 */
package chat.hola.com.app.ui.kyc;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KycPresenter_MembersInjector implements MembersInjector<KycPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public KycPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<HowdooService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call returns a new injector that holds only the providers, not resolved values.
   */
  public static MembersInjector<KycPresenter> create(Provider<Context> contextProvider,
      Provider<HowdooService> serviceProvider, Provider<SessionManager> sessionManagerProvider) {
    return new KycPresenter_MembersInjector(contextProvider, serviceProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(KycPresenter instance) {
    // Every call to injectMembers asks each provider again, so whether instances are shared
    // depends on how the provider is scoped.
    injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Assigns with no null check, so a null context is stored as given.
   */
  public static void injectContext(KycPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectService(KycPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectSessionManager(KycPresenter instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
