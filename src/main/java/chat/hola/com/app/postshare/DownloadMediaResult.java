/*
 * Implemented by callers of the download methods in Utilities, which call it once per download.
 */
package chat.hola.com.app.postshare;

/**
 * Told when a media download ends: a null error means the file is at path.
 */
public interface DownloadMediaResult {
    void downloadResult(String error, String path, boolean isDuet);
}
