/*
 * Starts the download of an image message item when the dialog's button is clicked, then closes
 * the dialog. It reads the item, adapter and holder fields of the ImageReceivedClickListener it
 * wraps. It marks the item as downloading, posts a start runnable to the chat screen's UI thread
 * and passes both the full image path and the thumbnail path to the adapter's download. It
 * dismisses the dialog only while its host activity is neither finishing nor destroyed.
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

class ImageDownloadDialogListener implements DialogInterface.OnClickListener
{
    ImageReceivedClickListener listener;
    ImageDownloadDialogListener(ImageReceivedClickListener imageReceivedClickListener)
    {
        this.listener = imageReceivedClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog,int id)
    {
        String receiverUid = listener.item.getReceiverUid();
        String messageId = listener.item.getMessageId();
        listener.item.setDownloading(true);
        ((GroupChatMessageScreen)listener.adapter.mContext).
                runOnUiThread(new ImageDownloadStartRunnable(this));
        listener.adapter.download(listener.item.getImagePath(), listener.item.getThumbnailPath(),
                listener.adapter.mContext.getExternalFilesDir(null)+"/Engage/"+receiverUid+messageId+".jpg",
                AppController.getInstance().findDocumentIdOfReceiver(receiverUid,""), listener.item, listener.holder);

        Context dialogContext = ((Dialog)dialog).getContext();
        // The base context of the dialog's wrapper context is the hosting activity.
        Context context= ((ContextWrapper)dialogContext).getBaseContext();
        if(context instanceof Activity) {
            // isDestroyed needs API 17; older versions rely on isFinishing alone.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if(!((Activity)context).isFinishing()&& !((Activity)context).isDestroyed()) {
                    dialog.dismiss();
                }
            } else {
                if(!((Activity)context).isFinishing()) {
                    dialog.dismiss();
                }
            }
        }else {
            // Without an activity to check, dismiss errors are printed and swallowed.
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
