/*
 * Builds ValidatePresenter objects: get() calls the no-argument constructor, then sets the
 * context, service and session manager fields in that order through
 * ValidatePresenter_MembersInjector's static setters. The three providers are held from
 * construction and read again on every get(). Each call therefore yields a new presenter unless
 * the caller caches it.
 */
package chat.hola.com.app.ui.validate;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidatePresenter_Factory implements Factory<ValidatePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<HowdooService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ValidatePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ValidatePresenter get() {
    // The fields are set only after construction, so the presenter's constructor cannot use
    // context, service or sessionManager.
    ValidatePresenter instance = newValidatePresenter();
    ValidatePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    ValidatePresenter_MembersInjector.injectService(instance, serviceProvider.get());
    ValidatePresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static ValidatePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<HowdooService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ValidatePresenter_Factory(contextProvider, serviceProvider, sessionManagerProvider);
  }

  public static ValidatePresenter newValidatePresenter() {
    return new ValidatePresenter();
  }
}
