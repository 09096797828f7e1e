/*
 * Puts a session manager into a card presenter's field after the presenter exists, rather than
 * through its constructor. injectMembers takes the manager from the stored provider, and the
 * static method sets it from a value the caller already has.
 */
package chat.hola.com.app.ui.cards;

import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPresenter_MembersInjector implements MembersInjector<CardPresenter> {
  private final Provider<SessionManager> sessionManagerProvider;

  public CardPresenter_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CardPresenter> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new CardPresenter_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(CardPresenter instance) {
    // The provider is asked again on every call. Presenters get one shared manager only if that
    // binding is scoped.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(CardPresenter instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
