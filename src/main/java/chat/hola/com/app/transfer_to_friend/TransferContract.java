/*
 * Declares the view and presenter roles for sending money to a friend, and how progress and a
 * successful transfer reach the screen.
 */
package chat.hola.com.app.transfer_to_friend;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;

public interface TransferContract {
    interface View extends BaseView {
        void showProgress(boolean show);
        /**
         * Receives the transaction id and time taken from a successful response.
         */
        void transferInitiatedSuccess( String trnxId, String trnxTime );
    }
    interface Presenter extends BasePresenter<TransferContract.View> {
        /**
         * Amount is passed as text and sent to the server unchanged.
         */
        void transferTo(String userId, String userName, String notes, String amount);
    }
}
