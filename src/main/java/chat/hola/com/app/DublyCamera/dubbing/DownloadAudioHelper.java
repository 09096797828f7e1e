/*
 * Fetches an audio file on a new background thread into the app's external music folder. It always
 * reports back through a DownloadResult, on that same background thread.
 */
package chat.hola.com.app.DublyCamera.dubbing;

import android.content.Context;
import android.os.Environment;
import android.widget.ProgressBar;

import chat.hola.com.app.postshare.Utilities;

import java.io.File;
import java.io.IOException;

/**
 * Downloads a post's audio to dub with, off the main thread, into the app's music folder.
 */
public class DownloadAudioHelper {

    /**
     * Ends in result.downloadResult(file, url, file), or on failure in (the error text, null,
     * null).
     */
    public static void downloadAudio(ProgressBar progressBar, String url, DownloadResult result, String fileName) {
        // The Context is taken from the ProgressBar, so the caller does not need to pass one
        // separately.
        Context context = progressBar.getContext();
        new Thread(() -> {
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), fileName);
            try {
                Utilities.download(context, url, file, progressBar);
                // The callback runs on the worker thread, so any UI work inside it must be moved
                // to the main thread by the receiver.
                result.downloadResult(file.getPath(), url, file.getPath());
            } catch (IOException e) {
                // Removes a partial file so a failed download leaves nothing behind under
                // fileName.
                file.delete();
                result.downloadResult(e.getMessage(), null, null);
            }
        }).start();
    }
}
