/*
 * Makes the Loader for the withdrawal-detail screen. get() resolves the WithdawDetailActivity from
 * contextProvider and hands it, with the module, to the static proxy, which calls
 * WithdrawDetailUtilModule.provideLoader and throws if it returns null. create() builds the
 * factory without touching the provider, so the activity is needed only once get() runs.
 */
package chat.hola.com.app.ui.withdraw.detail;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawDetailUtilModule_ProvideLoaderFactory implements Factory<Loader> {
    /**
     * The module whose provideLoader builds the Loader; it is kept for the factory's whole life.
     */
    private final WithdrawDetailUtilModule module;

    /**
     * Despite its name, this provider yields the activity itself, which the loader is built with.
     */
    private final Provider<WithdawDetailActivity> contextProvider;

    public WithdrawDetailUtilModule_ProvideLoaderFactory(
            WithdrawDetailUtilModule module, Provider<WithdawDetailActivity> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Loader get() {
        return proxyProvideLoader(module, contextProvider.get());
    }

    public static WithdrawDetailUtilModule_ProvideLoaderFactory create(
            WithdrawDetailUtilModule module, Provider<WithdawDetailActivity> contextProvider) {
        return new WithdrawDetailUtilModule_ProvideLoaderFactory(module, contextProvider);
    }

    /** Proxies {@link WithdrawDetailUtilModule#provideLoader(WithdawDetailActivity)}. */
    public static Loader proxyProvideLoader(WithdrawDetailUtilModule instance, WithdawDetailActivity context) {
        // A null from provideLoader throws here rather than being injected.
        return Preconditions.checkNotNull(
                instance.provideLoader(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
