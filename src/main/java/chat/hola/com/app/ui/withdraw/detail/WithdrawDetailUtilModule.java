/*
 * Supplies activity-scoped helpers for the withdrawal detail screen: a Loader tied to the
 * activity, an empty status list, and a WithdrawStatusAdapter built over that list. Because the
 * list is scoped, the adapter and the activity's injected list receive the same instance within
 * one activity.
 */
package chat.hola.com.app.ui.withdraw.detail;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.models.WithdawStatus;
import chat.hola.com.app.ui.adapter.WithdrawStatusAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class WithdrawDetailUtilModule {

    @Provides
    @ActivityScoped
    Loader provideLoader(WithdawDetailActivity activity) {
        return new Loader(activity);
    }

    @Provides
    @ActivityScoped
    List<WithdawStatus> provideWithdrawStatuses() {
        // Starts empty; a mutable ArrayList so the status list can be filled after injection.
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    WithdrawStatusAdapter provideWithdrawStatusAdapter(Context context, List<WithdawStatus> data, TypefaceManager typefaceManager) {
        return new WithdrawStatusAdapter(context, typefaceManager, data);
    }
}
