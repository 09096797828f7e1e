/*
 * Handles a tap on a received image in one of three ways. If a download is already running, it
 * shows a notice. If external storage cannot be written, it asks for permission. Otherwise it
 * shows a confirmation dialog with the media size. Confirming passes control to
 * ImageReceivedDownloadDialogListener, which reads this listener's adapter, item and holder
 * fields. No download starts in this class.
 */
package chat.hola.com.app.Adapters;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderImageReceived;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Click handler on a received image that offers to download it.
 */
class ImageReceivedDownloadClickListener implements View.OnClickListener {
    /**
     * Supplies the context, the snackbar root and the permission request.
     */
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderImageReceived holder;

    ImageReceivedDownloadClickListener(ChatMessageAdapter adapter, ChatMessageItem chatMessageItem, ViewHolderImageReceived viewHolderImageReceived) {
        this.adapter = adapter;
        this.item = chatMessageItem;
        this.holder = viewHolderImageReceived;
    }

    public void onClick(View v) {
        // While a download is already running, only a short snackbar appears, with its text centred
        // horizontally.
        if (this.item.isDownloading()) {
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
            return;
        }
        // Without write permission, a permission request is made and no
        // dialog appears.
        if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // A theme id of 0 makes the builder use the default alert dialog theme of the context.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.mContext, 0);
            builder.setTitle(R.string.string_393);
            // The message reads "<string_506> <size> <string_534>". For example, a size of 120
            // sits between the two strings, separated by spaces.
            builder.setMessage(this.adapter.mContext.getString(R.string.string_506) + " " + this.item.getSize() + " " + this.adapter.mContext.getString(R.string.string_534));
            // The positive handler gets this listener, so the download acts on the same item and
            // holder that were tapped.
            builder.setPositiveButton(R.string.string_580, new ImageReceivedDownloadDialogListener(this));
            // Cancelling closes the dialog without starting a download.
            builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        } else {
            // After asking, the method simply returns; it does not reopen the dialog once
            // permission is granted.
            this.adapter.requestStorageAccessPermission("image", 0);
        }
    }
}
