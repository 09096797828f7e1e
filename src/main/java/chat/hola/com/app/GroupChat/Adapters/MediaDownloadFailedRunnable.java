/*
 * Ends a failed media download on the UI thread. It clears the item's downloading flag, rebinds
 * the whole list and shows a short centred snackbar whose text depends on whether the call was
 * cancelled.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.view.Gravity;
import android.widget.TextView;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;

class MediaDownloadFailedRunnable implements Runnable
{
    MediaDownloadListener listener;
    Call call;

    MediaDownloadFailedRunnable(MediaDownloadListener listener, Call call)
    {
        this.listener = listener;
        this.call = call;
    }

    @Override
    public void run()
    {
        // The flag is cleared first so the rebind shows the row as idle.
        listener.item.setDownloading(false);
        // The whole list is rebound rather than one row, because only the item and adapter are
        // known here, not a holder or position.
        listener.adapter.notifyDataSetChanged();
        // The message depends on whether the Retrofit call was cancelled: string_41 if it was,
        // string_4 otherwise.
        Snackbar snackbar = Snackbar.make(listener.adapter.root,
                call.isCanceled() ? R.string.string_41 :R.string.string_4, Snackbar.LENGTH_SHORT);
        snackbar.show();
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
