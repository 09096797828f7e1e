/*
 * Performs the confirmed download of a sent doodle. It flags the item, posts
 * DoodleSentStartRunnable to the UI thread and hands the adapter the image and thumbnail paths
 * with a ".jpg" target named from the receiver uid and message id. It then closes the dialog
 * unless the owning activity is finishing or, from API 17, destroyed.
 */
package chat.hola.com.app.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;

import java.io.File;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.AppController;

class DoodleSentConfirmListener implements DialogInterface.OnClickListener {
    final DoodleSentClickListener clickListener;

    DoodleSentConfirmListener(DoodleSentClickListener doodleSentClickListener) {
        this.clickListener = doodleSentClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        String receiverUid = this.clickListener.item.getReceiverUid();
        String messageId = this.clickListener.item.getMessageId();
        this.clickListener.item.setDownloading(true);
        ((ChatMessageScreen) this.clickListener.adapter.mContext).runOnUiThread(new DoodleSentStartRunnable(this));
        ChatMessageAdapter chatMessageAdapter = this.clickListener.adapter;
        String imagePath = this.clickListener.item.getImagePath();
        String thumbnailPath = this.clickListener.item.getThumbnailPath();
        File externalFilesDir = this.clickListener.adapter.mContext.getExternalFilesDir(null);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("/Engage/");
        stringBuilder.append(receiverUid);
        // There is no separator between the two ids. For example, uid "ab" and message "7" give
        // "/Engage/ab7.jpg".
        stringBuilder.append(messageId);
        stringBuilder.append(".jpg");
        // Concatenating the File with the suffix uses its string form, giving the directory path
        // followed by "/Engage/...".
        chatMessageAdapter.download(imagePath, thumbnailPath, externalFilesDir + stringBuilder.toString(), AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), this.clickListener.item, this.clickListener.holder);
        // The host's base context is needed because the dialog's own context is a wrapper around
        // it.
        Context baseContext = ((ContextWrapper) ((Dialog) dialogInterface).getContext()).getBaseContext();
        if (!(baseContext instanceof Activity)) {
            try {
                // A host that is not an activity still gets dismiss, wrapped so that any exception
                // only prints a stack trace.
                dialogInterface.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Activity activity = (Activity) baseContext;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialogInterface.dismiss();
            }
        } else if (!((Activity) baseContext).isFinishing()) {
            dialogInterface.dismiss();
        }
    }
}
