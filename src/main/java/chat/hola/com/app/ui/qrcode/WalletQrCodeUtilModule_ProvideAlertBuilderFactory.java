/*
 * Supplies an AlertDialog.Builder to Dagger's object graph for the wallet QR code screen. The
 * instance get() path and the static create and proxy paths all end in one call: the held module's
 * provideAlertBuilder, given the activity that activityProvider yields at that moment. The
 * activity is therefore looked up on each get() rather than when the factory is built.
 */
package chat.hola.com.app.ui.qrcode;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AlertDialog.Builder by calling WalletQrCodeUtilModule.provideAlertBuilder with the
 * activity from activityProvider.
 */
public final class WalletQrCodeUtilModule_ProvideAlertBuilderFactory implements Factory<AlertDialog.Builder> {
    /**
     * The module whose provideAlertBuilder does the real work; it is held for the factory's whole
     * lifetime.
     */
    private final WalletQrCodeUtilModule module;

    private final Provider<WalletQrCodeActivity> activityProvider;

    public WalletQrCodeUtilModule_ProvideAlertBuilderFactory(WalletQrCodeUtilModule module,
                                                 Provider<WalletQrCodeActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public AlertDialog.Builder get() {
        // activityProvider.get() runs anew on every call, so each builder is made for whichever
        // activity the provider yields at that time.
        return proxyProvideAlertBuilder(module, activityProvider.get());
    }

    public static WalletQrCodeUtilModule_ProvideAlertBuilderFactory create(WalletQrCodeUtilModule module,
                                                               Provider<WalletQrCodeActivity> activityProvider) {
        return new WalletQrCodeUtilModule_ProvideAlertBuilderFactory(module, activityProvider);
    }

    public static AlertDialog.Builder proxyProvideAlertBuilder(WalletQrCodeUtilModule instance, WalletQrCodeActivity activity) {
        // A null from provideAlertBuilder fails here with NullPointerException and never reaches
        // the code that asked for the builder.
        return Preconditions.checkNotNull(instance.provideAlertBuilder(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
