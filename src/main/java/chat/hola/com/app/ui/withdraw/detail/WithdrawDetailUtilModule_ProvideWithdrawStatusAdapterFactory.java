/*
 * Builds the WithdrawStatusAdapter from three inputs: a Context, the status list and a
 * TypefaceManager. Each input comes from its own provider and is resolved only when get() runs.
 * All three then go with the module to the static proxy, which calls provideWithdrawStatusAdapter
 * and rejects a null result. create() just wraps the constructor, so building the factory resolves
 * nothing.
 */
package chat.hola.com.app.ui.withdraw.detail;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.models.WithdawStatus;
import chat.hola.com.app.ui.adapter.WithdrawStatusAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the status adapter through WithdrawDetailUtilModule. Each get() calls the module again,
 * giving a fresh adapter unless the binding is cached by its scope.
 */
public final class WithdrawDetailUtilModule_ProvideWithdrawStatusAdapterFactory
        implements Factory<WithdrawStatusAdapter> {
    private final WithdrawDetailUtilModule module;

    /**
     * Typed as plain Context, so any Context binding in the graph can supply it, not necessarily
     * the activity.
     */
    private final Provider<Context> contextProvider;

    /**
     * The adapter receives whatever list this yields; if it is the same scoped list that is
     * injected into the activity, both see the same entries.
     */
    private final Provider<List<WithdawStatus>> dataProvider;

    /**
     * Resolved together with the other two inputs on each get() and passed to the module
     * unchanged.
     */
    private final Provider<TypefaceManager> typefaceManagerProvider;

    public WithdrawDetailUtilModule_ProvideWithdrawStatusAdapterFactory(
            WithdrawDetailUtilModule module,
            Provider<Context> contextProvider,
            Provider<List<WithdawStatus>> dataProvider,
            Provider<TypefaceManager> typefaceManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    @Override
    public WithdrawStatusAdapter get() {
        // Resolves the context, list and typeface manager on every call. The list provider decides
        // whether the adapter shares the activity's list.
        return proxyProvideWithdrawStatusAdapter(module,
                contextProvider.get(),
                dataProvider.get(),
                typefaceManagerProvider.get());
    }

    public static WithdrawDetailUtilModule_ProvideWithdrawStatusAdapterFactory create(
            WithdrawDetailUtilModule module,
            Provider<Context> contextProvider,
            Provider<List<WithdawStatus>> dataProvider,
            Provider<TypefaceManager> typefaceManagerProvider) {
        // Arguments go through in the constructor's order; the distinct generic types of the three
        // providers stop them being swapped by mistake.
        return new WithdrawDetailUtilModule_ProvideWithdrawStatusAdapterFactory(
                module, contextProvider, dataProvider, typefaceManagerProvider);
    }

    /**
     * Proxies {@link WithdrawDetailUtilModule#provideWithdrawStatusAdapter(Context, List, TypefaceManager)}.
     */
    public static WithdrawStatusAdapter proxyProvideWithdrawStatusAdapter(
            WithdrawDetailUtilModule instance,
            Context context,
            List<WithdawStatus> data,
            TypefaceManager typefaceManager) {
        // If the module method returns null, this throws NullPointerException with the message
        // below instead of injecting null.
        return Preconditions.checkNotNull(
                instance.provideWithdrawStatusAdapter(context, data, typefaceManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
