package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.models.PaymentGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Calls the module for the list. The module returns a new empty ArrayList each time, so sharing
 * depends entirely on the activity scope.
 */
public final class PaymentGatewaysUtilModule_PaymentGatewaysFactory implements Factory<List<PaymentGateway>> {
    private final PaymentGatewaysUtilModule module;

    public PaymentGatewaysUtilModule_PaymentGatewaysFactory(PaymentGatewaysUtilModule module) {
        this.module = module;
    }

    @Override
    public List<PaymentGateway> get() {
        return proxyPaymentGateways(module);
    }

    public static PaymentGatewaysUtilModule_PaymentGatewaysFactory create(PaymentGatewaysUtilModule module) {
        return new PaymentGatewaysUtilModule_PaymentGatewaysFactory(module);
    }

    public static List<PaymentGateway> proxyPaymentGateways(PaymentGatewaysUtilModule instance) {
        // A @Provides method without @Nullable must not return null. A null result throws with
        // this message.
        return Preconditions.checkNotNull(instance.providePaymentGateways(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
