/*
 * Starts the download of a received image once the user confirms. It marks the item as
 * downloading, refreshes its row, builds the target path and asks the adapter to download into
 * that path under the chat's document id. Only after that does it dismiss the dialog, checking
 * first whether the activity is already going away. The item and the holder come from the
 * ImageReceivedDownloadClickListener that built the dialog, so both classes act on the same
 * message.
 */
package chat.hola.com.app.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.AppController;

/**
 * Positive-button handler of the download dialog for a received image.
 */
class ImageReceivedDownloadDialogListener implements DialogInterface.OnClickListener {
    /**
     * Owner of the adapter, item and holder that this handler and its start runnable read.
     */
    final ImageReceivedDownloadClickListener parent;

    ImageReceivedDownloadDialogListener(ImageReceivedDownloadClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        String receiverUid = this.parent.item.getReceiverUid();
        String messageId = this.parent.item.getMessageId();
        // The item is flagged before the download starts, so another tap shows the in-progress
        // snackbar instead of a second dialog. mContext must be a ChatMessageScreen for the
        // UI-thread call that follows.
        this.parent.item.setDownloading(true);
        ((ChatMessageScreen) this.parent.adapter.mContext).runOnUiThread(new ImageReceivedDownloadStartRunnable(this));
        // Dialog clicks arrive on the UI thread, so runOnUiThread has already run the refresh, and
        // the row shows the downloading state before download is called.
        ChatMessageAdapter chatMessageAdapter = this.parent.adapter;
        String imagePath = this.parent.item.getImagePath();
        String thumbnailPath = this.parent.item.getThumbnailPath();
        // The receiver and message ids are joined with no separator. For example, "u1" and "m9"
        // give <external files dir>/Engage/u1m9.jpg.
        String file = this.parent.adapter.mContext.getExternalFilesDir(null) + "/Engage/" + receiverUid + messageId + ".jpg";
        // The document id is looked up from the receiver uid with an empty second argument and is
        // passed to download together with the item and the holder.
        String findDocumentIdOfReceiver = AppController.getInstance().findDocumentIdOfReceiver(receiverUid, "");
        chatMessageAdapter.download(imagePath, thumbnailPath, file, findDocumentIdOfReceiver, this.parent.item, this.parent.holder);
        // The dialog's context wraps the activity. Unwrapping it lets dismissal be skipped once
        // the activity is finishing or destroyed.
        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Activity.isDestroyed() exists only from API 17.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!(activity.isFinishing() || activity.isDestroyed())) {
                    dialog.dismiss();
                }
            } else if (!activity.isFinishing()) {
                dialog.dismiss();
            }
        } else {
            // With no activity to check, dismiss failures are logged, not thrown.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
