/*
 * Declares the two roles of the wallet QR screen: a presenter that fetches a QR code and a view
 * that displays it.
 */
package chat.hola.com.app.ui.qrcode;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;

public interface WalletQrCodeContract {

    interface View extends BaseView {

        void displayInformation(String qrCode);
    }

    interface Presenter extends BasePresenter<WalletQrCodeContract.View> {

        void fetchQrCode();
    }
}
