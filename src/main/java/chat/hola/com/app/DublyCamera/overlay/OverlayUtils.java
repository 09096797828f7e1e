package chat.hola.com.app.DublyCamera.overlay;

import android.app.Activity;

import chat.hola.com.app.home.model.Data;

import java.io.File;

/**
 * The last step of a video download. Where OverlayConfig asks for it, the poster's details are to
 * close the video for OVERLAY_DURATION seconds; that takes a video encoder, which is not rebuilt
 * here, so the downloaded video is handed on as it is. A missing or empty file ends in null.
 */
public class OverlayUtils {

    public static void prepareOverlay(Activity activity, Data post, String path, OverlayProfileInfoResult result) {
        File video = new File(path);
        result.overlayResult(video.length() > 0 ? path : null);
    }
}
