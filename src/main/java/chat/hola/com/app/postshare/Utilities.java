package chat.hola.com.app.postshare;

import android.app.Activity;
import android.widget.ProgressBar;

/**
 * Downloads and shares a post's media with a watermark. Smallest form, so that the feed compiles;
 * the feed's area fills it.
 */
public class Utilities {

    public static boolean copyMediaWithWatermark(Activity activity, String url) {
        return false;
    }

    public static void downloadMediaWithWatermark(ProgressBar progressBar, String url, DownloadMediaResult result,
                                                  String fileName, Activity activity, Integer mediaType) {
    }

    public static void downloadMediaAsGifWithWatermark(ProgressBar progressBar, String url, DownloadMediaResult result,
                                                       String fileName, Activity activity) {
    }
}
