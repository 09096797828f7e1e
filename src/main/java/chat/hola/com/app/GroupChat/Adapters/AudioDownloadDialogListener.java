/*
 * Starts the download of an audio message item when the dialog's button is clicked, then closes
 * the dialog. It reads the item, adapter and holder fields of the AudioSentClickListener it wraps.
 * It marks the item as downloading, posts a start runnable to the chat screen's UI thread and
 * hands the audio path to the adapter's download. It dismisses the dialog only while its host
 * activity is neither finishing nor destroyed.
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

class AudioDownloadDialogListener implements DialogInterface.OnClickListener
{
    AudioSentClickListener listener;
    AudioDownloadDialogListener(AudioSentClickListener audioSentClickListener)
    {
        this.listener = audioSentClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        String receiverUid = listener.item.getReceiverUid();
        String messageId = listener.item.getMessageId();
        // The flag is set before the start runnable is posted and before the download begins, so
        // both already see the item as downloading.
        listener.item.setDownloading(true);
        ((GroupChatMessageScreen)listener.adapter.mContext).runOnUiThread(new AudioDownloadStartRunnable(this));
        // No thumbnail path is passed for audio. With receiverUid "u1" and messageId "m9", the
        // file goes to <external files dir>/Engage/u1m9.mp3.
        listener.adapter.download(listener.item.getAudioPath(), null, listener.adapter.mContext.getExternalFilesDir(null)+"/Engage/"+receiverUid+messageId+".mp3",
                AppController.getInstance().findDocumentIdOfReceiver(receiverUid,""), listener.item, listener.holder);

        Context dialogContext = ((Dialog)dialog).getContext();
        // The dialog's context is a wrapper, and its base context is the hosting activity whose
        // state decides whether dismissing is allowed.
        Context context= ((ContextWrapper)dialogContext).getBaseContext();
        if(context instanceof Activity) {
            // Activity.isDestroyed only exists from API 17, so older devices can check isFinishing
            // alone.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if(!((Activity)context).isFinishing()&&!((Activity)context).isDestroyed()) {
                    dialog.dismiss();
                }
            } else {
                if(!((Activity)context).isFinishing()) {
                    dialog.dismiss();
                }
            }
        }else
        {
            // With no activity to check, the dismiss is still attempted, and any exception it
            // throws is only printed.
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
