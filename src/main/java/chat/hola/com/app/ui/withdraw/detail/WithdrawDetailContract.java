/*
 * Pairs a view and presenter for the withdrawal detail screen: the presenter is asked for statuses
 * by request id, and the view has loader show and hide hooks and receives a status list.
 */
package chat.hola.com.app.ui.withdraw.detail;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;
import chat.hola.com.app.models.WithdawStatus;

import java.util.List;

public interface WithdrawDetailContract {
    interface View extends BaseView {
        void showLoader();

        void hideLoader();

        void withdawStatuses(List<WithdawStatus> response);
    }

    interface Presenter extends BasePresenter<WithdrawDetailContract.View> {
        void withdawStatuses(String requestId);
    }
}
