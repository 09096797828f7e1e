/*
 * Builds PaymentGatewaysPresenter instances for injection. get creates a presenter with the
 * no-argument constructor, then sets its service and session manager fields through the
 * presenter's members injector. Every get call builds a new presenter, so any sharing comes from
 * the scope of the binding that uses this factory.
 */
package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentGatewaysPresenter_Factory implements Factory<PaymentGatewaysPresenter> {
    private final Provider<HowdooService> serviceProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public PaymentGatewaysPresenter_Factory(Provider<HowdooService> serviceProvider,
                                            Provider<SessionManager> sessionManagerProvider) {
        this.serviceProvider = serviceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public PaymentGatewaysPresenter get() {
        // The fields are set only after the constructor has run, so service and sessionManager are
        // still null inside the constructor.
        PaymentGatewaysPresenter instance = newPaymentGatewaysPresenter();
        PaymentGatewaysPresenter_MembersInjector.injectService(instance, serviceProvider.get());
        PaymentGatewaysPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
    }

    public static PaymentGatewaysPresenter_Factory create(Provider<HowdooService> serviceProvider,
                                                          Provider<SessionManager> sessionManagerProvider) {
        return new PaymentGatewaysPresenter_Factory(serviceProvider, sessionManagerProvider);
    }

    /**
     * Builds a bare presenter whose injected fields stay unset until someone injects them.
     */
    public static PaymentGatewaysPresenter newPaymentGatewaysPresenter() {
        return new PaymentGatewaysPresenter();
    }
}
