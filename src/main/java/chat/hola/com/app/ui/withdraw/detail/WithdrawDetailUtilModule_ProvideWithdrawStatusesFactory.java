/*
 * Supplies the list of withdrawal statuses from WithdrawDetailUtilModule.provideWithdrawStatuses.
 * get() takes no input beyond the module and forwards to the static proxy, which throws rather
 * than inject null.
 */
package chat.hola.com.app.ui.withdraw.detail;

import chat.hola.com.app.models.WithdawStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Each get() returns a new empty list. Sharing one list between the adapter and the activity
 * relies on the activity scope caching it.
 */
public final class WithdrawDetailUtilModule_ProvideWithdrawStatusesFactory
        implements Factory<List<WithdawStatus>> {
    /**
     * The module is the factory's only state and is kept for its whole life.
     */
    private final WithdrawDetailUtilModule module;

    public WithdrawDetailUtilModule_ProvideWithdrawStatusesFactory(WithdrawDetailUtilModule module) {
        this.module = module;
    }

    @Override
    public List<WithdawStatus> get() {
        return proxyProvideWithdrawStatuses(module);
    }

    /**
     * create() and the constructor take only the module, since provideWithdrawStatuses has no
     * parameters.
     */
    public static WithdrawDetailUtilModule_ProvideWithdrawStatusesFactory create(WithdrawDetailUtilModule module) {
        return new WithdrawDetailUtilModule_ProvideWithdrawStatusesFactory(module);
    }

    /** Proxies {@link WithdrawDetailUtilModule#provideWithdrawStatuses()}. */
    public static List<WithdawStatus> proxyProvideWithdrawStatuses(WithdrawDetailUtilModule instance) {
        // A null from provideWithdrawStatuses throws here rather than being injected.
        return Preconditions.checkNotNull(
                instance.provideWithdrawStatuses(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
