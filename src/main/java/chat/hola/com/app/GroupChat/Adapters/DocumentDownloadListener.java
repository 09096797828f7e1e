/*
 * Handles confirmation of a document download in the group chat. It marks the item as downloading,
 * shows a toast, and saves the document under the app's external files dir in "Engage", keeping
 * the file's own name. It then closes the dialog unless the hosting activity is finishing or
 * destroyed. State comes from the DocumentClickListener passed in.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.Toast;

import java.io.File;

import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;

import com.engageapp.android.R;

class DocumentDownloadListener implements DialogInterface.OnClickListener {
    private final DocumentClickListener listener;

    DocumentDownloadListener(DocumentClickListener documentClickListener) {
        this.listener = documentClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String receiverUid = listener.item.getReceiverUid();
        // The flag goes up before the download starts, so isDownloading checks made in the
        // meantime see a download in progress.
        listener.item.setDownloading(true);

        ((GroupChatMessageScreen) listener.adapter.mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(listener.adapter.mContext, R.string.string_447, Toast.LENGTH_SHORT).show();
            }
        });

        // Only the last path segment is kept, so "docs/report.pdf" becomes "report.pdf" and the
        // file lands directly in Engage; String.valueOf turns a null name into "null".
        String fileName = new File(String.valueOf(listener.item.getFileName())).getName();
        // Unlike audio and doodles, the saved name comes from the document itself, not from
        // receiver and message ids; no thumbnail is passed.
        listener.adapter.download(listener.item.getDocumentUrl(), null, listener.adapter.mContext.getExternalFilesDir(null) + "/Engage/" + fileName, AppController.getInstance().findDocumentIdOfReceiver(receiverUid, ""), listener.item, listener.holder);

        // Unwraps one context layer from the dialog so the Activity check can inspect what lies
        // beneath.
        Context baseContext = ((ContextWrapper) ((Dialog) dialogInterface).getContext()).getBaseContext();
        // Dismiss only while the hosting activity is still alive
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            // Activity.isDestroyed is only available from API 17.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialogInterface.dismiss();
                }
            } else {
                if (!activity.isFinishing()) {
                    dialogInterface.dismiss();
                }
            }
        } else {
            // When the base context is not an Activity, dismiss is tried directly and any
            // exception it throws is printed.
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
