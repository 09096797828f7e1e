/*
 * Ends a failed download on the UI thread. The item loses its downloading flag, the whole list is
 * rebound, and one of two short centred snackbars tells whether the call was cancelled or failed
 * for another reason. MediaDownloadListener.onFailure builds it with the failed call, and that
 * includes the error-status case where there is no throwable.
 */
package chat.hola.com.app.Adapters;

import android.view.Gravity;
import android.widget.TextView;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;

/**
 * Runs after a download call ends in failure.
 */
class MediaDownloadFailedRunnable implements Runnable {
    /**
     * Only its cancelled state is read.
     */
    final Call call;
    final MediaDownloadListener listener;

    MediaDownloadFailedRunnable(MediaDownloadListener listener, Call call) {
        this.listener = listener;
        this.call = call;
    }

    @Override 
    public void run() {
        // The downloading state is cleared and the list redrawn whatever the cause.
        this.listener.item.setDownloading(false);
        // Every row is rebound because no holder or position is kept here for a single-item
        // refresh.
        this.listener.adapter.notifyDataSetChanged();
        // A call cancelled through Retrofit's Call.cancel gets its own message. Every other
        // failure gets the generic one.
        if (this.call.isCanceled()) {
            Snackbar snackbar = Snackbar.make(this.listener.adapter.root, R.string.string_41, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
            return;
        }
        // Reached both for network errors and for the error statuses that onResponse passes on.
        Snackbar snackbar = Snackbar.make(this.listener.adapter.root, R.string.string_4, Snackbar.LENGTH_SHORT);
        snackbar.show();
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
