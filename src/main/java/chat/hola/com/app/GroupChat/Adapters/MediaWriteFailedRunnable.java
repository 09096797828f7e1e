/*
 * Posted by MediaDownloadWriter when writing the body throws an IOException. The flag and the
 * rebind are already handled there, so this only shows the message on the root view.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.view.Gravity;
import android.widget.TextView;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the same failure message as MediaFolderFailedRunnable. It touches views and must run on
 * the main thread.
 */
class MediaWriteFailedRunnable implements Runnable
{
    /**
     * Read only to reach writer.listener.adapter.root.
     */
    MediaDownloadWriter writer;

    MediaWriteFailedRunnable(MediaDownloadWriter writer)
    {
        this.writer = writer;
    }


    @Override
    public void run()
    {
        Snackbar snackbar = Snackbar.make(writer.listener.adapter.root, R.string.string_39, Snackbar.LENGTH_SHORT);
        snackbar.show();
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
