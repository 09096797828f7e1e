/*
 * Lets the payment gateways component get a Loader from PaymentGatewaysUtilModule.provideLoader.
 * get() resolves the PaymentGatewaysActivity and hands it with the module to the static proxy,
 * which holds the module call and the null check.
 */
package chat.hola.com.app.ui.paymentgateway;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Loader by passing the current activity into the module's provideLoader.
 */
public final class PaymentGatewaysUtilModule_ProvideLoaderFactory implements Factory<Loader> {
    private final PaymentGatewaysUtilModule module;

    /**
     * Despite the name, this provider yields the PaymentGatewaysActivity itself, which becomes
     * provideLoader's argument.
     */
    private final Provider<PaymentGatewaysActivity> contextProvider;

    public PaymentGatewaysUtilModule_ProvideLoaderFactory(PaymentGatewaysUtilModule module,
                                                   Provider<PaymentGatewaysActivity> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Loader get() {
        // The activity is resolved at the moment of each call, not when the factory is built.
        return proxyProvideLoader(module, contextProvider.get());
    }

    /**
     * Static counterpart to the constructor, storing the same module and provider.
     */
    public static PaymentGatewaysUtilModule_ProvideLoaderFactory create(PaymentGatewaysUtilModule module,
                                                                 Provider<PaymentGatewaysActivity> contextProvider) {
        return new PaymentGatewaysUtilModule_ProvideLoaderFactory(module, contextProvider);
    }

    public static Loader proxyProvideLoader(PaymentGatewaysUtilModule instance, PaymentGatewaysActivity context) {
        // A @Provides method without @Nullable must not return null. A null result throws with
        // this message.
        return Preconditions.checkNotNull(instance.provideLoader(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
