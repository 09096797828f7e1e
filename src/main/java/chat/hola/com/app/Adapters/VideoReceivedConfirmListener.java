/*
 * Starts a confirmed video download for a received message. It sets the item's downloading flag
 * and posts VideoReceivedStartRunnable to the UI thread. It then asks the adapter to fetch the
 * video path and thumbnail path into an ".mp4" file named from the receiver uid and message id
 * under the external files directory. It ends by dismissing the dialog when the host is not an
 * activity, or when the activity is not finishing or destroyed.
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

class VideoReceivedConfirmListener implements DialogInterface.OnClickListener {
    final VideoReceivedClickListener clickListener;

    VideoReceivedConfirmListener(VideoReceivedClickListener videoReceivedClickListener) {
        this.clickListener = videoReceivedClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        String messageId = this.clickListener.item.getMessageId();
        String receiverUid = this.clickListener.item.getReceiverUid();
        // The flag is set before the download call, so a tap that arrives during the download
        // finds it already true.
        this.clickListener.item.setDownloading(true);
        ((ChatMessageScreen) this.clickListener.adapter.mContext).runOnUiThread(new VideoReceivedStartRunnable(this));
        ChatMessageAdapter chatMessageAdapter = this.clickListener.adapter;
        String videoPath = this.clickListener.item.getVideoPath();
        String thumbnailPath = this.clickListener.item.getThumbnailPath();
        File externalFilesDir = this.clickListener.adapter.mContext.getExternalFilesDir(null);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("/Engage/");
        stringBuilder.append(receiverUid);
        stringBuilder.append(messageId);
        // The ids are joined directly. For example, uid "u9" and message "100" give
        // ".../Engage/u9100.mp4".
        stringBuilder.append(".mp4");
        // The fourth argument is the value found for the receiver uid, with an empty string as the
        // second lookup argument.
        chatMessageAdapter.download(videoPath, thumbnailPath, externalFilesDir + stringBuilder.toString(), AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), this.clickListener.item, this.clickListener.holder);
        // Unwrapping the dialog's context reveals whether an Activity hosts the window.
        Context baseContext = ((ContextWrapper) ((Dialog) dialogInterface).getContext()).getBaseContext();
        if (!(baseContext instanceof Activity)) {
            try {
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
