/*
 * Starts a sent document's download once the dialog from DocumentSentClickListener is confirmed.
 * It flags the shared item as downloading and asks the adapter to redraw its row. It then hands
 * the adapter the document URL, a target path made from the external files directory and the
 * file's last path segment, and the holder. Finally it dismisses the dialog unless the owning
 * activity is finishing or destroyed.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;

import java.io.File;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;

class DocumentSentDownloadListener implements DialogInterface.OnClickListener {
    private final DocumentSentClickListener clickListener;

    DocumentSentDownloadListener(DocumentSentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String receiverUid = clickListener.item.getReceiverUid();
        // The flag is set before the row refresh, so the redrawn row and the click listener both
        // see a download in progress.
        clickListener.item.setDownloading(true);
        ((GroupChatMessageScreen) clickListener.adapter.mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted through the activity to the UI thread; the cast requires the adapter's
                // context to be a GroupChatMessageScreen.
                clickListener.adapter.notifyItemChanged(clickListener.item.getRecyclePosition());
            }
        });

        // The thumbnail argument is null for documents. A file name "x/y/notes.txt" yields
        // <external files dir>/Engage/notes.txt.
        clickListener.adapter.download(clickListener.item.getDocumentUrl(), null, clickListener.adapter.mContext.getExternalFilesDir(null) + "/Engage/" + baseName(clickListener.item.getFileName()), AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), clickListener.item, clickListener.holder);

        // Unwraps the dialog's context to find the activity, assuming the context is a
        // ContextWrapper.
        Context baseContext = ((ContextWrapper) ((Dialog) dialog).getContext()).getBaseContext();
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            boolean isRunning = false;
            // isDestroyed is only available from API 17 (JELLY_BEAN_MR1); older versions rely on
            // isFinishing alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                isRunning = !activity.isFinishing() && !activity.isDestroyed();
            } else {
                isRunning = !activity.isFinishing();
            }
            // Dismissing a dialog after its activity is gone can throw, so dismissal is skipped
            // then.
            if (isRunning) {
                dialog.dismiss();
            }
        } else {
            // With no activity to check, dismissal is attempted and any failure is printed rather
            // than thrown.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces backslashes with slashes, keeps the final path segment, and turns "." or ".." into
     * "_". For example, "a\\b.pdf" becomes "b.pdf"; null returns null.
     */
    private static String baseName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = new File(fileName.replace('\\', '/')).getName();
        return (name.equals("..") || name.equals(".")) ? "_" : name;
    }
}
