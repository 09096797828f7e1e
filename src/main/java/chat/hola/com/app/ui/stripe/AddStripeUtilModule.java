/*
 * Dagger module that provides helper objects for the stripe screen: a list adapter, a dialog
 * builder and a loader built on an activity, plus two new empty lists. Each provider is activity
 * scoped, so within one scope every injection point shares the same instance.
 */
package chat.hola.com.app.ui.stripe;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.ui.kyc.KycActivity;
import chat.hola.com.app.wallet.transaction.Model.TransactionData;

import com.engageapp.android.R;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class AddStripeUtilModule {
    @ActivityScoped
    @Provides
    ArrayAdapter provideArrayAdapter(KycActivity activity) {
        // The adapter starts empty and uses the single-choice row layout, so items must be added
        // before it shows anything.
        return new ArrayAdapter<>(activity, R.layout.custom_select_dialog_singlechoice);
    }

    @ActivityScoped
    @Provides
    AlertDialog.Builder provideBuilder(AddStripeActivity addStripeActivity) {
        return new AlertDialog.Builder(addStripeActivity);
    }

    @ActivityScoped
    @Provides
    List<String> provideStringList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    Loader provideLoader(AddStripeActivity activity) {
        return new Loader(activity);
    }

    @ActivityScoped
    @Provides
    List<TransactionData> provideTransactionDataList() {
        return new ArrayList<>();
    }
}
