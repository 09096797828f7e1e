/*
 * Builds the screen's Loader dialog for Dagger from WithdrawalLogUtilModule.provideLoader and the
 * WithdrawalLogActivity it belongs to. The factory keeps a provider for the activity rather than
 * the activity itself. get() resolves that provider, then passes the activity and the module to
 * the static proxy, which checks the result.
 */
package chat.hola.com.app.ui.withdraw.withdrawallog;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawalLogUtilModule_ProvideLoaderFactory implements Factory<Loader> {
    private final WithdrawalLogUtilModule module;

    /**
     * Held unresolved, so the activity is looked up only when a Loader is asked for.
     */
    private final Provider<WithdrawalLogActivity> withdrawalLogActivityProvider;

    public WithdrawalLogUtilModule_ProvideLoaderFactory(
            WithdrawalLogUtilModule module, Provider<WithdrawalLogActivity> withdrawalLogActivityProvider) {
        this.module = module;
        this.withdrawalLogActivityProvider = withdrawalLogActivityProvider;
    }

    @Override
    public Loader get() {
        // The activity is resolved on every get() call, so each Loader is tied to the activity
        // current at that moment.
        return proxyProvideLoader(module, withdrawalLogActivityProvider.get());
    }

    /**
     * Only stores the module and the provider; nothing is built until get().
     */
    public static WithdrawalLogUtilModule_ProvideLoaderFactory create(
            WithdrawalLogUtilModule module, Provider<WithdrawalLogActivity> withdrawalLogActivityProvider) {
        return new WithdrawalLogUtilModule_ProvideLoaderFactory(module, withdrawalLogActivityProvider);
    }

    /**
     * Static entry point that skips the providers. A null result from provideLoader fails here
     * with NullPointerException.
     */
    public static Loader proxyProvideLoader(
            WithdrawalLogUtilModule instance, WithdrawalLogActivity withdrawalLogActivity) {
        return Preconditions.checkNotNull(
                instance.provideLoader(withdrawalLogActivity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
