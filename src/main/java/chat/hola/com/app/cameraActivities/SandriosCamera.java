/*
 * Only holds the capture callback interface; nothing here captures.
 */
package chat.hola.com.app.cameraActivities;

import chat.hola.com.app.cameraActivities.manager.CameraOutputModel;

/**
 * The in-app camera: the callback a screen gets a capture through.
 */
public class SandriosCamera {

    /** Told when a photo or video has been captured. */
    public interface CameraCallback {
        /**
         * Gets the capture's file path, and its type as 0 for a photo or 1 for a video.
         */
        void onComplete(CameraOutputModel output);
    }
}
