/*
 * Supplies the social detail activity's Dagger graph with a dialog builder, an empty post list and
 * a string adapter. Each is activity-scoped, so every injection point in one activity shares the
 * same instance.
 */
package chat.hola.com.app.socialDetail;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.model.Data;

import com.engageapp.android.R;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class SocialDetailUtilModule {

    @ActivityScoped
    @Provides
    AlertDialog.Builder provideAlertDialogBuilder(SocialDetailActivity mActivity) {
        return new AlertDialog.Builder(mActivity);
    }

    @ActivityScoped
    @Provides
    List<Data> provideDataList() {
        // Starts empty and is filled by whoever injects it; all consumers in the same activity see
        // the same list.
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    ArrayAdapter<String> provideArrayAdapter(SocialDetailActivity mActivity) {
        return new ArrayAdapter<>(mActivity, R.layout.custom_select_dialog_singlechoice);
    }
}
