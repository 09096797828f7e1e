package chat.hola.com.app.DublyCamera.overlay;

import android.app.Activity;
import android.util.Log;

import chat.hola.com.app.home.model.Data;

import java.io.File;

/**
 * Puts the poster's name over a downloaded video, for its last OverlayConfig.OVERLAY_DURATION
 * seconds when OverlayConfig.OVERLAY_REQUIRED. Drawing into the frames needs a video encoder,
 * which this host does not have: the file is handed back as downloaded, on the main thread; a
 * missing or empty file ends in null.
 */
public class OverlayUtils {

    private static final String TAG = "OverlayUtils";

    /**
     * Logs when an overlay was asked for, then always reports the path unchanged. The result is
     * delivered on the UI thread through runOnUiThread. File.length() returns 0 for a file that
     * does not exist, so both a missing and an empty file produce null.
     */
    public static void prepareOverlay(Activity activity, Data post, String path, OverlayProfileInfoResult result) {
        if (OverlayConfig.OVERLAY_REQUIRED && post != null) {
            Log.i(TAG, "no encoder for the overlay of " + post.getUsername() + " (" + OverlayConfig.OVERLAY_DURATION
                    + " s): " + path + " is kept as it is");
        }
        activity.runOnUiThread(() -> result.overlayResult(new File(path).length() > 0 ? path : null));
    }
}
