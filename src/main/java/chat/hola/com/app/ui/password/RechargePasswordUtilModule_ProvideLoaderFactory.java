/*
 * Lets the recharge password component get a Loader from RechargePasswordUtilModule.provideLoader,
 * built on RechargePasswordActivity. get() resolves the activity and passes it with the module to
 * the static proxy. The proxy makes the module call and rejects a null Loader.
 */
package chat.hola.com.app.ui.password;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargePasswordUtilModule_ProvideLoaderFactory implements Factory<Loader> {
    private final RechargePasswordUtilModule module;

    /**
     * Despite the name, this provider yields the RechargePasswordActivity that is passed to
     * provideLoader.
     */
    private final Provider<RechargePasswordActivity> contextProvider;

    public RechargePasswordUtilModule_ProvideLoaderFactory(RechargePasswordUtilModule module,
            Provider<RechargePasswordActivity> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Loader get() {
        // This factory caches nothing. Each call fetches the activity from contextProvider and
        // builds a new Loader.
        return proxyProvideLoader(module, contextProvider.get());
    }

    /**
     * Static counterpart to the constructor. Both store the same module and provider, and nothing
     * is resolved at construction.
     */
    public static RechargePasswordUtilModule_ProvideLoaderFactory create(
            RechargePasswordUtilModule module,
            Provider<RechargePasswordActivity> contextProvider) {
        return new RechargePasswordUtilModule_ProvideLoaderFactory(module, contextProvider);
    }

    public static Loader proxyProvideLoader(RechargePasswordUtilModule instance,
            RechargePasswordActivity context) {
        // provideLoader must not return null. A null result throws NullPointerException with this
        // message instead of reaching the caller.
        return Preconditions.checkNotNull(instance.provideLoader(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
