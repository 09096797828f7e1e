/*
 * Builds the withdrawal log's WithdrawLogsAdapter for Dagger from
 * WithdrawalLogUtilModule.provideWithdrawLogsAdapter. Its four inputs arrive as providers: a
 * Context, the TypefaceManager, the row list and the SessionManager. Construction and create()
 * only store them. get() resolves each one and passes the values, with the module, to the static
 * proxy, which calls the module and rejects a null adapter.
 */
package chat.hola.com.app.ui.withdraw.withdrawallog;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdrawLog;
import chat.hola.com.app.ui.adapter.WithdrawLogsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class WithdrawalLogUtilModule_ProvideWithdrawLogsAdapterFactory
        implements Factory<WithdrawLogsAdapter> {
    /**
     * The module instance that builds the adapter; the same one serves every get().
     */
    private final WithdrawalLogUtilModule module;

    /**
     * Gives the Context the adapter is built with, resolved afresh on each get().
     */
    private final Provider<Context> contextProvider;

    /**
     * Supplies the TypefaceManager passed to the adapter.
     */
    private final Provider<TypefaceManager> typefaceManagerProvider;

    /**
     * Supplies the provider's dataList parameter. For the adapter to show rows added elsewhere,
     * this must yield the scoped shared list.
     */
    private final Provider<List<WithdrawLog.DataResponse.Data>> dataListProvider;

    /**
     * Supplies the SessionManager, the last of the module method's parameters.
     */
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Stores the module and the four providers as they are; no provider is called here, so
     * building this factory never builds an adapter.
     */
    public WithdrawalLogUtilModule_ProvideWithdrawLogsAdapterFactory(
            WithdrawalLogUtilModule module,
            Provider<Context> contextProvider,
            Provider<TypefaceManager> typefaceManagerProvider,
            Provider<List<WithdrawLog.DataResponse.Data>> dataListProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
        this.dataListProvider = dataListProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public WithdrawLogsAdapter get() {
        // All four providers are resolved on each call, in the order of
        // provideWithdrawLogsAdapter's parameters, before the adapter is built.
        return proxyProvideWithdrawLogsAdapter(
                module,
                contextProvider.get(),
                typefaceManagerProvider.get(),
                dataListProvider.get(),
                sessionManagerProvider.get());
    }

    /**
     * Same as the constructor; the providers are kept, not resolved, until get() runs.
     */
    public static WithdrawalLogUtilModule_ProvideWithdrawLogsAdapterFactory create(
            WithdrawalLogUtilModule module,
            Provider<Context> contextProvider,
            Provider<TypefaceManager> typefaceManagerProvider,
            Provider<List<WithdrawLog.DataResponse.Data>> dataListProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new WithdrawalLogUtilModule_ProvideWithdrawLogsAdapterFactory(
                module,
                contextProvider,
                typefaceManagerProvider,
                dataListProvider,
                sessionManagerProvider);
    }

    /**
     * Static entry point for callers that already hold resolved dependencies. A null adapter from
     * the module fails fast with NullPointerException.
     */
    public static WithdrawLogsAdapter proxyProvideWithdrawLogsAdapter(
            WithdrawalLogUtilModule instance,
            Context context,
            TypefaceManager typefaceManager,
            List<WithdrawLog.DataResponse.Data> dataList,
            SessionManager sessionManager) {
        // Nothing here is cached: two calls with the same arguments ask the module twice.
        return Preconditions.checkNotNull(
                instance.provideWithdrawLogsAdapter(context, typefaceManager, dataList, sessionManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
