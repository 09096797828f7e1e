/*
 * Starts a document download after the user confirms the dialog from
 * DocumentReceivedAltClickListener. It marks the shared item as downloading, refreshes its row,
 * and passes the document URL and a target path under the app's external files directory to the
 * adapter's download method. It then dismisses the dialog, but only while the hosting activity is
 * still alive. The item's file name is cut down to its last path segment before it is joined onto
 * that path.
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

class DocumentReceivedAltDownloadListener implements DialogInterface.OnClickListener {
    private final DocumentReceivedAltClickListener clickListener;

    DocumentReceivedAltDownloadListener(DocumentReceivedAltClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String receiverUid = clickListener.item.getReceiverUid();
        // The flag is set before the refresh, so the rebound row and any later tap in the click
        // listener both see the item as downloading.
        clickListener.item.setDownloading(true);
        ((GroupChatMessageScreen) clickListener.adapter.mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs through the activity on the UI thread; the cast requires the adapter's
                // context to be a GroupChatMessageScreen.
                clickListener.adapter.notifyItemChanged(clickListener.item.getRecyclePosition());
            }
        });

        // Documents pass null as the thumbnail argument. For a file name "docs\\report.pdf", the
        // target becomes <external files dir>/Engage/report.pdf.
        clickListener.adapter.download(clickListener.item.getDocumentUrl(), null,
                clickListener.adapter.mContext.getExternalFilesDir(null) + "/Engage/"
                        + baseName(clickListener.item.getFileName()),
                AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""),
                clickListener.item, clickListener.holder);

        // The dialog's context is unwrapped to reach the activity whose state decides whether
        // dismissing is attempted.
        Context context = ((Dialog) dialog).getContext();
        ContextWrapper wrapper = (ContextWrapper) context;
        Context baseContext = wrapper.getBaseContext();
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            boolean isRunning;
            // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older versions check
            // isFinishing alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                isRunning = !activity.isFinishing() && !activity.isDestroyed();
            } else {
                isRunning = !activity.isFinishing();
            }
            // Dismissing a dialog whose activity window is gone can throw, so the dismiss is
            // skipped in that case.
            if (isRunning) {
                dialog.dismiss();
            }
        } else {
            // When the base context is not an activity there is no state to check, so dismissal is
            // attempted and any exception is printed rather than propagated.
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
     * Turns backslashes into slashes, keeps only the last path segment, and maps "." and ".." to
     * "_". For example, "a\\..\\b.txt" becomes "b.txt" and ".." becomes "_"; null stays null.
     */
    private static String baseName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = new File(fileName.replace('\\', '/')).getName();
        return (name.equals("..") || name.equals(".")) ? "_" : name;
    }
}
