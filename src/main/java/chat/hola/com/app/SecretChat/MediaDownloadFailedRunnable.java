package chat.hola.com.app.SecretChat;

import android.widget.TextView;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;

class MediaDownloadFailedRunnable implements Runnable {
    final MediaDownloadListener listener;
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
        Snackbar snackbar = this.call.isCanceled() ? Snackbar.make(this.listener.adapter.root, R.string.string_41, -1) : Snackbar.make(this.listener.adapter.root, R.string.string_4, -1);
        snackbar.show();
        ((TextView) snackbar.getView().findViewById(com.karumi.dexter.R.id.snackbar_text)).setGravity(1);
    }
}
