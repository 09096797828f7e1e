/*
 * Runs on a worker thread. It makes sure the folder for the target path exists, then writes the
 * body into the file through ChatMessageAdapter.writeFile. It then sets the item's local path and
 * updates the message's localPath field in the stored chat. Every outcome is posted to the UI
 * thread, because the views may only be touched there.
 */
package chat.hola.com.app.Adapters;

import android.app.Activity;

import chat.hola.com.app.AppController;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Writes a downloaded body to its file and records the file on the message, in the item and in
 * its chat; then shows the end on the UI thread. A write error also ends the download, so the
 * media can be tapped again.
 */
class MediaDownloadWriter implements Runnable {
    final MediaDownloadListener listener;
    final ResponseBody body;

    MediaDownloadWriter(MediaDownloadListener listener, ResponseBody body) {
        this.listener = listener;
        this.body = body;
    }

    @Override
    public void run() {
        Activity activity = (Activity) listener.adapter.mContext;
        File file = new File(listener.filePath);
        // makeFolder receives the file itself; a false result stops the download before anything
        // is written.
        if (!ChatMessageAdapter.makeFolder(file)) {
            // Unread, the body would keep its connection.
            body.close();
            failed(activity, new MediaFolderFailedRunnable(this));
            return;
        }
        try {
            ChatMessageAdapter.writeFile(body, file);
        } catch (IOException e) {
            failed(activity, new MediaWriteFailedRunnable(this));
            return;
        }
        // The path is recorded only after writeFile has returned without an exception, so a write
        // that threw is never recorded on the item or in storage.
        listener.item.setLocalPath(listener.filePath);
        AppController.getInstance().getDbController().updateMessage(listener.documentId,
                listener.item.getMessageId(), "localPath", listener.filePath);
        activity.runOnUiThread(new MediaDownloadFinishedRunnable(listener));
    }

    /**
     * Shared end of both failure paths. The flag is cleared on this worker thread first, then a
     * full rebind and the given snackbar are posted in that order.
     */
    private void failed(Activity activity, Runnable snackbar) {
        listener.item.setDownloading(false);
        activity.runOnUiThread(listener.adapter::notifyDataSetChanged);
        activity.runOnUiThread(snackbar);
    }
}
