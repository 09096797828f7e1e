/*
 * Posted to the UI thread by MediaDownloadWriter only after the file is written and its path
 * recorded. It ends the item's downloading state and reports string_40 in a centered snackbar.
 */
package chat.hola.com.app.SecretChat;

import android.view.Gravity;
import android.widget.TextView;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class MediaDownloadFinishedRunnable implements Runnable {
    /**
     * The download's listener, which gives the item and the adapter.
     */
    final MediaDownloadListener listener;

    MediaDownloadFinishedRunnable(MediaDownloadListener listener) {
        this.listener = listener;
    }

    public void run() {
        // Clearing the flag lets the next tap open the dialog again, and notifyDataSetChanged
        // rebinds every row before the snackbar.
        this.listener.item.setDownloading(false);
        this.listener.adapter.notifyDataSetChanged();
        Snackbar snackbar = Snackbar.make(this.listener.adapter.root, R.string.string_40, Snackbar.LENGTH_SHORT);
        snackbar.show();
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
