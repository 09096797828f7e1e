/*
 * Starts a sent image's download after the user confirms the dialog from ImageSentClickListener.
 * It marks the shared item as downloading and refreshes its row. It then passes the adapter's
 * download method the image path, the thumbnail path and a target path, which is built from the
 * receiver uid and message id under the external files directory. The dialog is dismissed only
 * while the owning activity is still running.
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

class ImageSentDownloadListener implements DialogInterface.OnClickListener {
    private final ImageSentClickListener clickListener;

    ImageSentDownloadListener(ImageSentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String receiverUid = clickListener.item.getReceiverUid();
        String messageId = clickListener.item.getMessageId();
        // The flag is set before the row refresh, so the rebound row shows the download state.
        clickListener.item.setDownloading(true);
        ((GroupChatMessageScreen) clickListener.adapter.mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the UI thread through the activity; the cast requires the adapter's
                // context to be a GroupChatMessageScreen.
                clickListener.adapter.notifyItemChanged(clickListener.item.getRecyclePosition());
            }
        });
        // With receiver uid "u1" and message id "m9", the target is <external files
        // dir>/Engage/u1m9.jpg; the two ids are joined with no separator.
        clickListener.adapter.download(clickListener.item.getImagePath(), clickListener.item.getThumbnailPath(),
                clickListener.adapter.mContext.getExternalFilesDir(null) + "/Engage/" + receiverUid + messageId + ".jpg",
                AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""),
                clickListener.item, clickListener.holder);

        // The dialog's context is unwrapped to get the activity whose state decides whether
        // dismissing is attempted.
        Context context = ((Dialog) dialog).getContext();
        ContextWrapper wrapper = (ContextWrapper) context;
        Context baseContext = wrapper.getBaseContext();
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            boolean isRunning = false;
            // isDestroyed exists only from API 17 (JELLY_BEAN_MR1); below that only isFinishing is
            // checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                isRunning = !activity.isFinishing() && !activity.isDestroyed();
            } else {
                isRunning = !activity.isFinishing();
            }
            // Skips dismissing when the activity is finishing or destroyed, since dismissing then
            // can throw.
            if (isRunning) {
                dialog.dismiss();
            }
        } else {
            // Without an activity to inspect, dismissal is tried and any exception is printed
            // instead of propagated.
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
