/*
 * Shows a plain dialog whose only content is a padded text view with the user_blocked string;
 * Dagger can build it wherever an Activity can be injected.
 */
package chat.hola.com.app.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * Tells the user that their account is blocked, when the server says so.
 */
public class BlockDialog extends Dialog {

    @Inject
    public BlockDialog(Activity activity) {
        super(activity);
        TextView message = new TextView(activity);
        message.setText(R.string.user_blocked);
        // setPadding takes pixels, not dp, so the margin looks smaller on denser screens.
        message.setPadding(48, 48, 48, 48);
        setContentView(message);
    }
}
