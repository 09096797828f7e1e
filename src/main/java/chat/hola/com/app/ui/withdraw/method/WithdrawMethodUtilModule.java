/*
 * Supplies per-activity helpers for the withdraw method screen: a loader bound to the activity, an
 * empty mutable list, and an adapter built from a context, that list and a typeface manager.
 */
package chat.hola.com.app.ui.withdraw.method;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.models.WithdrawMethod;
import chat.hola.com.app.ui.adapter.WithdrawMethodAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class WithdrawMethodUtilModule {

    @ActivityScoped
    @Provides
    Loader loader(WithdrawMethodActivity activity) {
        return new Loader(activity);
    }

    @ActivityScoped
    @Provides
    WithdrawMethodAdapter withdrawMethodAdapter(Context context, List<WithdrawMethod> withdrawMethods, TypefaceManager typefaceManager) {
        // The list parameter is the one provided below, so the adapter starts with no entries.
        return new WithdrawMethodAdapter(context, withdrawMethods, typefaceManager);
    }

    @ActivityScoped
    @Provides
    List<WithdrawMethod> withdrawMethods() {
        // Starts empty. The screen fills the adapter later through setData.
        return new ArrayList<>();
    }
}
