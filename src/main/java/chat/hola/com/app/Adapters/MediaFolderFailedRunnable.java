/*
 * Reports on the UI thread that the folder for a download could not be made. MediaDownloadWriter
 * posts it after clearing the item's flag and posting a rebind, so all that is left to do here is
 * show the message.
 */
package chat.hola.com.app.Adapters;

import android.view.Gravity;
import android.widget.TextView;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short snackbar, text centred horizontally, on the adapter root reached through the
 * writer's listener.
 */
class MediaFolderFailedRunnable implements Runnable {
    final MediaDownloadWriter writer;

    MediaFolderFailedRunnable(MediaDownloadWriter writer) {
        this.writer = writer;
    }

    @Override 
    public void run() {
        // The root is reached through the writer, its listener and that listener's adapter.
        Snackbar snackbar = Snackbar.make(this.writer.listener.adapter.root, R.string.string_39, Snackbar.LENGTH_SHORT);
        snackbar.show();
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
