/*
 * Callback for DownloadAudioHelper; on success filePath and outputFile carry the same local path.
 */
package chat.hola.com.app.DublyCamera.dubbing;

/**
 * Told when an audio download ends: on failure remoteUrl and outputFile are null and filePath
 * carries the error text.
 */
public interface DownloadResult {
    void downloadResult(String filePath, String remoteUrl, String outputFile);
}
