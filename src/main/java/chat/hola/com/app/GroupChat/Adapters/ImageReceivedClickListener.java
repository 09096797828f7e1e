/*
 * Handles a tap on a received image message. If no download is marked in progress and storage
 * write permission is granted, it shows a dialog with the file size; the dialog's positive button
 * hands this listener to ImageReceivedDownloadClickListener. Without permission, it asks the
 * adapter to request storage access for an image. A tap while the item is marked as downloading
 * only shows a short snackbar.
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
import chat.hola.com.app.ViewHolders.ViewHolderImageReceived;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class ImageReceivedClickListener implements View.OnClickListener {
    /**
     * Package-private and final so ImageReceivedDownloadClickListener can read them through its
     * parent reference.
     */
    final ViewHolderImageReceived holder;
    final GroupChatMessageItem item;
    final GroupChatMessageAdapter adapter;

    ImageReceivedClickListener(GroupChatMessageAdapter groupChatMessageAdapter, GroupChatMessageItem item, ViewHolderImageReceived imageReceivedViewHolder) {
        adapter = groupChatMessageAdapter;
        this.item = item;
        holder = imageReceivedViewHolder;
    }

    @Override
    public void onClick(View v) {
        // The downloading flag is checked first, so a tap during a download never reaches the
        // permission check or the request.
        if (!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // Example: a size of 800 KB gives string_506 + " 800 KB " + string_534, with
                // single spaces around the size.
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + " " + item.getSize() + " " + adapter.mContext.getString(R.string.string_534));
                builder.setPositiveButton(R.string.string_580, new ImageReceivedDownloadClickListener(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling leaves the downloading flag untouched, so the next tap shows
                        // this dialog again.
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                // The string image tags the request with the media type, and 0 is passed as the
                // second argument; no dialog is shown in this call.
                adapter.requestStorageAccessPermission("image", 0);
            }
        } else {
            Snackbar snackbar = Snackbar.make((adapter.root), R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            // The text is centred after show() has
            // been called.
            TextView tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);


        }
    }
}
