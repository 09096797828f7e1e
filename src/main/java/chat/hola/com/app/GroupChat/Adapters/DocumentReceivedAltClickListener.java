/*
 * Handles taps on a received document message in the group chat list. If the item is not already
 * downloading and write-storage permission is granted, an alert dialog built around the item's
 * size offers the download. Its positive button gets a DocumentReceivedAltDownloadListener, which
 * reads this listener's fields and sets the item's downloading flag. If the permission is missing,
 * the adapter is asked to request it. A tap while a download is running only shows a short
 * snackbar with centered text.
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

class DocumentReceivedAltClickListener implements View.OnClickListener {
    /**
     * Package-private so DocumentReceivedAltDownloadListener can reach the holder, item and
     * adapter through this listener.
     */
    final ViewHolderDocumentReceived holder;
    final GroupChatMessageItem item;
    final GroupChatMessageAdapter adapter;

    DocumentReceivedAltClickListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderDocumentReceived holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The download listener sets this flag once the user confirms, so later taps land in the
        // snackbar branch instead of opening a second dialog.
        if (!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                // Theme id 0 makes AlertDialog take its theme from the context's alert dialog
                // theme attribute.
                final AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The message is string_506, the space resource, the value of getSize, another
                // space and string_537, joined in that order.
                builder.setMessage(adapter.mContext.getString(R.string.string_506)
                        + adapter.mContext.getString(R.string.space) + item.getSize()
                        + adapter.mContext.getString(R.string.space)
                        + adapter.mContext.getString(R.string.string_537));
                builder.setPositiveButton(R.string.string_580, new DocumentReceivedAltDownloadListener(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling leaves the item's flag untouched, so a later tap opens the
                        // dialog again.
                        dialog.cancel();
                    }
                });
                builder.show();

            } else {
                // No dialog appears on this tap; the adapter gets the permission request with the
                // tag "document" and code 0.
                adapter.requestStorageAccessPermission("document", 0);
            }
        } else {
            Snackbar snackbar = Snackbar
                    .make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();

            // The Material snackbar_text view is looked up after show, so the gravity change
            // applies to the snackbar already on screen.
            TextView tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
