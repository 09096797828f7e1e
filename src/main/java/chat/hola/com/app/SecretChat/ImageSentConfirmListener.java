/*
 * Confirms the download dialog for a sent image. It sets the item's downloading flag, refreshes
 * its row, and asks the adapter to download the image to a jpg in the chat's folder. It then
 * closes the dialog if its Activity is still alive. Writing the file and reporting the result
 * happen later, in MediaDownloadListener.
 */
package chat.hola.com.app.SecretChat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;

import chat.hola.com.app.AppController;

class ImageSentConfirmListener implements DialogInterface.OnClickListener {
    /**
     * The row's click listener; its item, adapter and holder are read at every step.
     */
    final ImageSentClickListener clickListener;

    ImageSentConfirmListener(ImageSentClickListener listener) {
        this.clickListener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The receiver and message ids form the file name; the receiver id also finds the chat's
        // document with the adapter's secretId.
        String receiverId = this.clickListener.item.getReceiverUid();
        String messageId = this.clickListener.item.getMessageId();
        // Set before the download starts, so a further tap on the row sees isDownloading and shows
        // the snackbar instead of another dialog.
        this.clickListener.item.setDownloading(true);
        ((SecretChatMessageScreen) this.clickListener.adapter.mContext).runOnUiThread(new ImageSentStartRunnable(this));
        // Because the click runs on the UI thread, runOnUiThread has already run the row refresh
        // by this point, before the request is enqueued.
        SecretChatMessageAdapter secretChatMessageAdapter = this.clickListener.adapter;
        String imagePath = this.clickListener.item.getImagePath();
        // Image and thumbnail paths go to download with the target <external files
        // dir>/Engage/<receiverId><messageId>.jpg, e.g. .../Engage/u1m9.jpg.
        secretChatMessageAdapter.download(imagePath, this.clickListener.item.getThumbnailPath(), this.clickListener.adapter.mContext.getExternalFilesDir(null) + "/Engage/" + receiverId + messageId + ".jpg", AppController.getInstance().findDocumentIdOfReceiver(receiverId, this.clickListener.adapter.secretId), this.clickListener.item, this.clickListener.holder);
        // Dismiss only while the owning Activity is alive. isDestroyed() exists from API 17, so
        // older releases check isFinishing() alone.
        Context baseContext = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        // Without an Activity behind the dialog, there is no lifecycle to consult, so the
        // dismissal is tried in the try block below, and any exception is printed.
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
            } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
            // An Activity-backed dialog returns here in every case, so the dismissal below is
            // reached only for other contexts.
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
