/*
 * Dagger module for KycActivity. It supplies a single-choice adapter, an alert dialog builder and
 * a loader, each bound to the activity as its context, plus two empty mutable lists.
 */
package chat.hola.com.app.ui.kyc;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.wallet.transaction.Model.TransactionData;

import com.engageapp.android.R;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class KycUtilModule {

    @ActivityScoped
    @Provides
    ArrayAdapter provideArrayAdapter(KycActivity kycActivity) {
        // The adapter starts with no items; each row added later uses the custom single-choice row
        // layout.
        return new ArrayAdapter<String>(kycActivity, R.layout.custom_select_dialog_singlechoice);
    }

    /**
     * Being activity-scoped, the same list reaches every injection point in that activity, so
     * items added in one place are seen in all.
     */
    @ActivityScoped
    @Provides
    List<String> provideStringList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    AlertDialog.Builder provideAlertDialogBuilder(KycActivity kycActivity) {
        return new AlertDialog.Builder(kycActivity);
    }

    @ActivityScoped
    @Provides
    List<TransactionData> provideTransactionDataList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    Loader provideLoader(KycActivity activity) {
        return new Loader(activity);
    }

}
