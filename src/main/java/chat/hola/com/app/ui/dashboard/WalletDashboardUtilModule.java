/*
 * Supplies activity-scoped helpers for the wallet dashboard: a Loader tied to the activity, and a
 * transaction adapter built on the single empty list this module provides.
 */
package chat.hola.com.app.ui.dashboard;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.models.WalletTransactionData;
import chat.hola.com.app.ui.adapter.WalletTransactionAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class WalletDashboardUtilModule {

    @ActivityScoped
    @Provides
    Loader provideLoader(WalletDashboardActivity context) {
        return new Loader(context);
    }

    @ActivityScoped
    @Provides
    WalletTransactionAdapter provideWalletTransactionAdapter(Context context, TypefaceManager typefaceManager, List<WalletTransactionData> list) {
        return new WalletTransactionAdapter(context, typefaceManager, list);
    }

    /**
     * Because it is activity scoped, the same list instance reaches the adapter and any other
     * injector of List<WalletTransactionData> in that scope.
     */
    @ActivityScoped
    @Provides
    List<WalletTransactionData> provideTransactionData() {
        return new ArrayList<>();
    }
}
