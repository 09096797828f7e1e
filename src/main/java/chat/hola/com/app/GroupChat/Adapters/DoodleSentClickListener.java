/*
 * Handles taps on a sent doodle. A download already in progress produces a centered snackbar and
 * nothing else. With storage write permission, a dialog shows the size and asks to download, and
 * confirming runs DoodleSentDownloadListener with this listener. Without permission, the adapter
 * is asked to request storage access for images.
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
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class DoodleSentClickListener implements View.OnClickListener {
    /**
     * Package-private so DoodleSentDownloadListener can read the item, holder and adapter after
     * the user confirms.
     */
    final GroupChatMessageItem item;
    final ViewHolderDoodleSent holder;
    final GroupChatMessageAdapter adapter;

    DoodleSentClickListener(GroupChatMessageAdapter chatMessageAdapter, GroupChatMessageItem groupChatMessageItem, ViewHolderDoodleSent viewHolderDoodleSent) {
        this.adapter = chatMessageAdapter;
        this.item = groupChatMessageItem;
        this.holder = viewHolderDoodleSent;
    }

    @Override
    public void onClick(View view) {
        // Checked ahead of permission, so a running download is reported whatever the permission
        // state.
        if (item.isDownloading()) {
            Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            // Center the snackbar message
            ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Passing 0 as the theme makes the builder use the context's default alert dialog
            // theme.
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
            // The message is string_506, a space, getSize's value, a space and string_534.
            builder.setTitle(R.string.string_393)
                    .setMessage(adapter.mContext.getString(R.string.string_506) + adapter.mContext.getString(R.string.space) + item.getSize() + adapter.mContext.getString(R.string.space) + adapter.mContext.getString(R.string.string_534))
                    .setPositiveButton(R.string.string_580, new DoodleSentDownloadListener(this))
                    .setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Cancel just closes the dialog; no flag changes, so another tap
                            // reopens it.
                            dialog.cancel();
                        }
                    })
                    .show();
        } else {
            // No download starts on this path; the user must tap again after granting access.
            adapter.requestStorageAccessPermission("image", 0);
        }
    }
}
