/*
 * Defines the view and presenter contracts of the KYC screen.
 */
package chat.hola.com.app.ui.kyc;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;

/**
 * The KYC screen sends the user's identity document through its presenter.
 */
public interface KycContract {

    interface View extends BaseView {
        /**
         * Called once the KYC request succeeds. KycActivity shows a confirmation and closes.
         */
        void submitted();
    }

    interface Presenter extends BasePresenter<View> {
        /** The images are JPEGs in Base64. */
        void verify(String documentType, String documentNumber, String holderName, String frontImage, String backImage);
    }
}
