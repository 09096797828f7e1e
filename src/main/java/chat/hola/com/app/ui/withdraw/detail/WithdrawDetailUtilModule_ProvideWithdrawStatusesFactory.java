package chat.hola.com.app.ui.withdraw.detail;

import chat.hola.com.app.models.WithdawStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Each get() returns a new empty list. Sharing one list between the adapter and the activity
 * relies on the activity scope caching it.
 */
public final class WithdrawDetailUtilModule_ProvideBankListFactory
        implements Factory<List<WithdawStatus>> {
    private final WithdrawDetailUtilModule module;

    public WithdrawDetailUtilModule_ProvideBankListFactory(WithdrawDetailUtilModule module) {
        this.module = module;
    }

    @Override
    public List<WithdawStatus> get() {
        return proxyProvideBankList(module);
    }

    public static WithdrawDetailUtilModule_ProvideBankListFactory create(WithdrawDetailUtilModule module) {
        return new WithdrawDetailUtilModule_ProvideBankListFactory(module);
    }

    /** Proxies {@link WithdrawDetailUtilModule#provideBankList()}. */
    public static List<WithdawStatus> proxyProvideBankList(WithdrawDetailUtilModule instance) {
        // A null from provideBankList throws here rather than being injected.
        return Preconditions.checkNotNull(
                instance.provideBankList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
