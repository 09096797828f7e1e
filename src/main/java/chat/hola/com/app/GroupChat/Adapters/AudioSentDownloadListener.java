/*
 * Runs when the user confirms downloading a sent audio message. It reads item, adapter and holder
 * from the AudioSentClickListener it wraps and sets the item's downloading flag. It then shows a
 * toast and starts the adapter download into an .mp3 file named after receiver and message ids.
 * Last, it dismisses the dialog while guarding against a finishing activity.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;

import com.engageapp.android.R;

class AudioSentDownloadListener implements DialogInterface.OnClickListener {
    private final AudioSentClickListener listener;

    AudioSentDownloadListener(AudioSentClickListener audioSentClickListener) {
        this.listener = audioSentClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String receiverUid = listener.item.getReceiverUid();
        String mId = listener.item.getMessageId();
        // Setting the flag first means a tap arriving while the download runs finds isDownloading
        // true.
        listener.item.setDownloading(true);

        ((GroupChatMessageScreen) listener.adapter.mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(listener.adapter.mContext, R.string.string_447, Toast.LENGTH_SHORT).show();
            }
        });

        // Destination example: receiverUid "a1" and messageId "b2" give <external files
        // dir>/Engage/a1b2.mp3. The thumbnail argument is null for audio, and the document id is
        // looked up from the receiver uid with "" as the second argument.
        listener.adapter.download(listener.item.getAudioPath(), null, listener.adapter.mContext.getExternalFilesDir(null) + "/Engage/" + receiverUid + mId + ".mp3", AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), listener.item, listener.holder);

        Context baseContext = ((ContextWrapper) ((Dialog) dialogInterface).getContext()).getBaseContext();
        // Dismiss only while the hosting activity is still alive
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            // isDestroyed needs API 17; below that only isFinishing can be checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialogInterface.dismiss();
                }
            } else {
                if (!activity.isFinishing()) {
                    dialogInterface.dismiss();
                }
            }
        } else {
            // A non-Activity base context leaves no lifecycle to test, so any exception from
            // dismiss is printed rather than thrown.
            try {
                dialogInterface.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
