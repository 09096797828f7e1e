/*
 * Output is cleared before copying, so a missing source or a failed copy still ends the recording.
 * Zoom is clamped to 0..MAX_ZOOM, so 15 keeps 10.
 */
package camera;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the camera, a device: its preview is a plain dark view, and a recording is a copy
 * of the file that the test or run hands it with {@link #setSource} (none: recording fails). It
 * keeps the settings the screen makes: zoom, flash, which camera.
 */
public class CameraPreview extends View {

    public static final int MAX_ZOOM = 10;

    private static File source;

    private int zoom;
    private boolean flash;
    private boolean front;
    private File output;

    public CameraPreview(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    /** The file the camera "sees": each recording is a copy of it. */
    public static void setSource(File file) {
        source = file;
    }

    public void setZoom(int zoom) {
        this.zoom = Math.max(0, Math.min(MAX_ZOOM, zoom));
    }

    public int getZoom() {
        return zoom;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
    }

    public boolean isFlash() {
        return flash;
    }

    public void setFacingFront(boolean front) {
        this.front = front;
    }

    public boolean isFacingFront() {
        return front;
    }

    public void startRecording(File output) {
        this.output = output;
    }

    public boolean isRecording() {
        return output != null;
    }

    /** Ends the recording: its file now holds what the camera saw. */
    public File stopRecording() throws IOException {
        File recorded = output;
        output = null;
        if (source == null) {
            throw new IOException("the camera sees nothing");
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(recorded)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return recorded;
    }
}
