/*
 * Ends a successful download on the UI thread after MediaDownloadWriter has written the file and
 * stored its local path. The item stops showing as downloading, every row is rebound, and a short
 * snackbar confirms the result.
 */
package chat.hola.com.app.Adapters;

import android.view.Gravity;
import android.widget.TextView;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class MediaDownloadFinishedRunnable implements Runnable {
    /**
     * The download's callback object, which gives access to the item, the adapter and the snackbar
     * root.
     */
    final MediaDownloadListener listener;

    MediaDownloadFinishedRunnable(MediaDownloadListener listener) {
        this.listener = listener;
    }

    @Override 
    public void run() {
        // The flag is cleared before notifyDataSetChanged so the rebind draws the item as no
        // longer downloading. A short centred snackbar follows.
        this.listener.item.setDownloading(false);
        this.listener.adapter.notifyDataSetChanged();
        Snackbar snackbar = Snackbar.make(this.listener.adapter.root, R.string.string_40, Snackbar.LENGTH_SHORT);
        snackbar.show();
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
