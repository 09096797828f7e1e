/*
 * An immutable capture result: the type and path are fixed at construction.
 */
package chat.hola.com.app.cameraActivities.manager;

/**
 * A camera capture: its file and its type, 0 for a photo and 1 for a video.
 */
public class CameraOutputModel {
    /**
     * 0 for a photo and 1 for a video.
     */
    private final int type;
    private final String path;

    public CameraOutputModel(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
