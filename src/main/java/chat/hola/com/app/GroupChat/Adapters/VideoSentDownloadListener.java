/*
 * Starts a sent video's download after the dialog from VideoSentClickListener is confirmed. It
 * flags the shared item as downloading and refreshes its row. It then gives the adapter the video
 * path, the thumbnail path and a target .mp4 path, built from the receiver uid and message id
 * under the external files directory. The dialog is closed only if the owning activity is not
 * finishing or destroyed.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;

class VideoSentDownloadListener implements DialogInterface.OnClickListener {
    private final VideoSentClickListener clickListener;

    VideoSentDownloadListener(VideoSentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String messageId = clickListener.item.getMessageId();
        String receiverUid = clickListener.item.getReceiverUid();
        // Set before the refresh so the redrawn row reflects the download in progress.
        clickListener.item.setDownloading(true);
        ((GroupChatMessageScreen) clickListener.adapter.mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread via the activity; the cast requires the adapter's context
                // to be a GroupChatMessageScreen.
                clickListener.adapter.notifyItemChanged(clickListener.item.getRecyclePosition());
            }
        });
        // Receiver uid "u1" and message id "m9" give <external files dir>/Engage/u1m9.mp4, with
        // the ids joined directly.
        clickListener.adapter.download(clickListener.item.getVideoPath(), clickListener.item.getThumbnailPath(),
                clickListener.adapter.mContext.getExternalFilesDir(null) + "/Engage/" + receiverUid + messageId + ".mp4",
                AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""),
                clickListener.item, clickListener.holder);

        // Unwraps the dialog's context, expected to be a ContextWrapper, to reach the activity.
        Context context = ((Dialog) dialog).getContext();
        ContextWrapper wrapper = (ContextWrapper) context;
        Context baseContext = wrapper.getBaseContext();
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            boolean isRunning = false;
            // isDestroyed is available only from API 17 (JELLY_BEAN_MR1), so earlier versions
            // check isFinishing alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                isRunning = !activity.isFinishing() && !activity.isDestroyed();
            } else {
                isRunning = !activity.isFinishing();
            }
            // Dismissing after the activity's window is gone can throw, so it happens only while
            // the activity is running.
            if (isRunning) {
                dialog.dismiss();
            }
        } else {
            // When the base context is not an activity, dismissal is attempted and any exception
            // is only printed.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
