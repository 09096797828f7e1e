/*
 * Dagger module that supplies the activity-scoped objects for the withdrawal log screen: a Loader
 * built on the activity, one empty list, and an adapter built around that same list instance.
 * Because the adapter receives the scoped list rather than a copy, anything in this scope that
 * fills the list changes what the adapter holds.
 */
package chat.hola.com.app.ui.withdraw.withdrawallog;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdrawLog;
import chat.hola.com.app.ui.adapter.WithdrawLogsAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class WithdrawalLogUtilModule {

    @ActivityScoped
    @Provides
    Loader provideLoader(WithdrawalLogActivity withdrawalLogActivity) {
        return new Loader(withdrawalLogActivity);
    }

    /**
     * Activity scoping makes every injection in this scope get the same list, which is what ties
     * the adapter's data to whoever fills it.
     */
    @ActivityScoped
    @Provides
    List<WithdrawLog.DataResponse.Data> provideDataList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    WithdrawLogsAdapter provideWithdrawLogsAdapter(Context context, TypefaceManager typefaceManager,
                                                   List<WithdrawLog.DataResponse.Data> dataList, SessionManager sessionManager) {
        return new WithdrawLogsAdapter(context, typefaceManager, dataList, sessionManager);
    }

}
