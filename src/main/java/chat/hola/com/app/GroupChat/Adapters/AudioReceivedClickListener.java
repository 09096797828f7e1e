/*
 * Handles a tap on a received audio message. With storage write permission granted, it either asks
 * the user to confirm downloading the file or, if the item is already marked as downloading, shows
 * a short snackbar. The dialog's positive button hands this listener to
 * AudioReceivedDownloadClickListener, which reads the holder, item and adapter from it and starts
 * the transfer. Without permission, it asks the adapter to request storage access for audio.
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
import chat.hola.com.app.ViewHolders.ViewHolderAudioReceived;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class AudioReceivedClickListener implements View.OnClickListener {
    /**
     * These fields are package-private so AudioReceivedDownloadClickListener can read the item,
     * holder and adapter.
     */
    final ViewHolderAudioReceived holder;
    final GroupChatMessageItem item;
    final GroupChatMessageAdapter adapter;

    /**
     * Binds one message item to the holder of its row. onClick later relies on the adapter's
     * mContext and root for the permission check, the dialog and the snackbar.
     */
    AudioReceivedClickListener(GroupChatMessageAdapter groupChatMessageAdapter, GroupChatMessageItem item, ViewHolderAudioReceived audioReceivedViewHolder) {
        adapter = groupChatMessageAdapter;
        this.item = item;
        holder = audioReceivedViewHolder;
    }

    @Override
    public void onClick(View v) {
        // Permission is checked before the downloading flag, unlike the image and video listeners.
        // So a missing permission triggers the request even while a download is marked in
        // progress.
        if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (!item.isDownloading()) {
                // Theme id 0 makes the builder fall back to the alert dialog theme set on the
                // context's own theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // Example: a size of 3 MB gives string_506 + " 3 MB " + string_538. The size text
                // is inserted as returned, with single spaces on each side.
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + " " + item.getSize() + " " + adapter.mContext.getString(R.string.string_538));
                builder.setPositiveButton(R.string.string_578, new AudioReceivedDownloadClickListener(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling only closes the dialog and leaves the downloading flag unset,
                        // so a later tap shows the dialog again.
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                Snackbar snackbar = Snackbar.make((adapter.root), R.string.string_38, Snackbar.LENGTH_SHORT);
                snackbar.show();
                // The text is centred after show()
                // has been called.
                TextView tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                tv.setGravity(Gravity.CENTER_HORIZONTAL);

            }
        } else {
            // In this call, nothing else happens when permission is missing: no dialog and no
            // snackbar.
            adapter.requestStorageAccessPermission("audio", 0);
        }
    }
}
