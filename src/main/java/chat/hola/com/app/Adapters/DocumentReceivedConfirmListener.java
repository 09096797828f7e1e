/*
 * Runs when the user confirms a document download. It marks the item as downloading and posts
 * DocumentReceivedStartRunnable to the UI thread. It then builds a target path under the app's
 * external files directory from the document's base file name and passes it to the adapter's
 * download method. Last, it dismisses the dialog only if the host can still take the dismissal.
 * The flag set here is what DocumentReceivedClickListener checks before it opens another dialog.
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

class DocumentReceivedConfirmListener implements DialogInterface.OnClickListener {
    final DocumentReceivedClickListener clickListener;

    DocumentReceivedConfirmListener(DocumentReceivedClickListener documentReceivedClickListener) {
        this.clickListener = documentReceivedClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        String receiverUid = this.clickListener.item.getReceiverUid();
        // The flag is set before the download call so that a tap that arrives while the download
        // runs already sees it.
        this.clickListener.item.setDownloading(true);
        ((ChatMessageScreen) this.clickListener.adapter.mContext).runOnUiThread(new DocumentReceivedStartRunnable(this));
        ChatMessageAdapter chatMessageAdapter = this.clickListener.adapter;
        String documentUrl = this.clickListener.item.getDocumentUrl();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.clickListener.adapter.mContext.getExternalFilesDir(null));
        stringBuilder.append("/Engage/");
        // Example: a file name "docs\\report.pdf" becomes "report.pdf", so the path ends in
        // "/Engage/report.pdf".
        stringBuilder.append(baseName(this.clickListener.item.getFileName()));
        chatMessageAdapter.download(documentUrl, null, stringBuilder.toString(), AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), this.clickListener.item, this.clickListener.holder);
        // Needs the dialog to be a Dialog whose context is a ContextWrapper; the unwrapped base
        // context decides how the dismissal is guarded.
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

    /**
     * Turns backslashes into slashes and keeps the last path segment, so a name written with
     * either separator reduces to a bare file name. A null name returns null, and StringBuilder
     * then appends it as the text "null".
     */
    private static String baseName(String fileName) {
        if (fileName == null) {
            return null;
        }
        return new File(fileName.replace('\\', '/')).getName();
    }
}
