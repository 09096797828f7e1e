/*
 * Starts the download once the user confirms a sent-doodle dialog. It flags the item as
 * downloading, shows a toast, and passes image path, thumbnail path and a .jpg destination to the
 * adapter. Finally it dismisses the dialog unless the hosting activity is finishing or destroyed.
 * All state is reached through the DoodleSentClickListener it was built with.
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

class DoodleSentDownloadListener implements DialogInterface.OnClickListener {
    private final DoodleSentClickListener listener;

    DoodleSentDownloadListener(DoodleSentClickListener doodleSentClickListener) {
        this.listener = doodleSentClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String receiverUid = listener.item.getReceiverUid();
        String mId = listener.item.getMessageId();
        // Setting the flag before the download means a second tap on the doodle shows the snackbar
        // rather than opening another dialog.
        listener.item.setDownloading(true);
        ((GroupChatMessageScreen) listener.adapter.mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(listener.adapter.mContext, R.string.string_447, Toast.LENGTH_SHORT).show();
            }
        });
        // Destination is <external files dir>/Engage/ + receiverUid + messageId + ".jpg", so "x3"
        // and "y4" give x3y4.jpg, the file DoodleSentRequestListener later shares.
        listener.adapter.download(listener.item.getImagePath(), listener.item.getThumbnailPath(), listener.adapter.mContext.getExternalFilesDir(null) + "/Engage/" + receiverUid + mId + ".jpg", AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), listener.item, listener.holder);
        // getBaseContext removes one wrapper from the dialog's context before the Activity check.
        Context baseContext = ((ContextWrapper) ((Dialog) dialogInterface).getContext()).getBaseContext();
        // Dismiss only while the hosting activity is still alive
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            // Activity.isDestroyed is only present from API 17 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialogInterface.dismiss();
                }
            } else if (!activity.isFinishing()) {
                dialogInterface.dismiss();
            }
        } else {
            // If the base context is not an Activity, dismiss is attempted and any exception is
            // printed, not thrown.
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
