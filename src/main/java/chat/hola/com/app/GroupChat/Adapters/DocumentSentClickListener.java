/*
 * Handles taps on a sent document message in the group chat list. If the item is not downloading
 * and write-storage permission is granted, a dialog showing the item's size asks before
 * downloading. Its positive button holds a DocumentSentDownloadListener, which reads this
 * listener's fields and sets the downloading flag. Otherwise the tap either hands a permission
 * request to the adapter, or, during a download, shows a brief snackbar with centered text.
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
import chat.hola.com.app.ViewHolders.ViewHolderDocumentSent;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class DocumentSentClickListener implements View.OnClickListener {
    /**
     * Package-private so DocumentSentDownloadListener can reach these objects through this
     * listener.
     */
    final ViewHolderDocumentSent holder;
    final GroupChatMessageItem item;
    final GroupChatMessageAdapter adapter;

    DocumentSentClickListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderDocumentSent holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // DocumentSentDownloadListener sets this flag when the user confirms, which routes any
        // further tap to the snackbar branch.
        if (!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

                // Passing 0 as the theme makes AlertDialog use the theme resolved from the
                // context.
                final AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The message reads string_506, a space, the value of getSize, a space and
                // string_537.
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + adapter.mContext.getString(R.string.space) + item.getSize()
                        + adapter.mContext.getString(R.string.space) + adapter.mContext.getString(R.string.string_537));
                builder.setPositiveButton(R.string.string_580, new DocumentSentDownloadListener(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel keeps the downloading flag false, so the dialog can be opened
                        // again later.
                        dialog.cancel();
                    }
                });
                builder.show();

            } else {
                // The adapter gets the permission request with the tag "document" and code 0; no
                // dialog is built on this tap.
                adapter.requestStorageAccessPermission("document", 0);
            }
        } else {
            Snackbar snackbar = Snackbar
                    .make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();

            // The text view is fetched by the Material snackbar_text id after show, then centered
            // horizontally.
            TextView tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
