/*
 * Supplies per-activity helpers built around a KycActivity: an ArrayAdapter of strings using a
 * single-choice row layout, an AlertDialog.Builder, a Loader and two empty lists. Each is
 * ActivityScoped, so within one scope every request gets the same object.
 */
package chat.hola.com.app.ui.validate;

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
public class ValidateUtilModule {

    @ActivityScoped
    @Provides
    ArrayAdapter provideArrayAdapter(KycActivity kycActivity) {
        return new ArrayAdapter<String>(kycActivity, R.layout.custom_select_dialog_singlechoice);
    }

    @ActivityScoped
    @Provides
    List<String> provideStringList() {
        // The lists start empty and, being scoped, are shared, so items added by one holder are
        // seen by any other holder in that scope.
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
    Loader provideLoader(KycActivity kycActivity) {
        return new Loader(kycActivity);
    }
}
