/*
 * Handles the confirm button of a received-audio download dialog. It marks the message item as
 * downloading, shows a short toast, and asks the adapter to fetch the audio into the app's
 * external files folder. It then dismisses the dialog, skipping the dismiss when the hosting
 * activity is going away. Item, adapter and holder are all read through the
 * AudioReceivedClickListener it was built with.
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

class AudioReceivedDownloadListener implements DialogInterface.OnClickListener {
    private final AudioReceivedClickListener listener;

    AudioReceivedDownloadListener(AudioReceivedClickListener audioReceivedClickListener) {
        this.listener = audioReceivedClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String receiverUid = listener.item.getReceiverUid();
        String mId = listener.item.getMessageId();
        // The flag is raised before the download is queued, so any isDownloading check made while
        // the fetch runs already sees it.
        listener.item.setDownloading(true);
        ((GroupChatMessageScreen) listener.adapter.mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(listener.adapter.mContext, R.string.string_447, Toast.LENGTH_SHORT).show();
            }
        });
        // The target is the external files dir + "/Engage/" + receiverUid + messageId + ".mp3", so
        // uid "u7" and id "m42" give .../Engage/u7m42.mp3; audio has no thumbnail, hence null.
        listener.adapter.download(listener.item.getAudioPath(), null, listener.adapter.mContext.getExternalFilesDir(null) + "/Engage/" + receiverUid + mId + ".mp3", AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), listener.item, listener.holder);
        // getBaseContext peels one wrapper off the dialog's themed context, and the Activity test
        // below looks at what sits under it.
        Context baseContext = ((ContextWrapper) ((Dialog) dialogInterface).getContext()).getBaseContext();
        // Dismiss only while the hosting activity is still alive
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            // Activity.isDestroyed exists only from API 17, so older devices fall back to
            // isFinishing alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialogInterface.dismiss();
                }
            } else if (!activity.isFinishing()) {
                dialogInterface.dismiss();
            }
        } else {
            // With no Activity to inspect, the dismiss is simply attempted, and any exception is
            // printed instead of escaping the click handler.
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
