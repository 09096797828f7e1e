/*
 * Supplies an AlertDialog.Builder and a Loader that are built on the WalletQrCodeActivity as their
 * context, one of each per activity scope.
 */
package chat.hola.com.app.ui.qrcode;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Provides;

@dagger.Module
public class WalletQrCodeUtilModule {

    @ActivityScoped
    @Provides
    AlertDialog.Builder provideAlertBuilder(WalletQrCodeActivity activity) {
        // Because the builder is scoped, every injection point in the same scope shares one
        // builder along with whatever settings were applied to it.
        return new AlertDialog.Builder(activity);
    }

    @ActivityScoped
    @Provides
    Loader provideLoader(WalletQrCodeActivity activity) { return new Loader(activity); }

}
