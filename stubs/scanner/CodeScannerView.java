package scanner;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for a QR code scanner: the camera is a device, so this view shows no preview and
 * decodes nothing itself. It hands the screen each code it is given through {@link #scan}, as a
 * scanner hands over each code it reads.
 */
public class CodeScannerView extends FrameLayout {

    public interface Listener {
        void onCode(String code);
    }

    private Listener listener;

    public CodeScannerView(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** A code read: handed to the screen. */
    public void scan(String code) {
        if (listener != null) {
            listener.onCode(code);
        }
    }
}
