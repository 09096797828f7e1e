package chat.hola.com.app.DublyCamera.overlay;

import android.app.Activity;

import chat.hola.com.app.home.model.Data;

/**
 * Puts the poster's name over a downloaded video. Smallest form, so that the feed compiles; the
 * camera area fills it.
 */
public class OverlayUtils {

    public static void prepareOverlay(Activity activity, Data post, String path, OverlayProfileInfoResult result) {
    }
}
