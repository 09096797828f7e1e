/*
 * Confirms the download dialog for a sent audio message. It flags the item as downloading and
 * redraws its row, then hands the audio url, target path and chat document to the adapter's
 * download, and closes the dialog. The saved file and the snackbars come later, from
 * MediaDownloadListener and its runnables.
 */
package chat.hola.com.app.SecretChat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;

import chat.hola.com.app.AppController;

class AudioSentConfirmListener implements DialogInterface.OnClickListener {
    /**
     * The row's click listener, which supplies the item, the adapter and the holder.
     */
    final AudioSentClickListener clickListener;

    AudioSentConfirmListener(AudioSentClickListener listener) {
        this.clickListener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Both ids are needed twice: to form the file name, and to look up the chat's document
        // with the adapter's secretId.
        String receiverId = this.clickListener.item.getReceiverUid();
        String messageId = this.clickListener.item.getMessageId();
        // Set before the download starts, so a further tap on the row sees isDownloading and shows
        // the snackbar instead of another dialog.
        this.clickListener.item.setDownloading(true);
        ((SecretChatMessageScreen) this.clickListener.adapter.mContext).runOnUiThread(new AudioSentStartRunnable(this));
        // runOnUiThread, called from the dialog click on the UI thread, runs the refresh at once,
        // so the row shows its new state before this download call.
        SecretChatMessageAdapter secretChatMessageAdapter = this.clickListener.adapter;
        String audioPath = this.clickListener.item.getAudioPath();
        // Audio passes no thumbnail. The target is <external files
        // dir>/Engage/<receiverId><messageId>.mp3, so "u1" and "m9" give .../Engage/u1m9.mp3.
        secretChatMessageAdapter.download(audioPath, null, this.clickListener.adapter.mContext.getExternalFilesDir(null) + "/Engage/" + receiverId + messageId + ".mp3", AppController.getInstance().findDocumentIdOfReceiver(receiverId, this.clickListener.adapter.secretId), this.clickListener.item, this.clickListener.holder);
        // Dismiss only while the owning Activity is alive. isDestroyed() exists from API 17, so
        // older releases check isFinishing() alone.
        Context baseContext = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        // A non-Activity base context gives no lifecycle to ask, so the code falls through to a
        // dismissal whose errors are printed, not thrown.
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
            } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
            // An Activity-backed dialog ends here, whether or not it was dismissed, so it never
            // reaches the unguarded dismissal.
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
