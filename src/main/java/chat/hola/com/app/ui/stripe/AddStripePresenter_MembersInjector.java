/*
 * Fills the three injected fields of an already constructed AddStripePresenter. injectMembers
 * pulls one value from each provider and passes it to the static setters, which write straight
 * into the presenter's fields. AddStripePresenter_Factory also calls these setters after
 * constructing a presenter, so both paths set the fields the same way.
 */
package chat.hola.com.app.ui.stripe;

import android.content.Context;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStripePresenter_MembersInjector implements MembersInjector<AddStripePresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<HowdooService> serviceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public AddStripePresenter_MembersInjector(
            Provider<Context> contextProvider,
            Provider<HowdooService> serviceProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public void injectMembers(AddStripePresenter instance) {
        // Each call fetches values from the providers again and overwrites what the fields held,
        // so injecting twice replaces the earlier values.
        injectContext(instance, contextProvider.get());
        injectService(instance, serviceProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    public static MembersInjector<AddStripePresenter> create(
            Provider<Context> contextProvider,
            Provider<HowdooService> serviceProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new AddStripePresenter_MembersInjector(
                contextProvider, serviceProvider, sessionManagerProvider);
    }

    /**
     * Writes the field directly, so the field must be visible from this package; a null argument
     * is stored as is.
     */
    public static void injectContext(AddStripePresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectService(AddStripePresenter instance, HowdooService service) {
        instance.service = service;
    }

    public static void injectSessionManager(AddStripePresenter instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
