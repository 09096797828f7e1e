/*
 * Ends a media download on the UI thread. MediaDownloadWriter posts it only after the file is
 * written and its local path recorded, and it then shows a centred success snackbar.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.view.Gravity;
import android.widget.TextView;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class MediaDownloadFinishedRunnable implements Runnable
{
    MediaDownloadListener listener;
    MediaDownloadFinishedRunnable(MediaDownloadListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        // The flag is cleared before rebinding, so the row stops showing a running download.
        // Success is then reported.
        listener.item.setDownloading(false);
        // Rebinding the list lets the row pick up both the cleared flag and the local path set
        // just before this was posted.
        listener.adapter.notifyDataSetChanged();
        Snackbar snackbar = Snackbar.make(listener.adapter.root, R.string.string_40, Snackbar.LENGTH_SHORT);
        snackbar.show();
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
