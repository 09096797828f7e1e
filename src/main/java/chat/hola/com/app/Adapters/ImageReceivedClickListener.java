/*
 * Handles a tap on a received image message. An item that is already downloading only triggers a
 * centered snackbar. When write-storage permission is granted, it builds a confirmation dialog
 * whose positive button is ImageReceivedConfirmListener built from this object, so that listener
 * can read the adapter, item and holder kept here. When permission is missing, the adapter is
 * asked to request it for an "image".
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

class ImageReceivedClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderImageReceived holder;

    ImageReceivedClickListener(ChatMessageAdapter chatMessageAdapter, ChatMessageItem chatMessageItem, ViewHolderImageReceived viewHolderImageReceived) {
        this.adapter = chatMessageAdapter;
        this.item = chatMessageItem;
        this.holder = viewHolderImageReceived;
    }

    public void onClick(View view) {
        // The downloading flag decides first, so a tap during a download never reaches the
        // permission check or the dialog.
        if (!this.item.isDownloading()) {
            // Without write permission no dialog is shown.
            if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The dialog body is string_506, then the item's size, then string_534, separated
                // by single spaces.
                builder.setMessage(this.adapter.mContext.getString(R.string.string_506) + " " + this.item.getSize() + " " + this.adapter.mContext.getString(R.string.string_534));
                builder.setPositiveButton(R.string.string_580, new ImageReceivedConfirmListener(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancel simply closes the dialog; the item's downloading flag stays
                        // false.
                        dialogInterface.cancel();
                    }
                });
                builder.show();
            } else {
                // Delegates with the kind "image" and 0; the adapter's request method decides what
                // happens next.
                this.adapter.requestStorageAccessPermission("image", 0);
            }
        } else {
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
