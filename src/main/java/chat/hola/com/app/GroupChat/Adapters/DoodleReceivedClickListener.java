/*
 * Handles taps on a received doodle. While a download of the item is running it only shows a
 * centered snackbar. Otherwise, with storage write permission, it asks the user to confirm the
 * download and shows the size, passing itself to DoodleReceivedDownloadListener on confirm.
 * Without permission it asks the adapter to request storage access for images.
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
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class DoodleReceivedClickListener implements View.OnClickListener {
    /**
     * These fields are package-private because DoodleReceivedDownloadListener reads item, adapter
     * and holder through this listener when the user confirms.
     */
    final GroupChatMessageItem item;
    final ViewHolderDoodleReceived holder;
    final GroupChatMessageAdapter adapter;

    DoodleReceivedClickListener(GroupChatMessageAdapter chatMessageAdapter, GroupChatMessageItem groupChatMessageItem, ViewHolderDoodleReceived viewHolderDoodleReceived) {
        this.adapter = chatMessageAdapter;
        this.item = groupChatMessageItem;
        this.holder = viewHolderDoodleReceived;
    }

    @Override
    public void onClick(View view) {

        // The downloading flag is checked before permission, so a running download always gets the
        // snackbar, even if permission has since been revoked.
        if (item.isDownloading()) {
            Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            // Center the snackbar message
            ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Theme id 0 uses the context's default alert dialog theme.
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
            // The message joins string_506, the item size and string_534 with spaces.
            builder.setTitle(R.string.string_393)
                    .setMessage(adapter.mContext.getString(R.string.string_506) + adapter.mContext.getString(R.string.space) + item.getSize() + adapter.mContext.getString(R.string.space) + adapter.mContext.getString(R.string.string_534))
                    .setPositiveButton(R.string.string_580, new DoodleReceivedDownloadListener(this))
                    .setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Cancel leaves the downloading flag untouched, so the dialog can be
                            // opened again.
                            dialog.cancel();
                        }
                    })
                    .show();
        } else {
            // Only the permission request happens here; the user must tap again once access is
            // granted.
            adapter.requestStorageAccessPermission("image", 0);
        }
    }
}
