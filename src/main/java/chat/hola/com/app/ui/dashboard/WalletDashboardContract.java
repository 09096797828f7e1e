/*
 * Defines the two sides of the wallet dashboard: the view receives a balance string and
 * transaction pages, and the presenter requests the balance, transaction pages by type, and
 * scroll-driven loading.
 */
package chat.hola.com.app.ui.dashboard;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;
import chat.hola.com.app.models.WalletTransactionData;

import java.util.List;

public interface WalletDashboardContract {
    interface View extends BaseView {
        void loadBalance(String balance);

        void setData(List<WalletTransactionData> data, String nextPage, boolean isAllTrans);
    }

    interface Presenter extends BasePresenter<View> {
        void walletBalance();

        void transactions(String type, Integer nextPage, boolean isAllTrans, String lastVisibleItem);

        void callApiOnScroll(Integer page, boolean isApiCalling, String type, int lastVisibleItem, int visibleItemCount, int totalItemCount);
    }
}
