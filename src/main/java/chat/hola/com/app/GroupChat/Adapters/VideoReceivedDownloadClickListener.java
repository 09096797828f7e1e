/*
 * Runs when the user confirms the received-video download dialog. It flags the item as
 * downloading, posts VideoReceivedDownloadRunnable to the UI thread, and asks the adapter to
 * download the video and its thumbnail to an .mp4 path. It then dismisses the dialog only while
 * its activity is alive. The flag set here makes later taps on the row show the snackbar instead
 * of the dialog.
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

class VideoReceivedDownloadClickListener implements DialogInterface.OnClickListener {
    final VideoReceivedClickListener parent;
    VideoReceivedDownloadClickListener(VideoReceivedClickListener videoReceivedClickListener) {
        parent = videoReceivedClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String id = parent.item.getMessageId();
        String receiverUid = parent.item.getReceiverUid();
        // The next step casts adapter.mContext to GroupChatMessageScreen, so the adapter must have
        // been built with that activity as its context.
        parent.item.setDownloading(true);
        ((GroupChatMessageScreen) parent.adapter.mContext).runOnUiThread(new VideoReceivedDownloadRunnable(this));
        // Example: receiver uid u1 and message id m9 give u1m9.mp4 in a fixed subfolder of
        // getExternalFilesDir(null). The receiver's document id is looked up in AppController with
        // an empty second argument.
        parent.adapter.download(parent.item.getVideoPath(), parent.item.getThumbnailPath(), parent.adapter.mContext.getExternalFilesDir(null) + "/Engage/" + receiverUid + id + ".mp4",
                AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), parent.item, parent.holder);

        // Only dismiss while the hosting activity is still alive
        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        // The dialog's context must be a ContextWrapper for the cast above. Before API 17
        // isDestroyed does not exist, so only isFinishing guards the dismiss there.
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    dialog.dismiss();
                }
            } else {
                if (!((Activity) context).isFinishing()) {
                    dialog.dismiss();
                }
            }
        } else {
            // When the base context is not an activity, dismiss runs inside a try, and any
            // exception is printed instead of propagating.
            try {
                dialog.dismiss();
            } catch (final IllegalArgumentException e) {
                e.printStackTrace();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }
}
