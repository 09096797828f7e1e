/*
 * Hands Dagger the withdrawal log's row list by asking WithdrawalLogUtilModule.provideDataList
 * each time get() runs. get() and the static proxy share one path, so a null from the module fails
 * the same way whichever is called. create() only wraps the module.
 */
package chat.hola.com.app.ui.withdraw.withdrawallog;

import chat.hola.com.app.models.WithdrawLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WithdrawalLogUtilModule_ProvideDataListFactory
        implements Factory<List<WithdrawLog.DataResponse.Data>> {
    /**
     * The module whose provideDataList is called; fixed at construction.
     */
    private final WithdrawalLogUtilModule module;

    public WithdrawalLogUtilModule_ProvideDataListFactory(WithdrawalLogUtilModule module) {
        this.module = module;
    }

    /**
     * Each call asks the module for a new list, so this factory alone does not make instances
     * shared.
     */
    @Override
    public List<WithdrawLog.DataResponse.Data> get() {
        return proxyProvideDataList(module);
    }

    public static WithdrawalLogUtilModule_ProvideDataListFactory create(WithdrawalLogUtilModule module) {
        return new WithdrawalLogUtilModule_ProvideDataListFactory(module);
    }

    /**
     * Throws NullPointerException with this message if provideDataList returns null.
     */
    public static List<WithdrawLog.DataResponse.Data> proxyProvideDataList(
            WithdrawalLogUtilModule instance) {
        return Preconditions.checkNotNull(
                instance.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
