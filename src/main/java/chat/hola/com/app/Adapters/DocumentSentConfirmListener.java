/*
 * Carries out a confirmed document download for a sent message. It sets the item's downloading
 * flag and posts DocumentSentStartRunnable to the UI thread. It then gives the adapter the
 * document URL, a null thumbnail, a path under the external files directory's "Engage" folder, the
 * value looked up for the receiver, the item and the holder. Finally it dismisses the dialog,
 * skipping the dismissal when the owning activity is finishing or destroyed.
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

class DocumentSentConfirmListener implements DialogInterface.OnClickListener {
    final DocumentSentClickListener clickListener;

    DocumentSentConfirmListener(DocumentSentClickListener documentSentClickListener) {
        this.clickListener = documentSentClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        String receiverUid = this.clickListener.item.getReceiverUid();
        this.clickListener.item.setDownloading(true);
        ((ChatMessageScreen) this.clickListener.adapter.mContext).runOnUiThread(new DocumentSentStartRunnable(this));
        ChatMessageAdapter chatMessageAdapter = this.clickListener.adapter;
        String documentUrl = this.clickListener.item.getDocumentUrl();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.clickListener.adapter.mContext.getExternalFilesDir(null));
        stringBuilder.append("/Engage/");
        // Only the base name is kept. For example, "a/b\\c.txt" becomes "c.txt", which gives
        // ".../Engage/c.txt".
        stringBuilder.append(baseName(this.clickListener.item.getFileName()));
        chatMessageAdapter.download(documentUrl, null, stringBuilder.toString(), AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), this.clickListener.item, this.clickListener.holder);
        // The dialog's context wraps the real host; unwrapping it tells an Activity host apart
        // from any other context.
        Context baseContext = ((ContextWrapper) ((Dialog) dialogInterface).getContext()).getBaseContext();
        if (!(baseContext instanceof Activity)) {
            // With a non-activity host, any exception from dismiss, including
            // IllegalArgumentException, is caught and its stack trace printed, so the tap handler
            // does not throw.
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

    /**
     * Normalizes backslashes to slashes and lets File.getName return the text after the last
     * slash. Null passes straight through as null.
     */
    private static String baseName(String fileName) {
        if (fileName == null) {
            return null;
        }
        return new File(fileName.replace('\\', '/')).getName();
    }
}
