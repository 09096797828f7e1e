/*
 * Adapts PaymentGatewaysUtilModule.providePaymentGateways to Dagger's Factory interface. get()
 * passes the stored module to the static proxy, which calls the module and rejects a null list.
 */
package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.models.PaymentGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Calls the module for the list. The module returns a new empty ArrayList each time, so sharing
 * depends entirely on the activity scope.
 */
public final class PaymentGatewaysUtilModule_ProvidePaymentGatewaysFactory implements Factory<List<PaymentGateway>> {
    private final PaymentGatewaysUtilModule module;

    public PaymentGatewaysUtilModule_ProvidePaymentGatewaysFactory(PaymentGatewaysUtilModule module) {
        this.module = module;
    }

    @Override
    public List<PaymentGateway> get() {
        // Each call goes through to the module; this factory keeps no list of its own.
        return proxyProvidePaymentGateways(module);
    }

    /**
     * Static counterpart to the constructor; it stores only the module.
     */
    public static PaymentGatewaysUtilModule_ProvidePaymentGatewaysFactory create(PaymentGatewaysUtilModule module) {
        return new PaymentGatewaysUtilModule_ProvidePaymentGatewaysFactory(module);
    }

    public static List<PaymentGateway> proxyProvidePaymentGateways(PaymentGatewaysUtilModule instance) {
        // A @Provides method without @Nullable must not return null. A null result throws with
        // this message.
        return Preconditions.checkNotNull(instance.providePaymentGateways(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
