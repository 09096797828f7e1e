/*
 * Performs the download that a confirmed received-doodle dialog asks for. It sets the item's
 * downloading flag, shows a toast, and passes image path, thumbnail path and a .jpg destination to
 * the adapter. It then dismisses the dialog, checking the activity's lifecycle first. The item,
 * adapter and holder come from the DoodleReceivedClickListener it holds.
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

class DoodleReceivedDownloadListener implements DialogInterface.OnClickListener {
    private final DoodleReceivedClickListener listener;

    DoodleReceivedDownloadListener(DoodleReceivedClickListener doodleReceivedClickListener) {
        this.listener = doodleReceivedClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String receiverUid = listener.item.getReceiverUid();
        String mId = listener.item.getMessageId();
        // Raised first so DoodleReceivedClickListener, which checks isDownloading before anything
        // else, shows a snackbar instead of a second dialog.
        listener.item.setDownloading(true);
        ((GroupChatMessageScreen) listener.adapter.mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(listener.adapter.mContext, R.string.string_447, Toast.LENGTH_SHORT).show();
            }
        });
        // Saves to <external files dir>/Engage/ + receiverUid + messageId + ".jpg", e.g. "r1" and
        // "m5" give r1m5.jpg; the share button in DoodleReceivedRequestListener looks for this
        // same path.
        listener.adapter.download(listener.item.getImagePath(), listener.item.getThumbnailPath(), listener.adapter.mContext.getExternalFilesDir(null) + "/Engage/" + receiverUid + mId + ".jpg", AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), listener.item, listener.holder);
        // One wrapper is removed from the dialog's context before the Activity test.
        Context baseContext = ((ContextWrapper) ((Dialog) dialogInterface).getContext()).getBaseContext();
        // Dismiss only while the hosting activity is still alive
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            // Below API 17 isDestroyed does not exist, so only isFinishing is tested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialogInterface.dismiss();
                }
            } else if (!activity.isFinishing()) {
                dialogInterface.dismiss();
            }
        } else {
            // With no Activity to check, dismiss is attempted and any exception is printed.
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
