/*
 * Starts a sent document's download from its confirm dialog, then closes the dialog unless its
 * activity is going away. It first flags the item and rebinds its row. It then builds a target
 * path in the Engage folder from the file name alone, looks up the chat id for the receiver, and
 * passes the document URL to the adapter's download.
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

/**
 * Positive-button handler of the download dialog for a sent document.
 */
class DocumentSentDownloadDialogListener implements DialogInterface.OnClickListener {
    /**
     * The click listener that made this one; item, adapter and holder are all read through it.
     */
    final DocumentSentDownloadClickListener parent;

    DocumentSentDownloadDialogListener(DocumentSentDownloadClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        String receiverUid = this.parent.item.getReceiverUid();
        // The item is flagged before the download starts, so another tap shows the in-progress
        // snackbar. mContext must be a ChatMessageScreen for the UI-thread call that follows.
        this.parent.item.setDownloading(true);
        ((ChatMessageScreen) this.parent.adapter.mContext).runOnUiThread(new DocumentSentDownloadStartRunnable(this));
        // Dialog callbacks run on the UI thread, where runOnUiThread runs the rebind at once, so
        // the row shows string_38 before the download is queued.
        ChatMessageAdapter chatMessageAdapter = this.parent.adapter;
        String documentUrl = this.parent.item.getDocumentUrl();
        // String.valueOf turns a null name into "null". getName keeps only the last path segment,
        // so "a/b/report.pdf" becomes "report.pdf".
        String fileName = new File(String.valueOf(this.parent.item.getFileName())).getName();
        // The path depends only on the file name, so documents with the same name map to the same
        // file.
        String file = this.parent.adapter.mContext.getExternalFilesDir(null) + "/Engage/" + fileName;
        // The chat id is looked up from the receiver rather than taken from the screen's
        // documentId.
        String findDocumentIdOfReceiver = AppController.getInstance().findDocumentIdOfReceiver(receiverUid, "");
        // No thumbnail is passed for documents.
        chatMessageAdapter.download(documentUrl, null, file, findDocumentIdOfReceiver, this.parent.item, this.parent.holder);
        // Unwrapping the dialog's context finds the activity, so dismissal is skipped once it is
        // finishing or destroyed. isDestroyed() needs API 17.
        Context context = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        // A dialog whose base context is not an activity goes to the guarded dismiss below.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!(activity.isFinishing() || activity.isDestroyed())) {
                    dialog.dismiss();
                }
            } else if (!activity.isFinishing()) {
                dialog.dismiss();
            }
        } else {
            // With no activity to check, dismiss failures are logged, not thrown.
            try {
                // IllegalArgumentException is caught first and any other exception after; both
                // only print the stack trace, so the click handler never throws from here.
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
