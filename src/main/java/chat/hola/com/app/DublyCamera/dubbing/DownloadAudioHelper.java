package chat.hola.com.app.DublyCamera.dubbing;

import android.widget.ProgressBar;

/**
 * Downloads a post's audio to dub with. Smallest form, so that the feed compiles; the camera area
 * fills it.
 */
public class DownloadAudioHelper {

    public static void downloadAudio(ProgressBar progressBar, String url, DownloadResult result, String fileName) {
    }
}
