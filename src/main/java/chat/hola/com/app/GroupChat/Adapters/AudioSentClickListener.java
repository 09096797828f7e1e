/*
 * Reacts to a tap on a sent audio message. With storage write permission granted and no download
 * already running for the item, it shows a dialog asking the user to confirm the download and
 * stating the clip's size. Confirming hands this listener to AudioDownloadDialogListener. A
 * running download gets a centered snackbar instead, and a missing permission makes the adapter
 * request storage access.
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
import chat.hola.com.app.ViewHolders.ViewHolderAudioSent;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class AudioSentClickListener implements View.OnClickListener {
    /**
     * These fields are left package-private for AudioDownloadDialogListener (and
     * AudioSentDownloadListener), which reads them when the download is confirmed.
     */
    final GroupChatMessageItem item;
    final ViewHolderAudioSent holder;
    final GroupChatMessageAdapter adapter;

    AudioSentClickListener(GroupChatMessageAdapter chatMessageAdapter, GroupChatMessageItem groupChatMessageItem, ViewHolderAudioSent viewHolderAudioSent) {
        this.adapter = chatMessageAdapter;
        this.item = groupChatMessageItem;
        this.holder = viewHolderAudioSent;
    }

    @Override
    public void onClick(View view) {
        // Permission is tested before the downloading flag, so without permission the request is
        // made even while a download is already in progress.
        if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // This keeps a single download per item; the flag is set by AudioDownloadDialogListener.
            if (!item.isDownloading()) {
                // A theme id of 0 makes the builder fall back to the context's default alert
                // dialog theme.
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                // The message is string_506, a space, the value getSize returns, a space, then
                // string_538.
                builder.setTitle(R.string.string_393)
                        .setMessage(adapter.mContext.getString(R.string.string_506) + adapter.mContext.getString(R.string.space) + item.getSize() + adapter.mContext.getString(R.string.space) + adapter.mContext.getString(R.string.string_538))
                        .setPositiveButton(R.string.string_578, new AudioDownloadDialogListener(this))
                        .setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancelling only closes the dialog; the downloading flag is left
                                // alone, so a later tap shows the dialog again.
                                dialog.cancel();
                            }
                        })
                        .show();
            } else {
                // The snackbar is anchored to the adapter's root view, not to the tapped message.
                Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
                snackbar.show();
                // Center the snackbar message
                ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
            }
        } else {
            // Nothing is downloaded on this path, so after granting access the user must tap the
            // message again.
            adapter.requestStorageAccessPermission("audio", 0);
        }
    }
}
