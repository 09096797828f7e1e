/*
 * Supplies a Loader to Dagger for the wallet QR code screen by handing the activity from
 * contextProvider to the module's provideLoader. get() and the static proxyProvideLoader share one
 * path, so code that already holds a module and an activity gets the same checked result without a
 * Provider.
 */
package chat.hola.com.app.ui.qrcode;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Loader by calling WalletQrCodeUtilModule.provideLoader with the activity from
 * contextProvider.
 */
public final class WalletQrCodeUtilModule_ProvideLoaderFactory implements Factory<Loader> {

    private final WalletQrCodeUtilModule module;

    private final Provider<WalletQrCodeActivity> contextProvider;

    public WalletQrCodeUtilModule_ProvideLoaderFactory(WalletQrCodeUtilModule module,
                                                Provider<WalletQrCodeActivity> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Loader get() {
        // The activity is fetched from contextProvider on each call, not in the constructor, so
        // building the factory never asks for the activity.
        return proxyProvideLoader(module, contextProvider.get());
    }

    public static WalletQrCodeUtilModule_ProvideLoaderFactory create(WalletQrCodeUtilModule module,
                                                              Provider<WalletQrCodeActivity> contextProvider) {
        return new WalletQrCodeUtilModule_ProvideLoaderFactory(module, contextProvider);
    }

    public static Loader proxyProvideLoader(WalletQrCodeUtilModule instance, WalletQrCodeActivity context) {
        // A null from provideLoader fails here with NullPointerException and is never handed on to
        // the caller.
        return Preconditions.checkNotNull(instance.provideLoader(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
