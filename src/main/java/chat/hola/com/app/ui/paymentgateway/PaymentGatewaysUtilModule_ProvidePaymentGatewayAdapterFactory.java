/*
 * Builds the payment gateway list adapter by calling
 * PaymentGatewaysUtilModule.providePaymentGatewayAdapter. get() resolves the context, the typeface
 * manager and the gateway list in that order, then passes them with the module to the static
 * proxy. The proxy makes the one module call and rejects a null adapter. Because the proxy is
 * static, a caller with already-resolved values can build the adapter directly.
 */
package chat.hola.com.app.ui.paymentgateway;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.PaymentGateway;
import chat.hola.com.app.ui.adapter.PaymentGatewayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the adapter from a context, a TypefaceManager and the gateway list, each taken from its
 * own provider.
 */
public final class PaymentGatewaysUtilModule_ProvidePaymentGatewayAdapterFactory implements Factory<PaymentGatewayAdapter> {
    private final PaymentGatewaysUtilModule module;

    /**
     * Resolved on each get(). The context it yields is passed to the module unchanged.
     */
    private final Provider<Context> contextProvider;

    private final Provider<TypefaceManager> typefaceManagerProvider;

    /**
     * Supplies the list the adapter starts with. Its scope decides whether the adapter and other
     * injection sites share one list object.
     */
    private final Provider<List<PaymentGateway>> paymentGatewaysProvider;

    public PaymentGatewaysUtilModule_ProvidePaymentGatewayAdapterFactory(PaymentGatewaysUtilModule module,
                                                                  Provider<Context> contextProvider,
                                                                  Provider<TypefaceManager> typefaceManagerProvider,
                                                                  Provider<List<PaymentGateway>> paymentGatewaysProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
        this.paymentGatewaysProvider = paymentGatewaysProvider;
    }

    @Override
    public PaymentGatewayAdapter get() {
        // This factory creates a new adapter on every get(). Having only one adapter per activity
        // comes from the scoped wrapper around this factory, not from the factory itself. Because
        // the list is also activity-scoped, the adapter receives the same list instance the
        // activity holds.
        return proxyProvidePaymentGatewayAdapter(module, contextProvider.get(), typefaceManagerProvider.get(), paymentGatewaysProvider.get());
    }

    /**
     * Same result as the constructor. All four references are kept unresolved until get() is
     * called.
     */
    public static PaymentGatewaysUtilModule_ProvidePaymentGatewayAdapterFactory create(PaymentGatewaysUtilModule module,
                                                                                Provider<Context> contextProvider,
                                                                                Provider<TypefaceManager> typefaceManagerProvider,
                                                                                Provider<List<PaymentGateway>> paymentGatewaysProvider) {
        return new PaymentGatewaysUtilModule_ProvidePaymentGatewayAdapterFactory(module, contextProvider, typefaceManagerProvider, paymentGatewaysProvider);
    }

    /**
     * The arguments are not null-checked here. Only the module's return value is.
     */
    public static PaymentGatewayAdapter proxyProvidePaymentGatewayAdapter(PaymentGatewaysUtilModule instance,
                                                                   Context context,
                                                                   TypefaceManager typefaceManager,
                                                                   List<PaymentGateway> paymentGateways) {
        // A @Provides method without @Nullable must not return null. A null result throws with
        // this message.
        return Preconditions.checkNotNull(instance.providePaymentGatewayAdapter(context, typefaceManager, paymentGateways), "Cannot return null from a non-@Nullable @Provides method");
    }
}
