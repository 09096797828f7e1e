package chat.hola.com.app.Utilities;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The progress dialog a screen shows while it waits for the server.
 */
public class Loader extends Dialog {

    public Loader(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
