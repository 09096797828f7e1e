/*
 * Sets ValidatePresenter's context, service and sessionManager fields on an existing instance.
 * injectMembers reads one value from each held provider and passes them to the static setters.
 * ValidatePresenter_Factory also calls these setters directly after constructing a presenter, so
 * both paths set the same three fields in the same order.
 */
package chat.hola.com.app.ui.validate;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidatePresenter_MembersInjector implements MembersInjector<ValidatePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ValidatePresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ValidatePresenter> create(
      Provider<Context> contextProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ValidatePresenter_MembersInjector(contextProvider, serviceProvider, sessionManagerProvider);
  }

  /**
   * Each static setter only assigns one field, so it overwrites any earlier value and does not
   * reject null.
   */
  public static void injectContext(ValidatePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectService(ValidatePresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectSessionManager(ValidatePresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @Override
  public void injectMembers(ValidatePresenter instance) {
    // Calling injectMembers again on the same presenter replaces all three fields with values read
    // fresh from the providers.
    injectContext(instance, contextProvider.get());
    injectService(instance, serviceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }
}
