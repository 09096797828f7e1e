/*
 * Runs on the UI thread when MediaDownloadListener reports a failed call or an error status. It
 * ends the item's downloading state and reports the failure in a centered snackbar on the adapter
 * root.
 */
package chat.hola.com.app.SecretChat;

import android.view.Gravity;
import android.widget.TextView;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;

class MediaDownloadFailedRunnable implements Runnable {
    final MediaDownloadListener listener;
    /**
     * The call that failed; only its canceled state is read, to choose between string_41 and
     * string_4.
     */
    final Call call;

    MediaDownloadFailedRunnable(MediaDownloadListener listener, Call call) {
        this.listener = listener;
        this.call = call;
    }

    public void run() {
        // Clearing the flag lets the next tap open the dialog again, and every row is rebound.
        this.listener.item.setDownloading(false);
        this.listener.adapter.notifyDataSetChanged();
        // A canceled call shows string_41, and any other case shows string_4.
        Snackbar snackbar = this.call.isCanceled() ? Snackbar.make(this.listener.adapter.root, R.string.string_41, Snackbar.LENGTH_SHORT) : Snackbar.make(this.listener.adapter.root, R.string.string_4, Snackbar.LENGTH_SHORT);
        snackbar.show();
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
