/*
 * Binds WalletQrCodePresenter to the Presenter contract, with one instance per activity scope.
 */
package chat.hola.com.app.ui.qrcode;

import com.appscrip.myapplication.injection.scope.ActivityScoped;

import dagger.Binds;

@dagger.Module
public interface WalletQrCodeModule {

    @Binds
    @ActivityScoped
    WalletQrCodeContract.Presenter presenter(WalletQrCodePresenter presenter);
}
