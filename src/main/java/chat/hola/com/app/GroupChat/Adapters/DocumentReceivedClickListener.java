/*
 * Handles taps on a received document message in the group chat list. A tap on an item that is not
 * downloading checks write-storage permission. When it is granted, a confirmation dialog showing
 * the item's size opens, with a DocumentReceivedDownloadListener on its positive button that is
 * handed this listener. Without the permission the adapter is asked to request it, and a tap
 * during a download only shows a short centered snackbar.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDocumentReceived;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class DocumentReceivedClickListener implements View.OnClickListener {
    /**
     * Package-private so DocumentReceivedDownloadListener, which is handed this listener, can read
     * the holder, item and adapter.
     */
    final ViewHolderDocumentReceived holder;
    final GroupChatMessageItem item;
    final GroupChatMessageAdapter adapter;

    DocumentReceivedClickListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderDocumentReceived holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A true flag means a download is under way for this item, so the tap shows a snackbar
        // instead of a second dialog.
        if (!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                // Theme id 0 lets AlertDialog resolve its theme from the context.
                final AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The message joins string_506, a space, the value of getSize, a space and
                // string_537.
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + adapter.mContext.getString(R.string.space) + item.getSize() + adapter.mContext.getString(R.string.space) + adapter.mContext.getString(R.string.string_537));
                builder.setPositiveButton(R.string.string_580, new DocumentReceivedDownloadListener(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling changes nothing on the item, so the next tap offers the
                        // download again.
                        dialog.cancel();
                    }
                });
                builder.show();

            } else {
                // This tap ends after the adapter's permission request, made with the tag
                // "document" and code 0; no dialog is built.
                adapter.requestStorageAccessPermission("document", 0);
            }
        } else {
            Snackbar snackbar = Snackbar
                    .make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            // The snackbar's own text view is found by its Material id after show and centered
            // horizontally.
            TextView tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
