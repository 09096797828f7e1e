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

/**
 * Tap handler for a received audio bubble. After the storage and download-state checks, it asks
 * the user to confirm the download.
 */
class AudioReceivedClickListener implements View.OnClickListener {
    /**
     * These fields are package-private so AudioReceivedDownloadListener can read the item, holder
     * and adapter.
     */
    final GroupChatMessageItem item;
    final ViewHolderAudioReceived holder;
    final GroupChatMessageAdapter adapter;

    AudioReceivedClickListener(GroupChatMessageAdapter chatMessageAdapter, GroupChatMessageItem groupChatMessageItem, ViewHolderAudioReceived viewHolderAudioReceived) {
        this.adapter = chatMessageAdapter;
        this.item = groupChatMessageItem;
        this.holder = viewHolderAudioReceived;
    }

    @Override
    public void onClick(View view) {
        // Without write-storage permission nothing is downloaded. The adapter requests the
        // permission, and the user has to tap again afterwards.
        if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // isDownloading() stops a second download of the same item from starting while one is
            // already running.
            if (!item.isDownloading()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                // The dialog message is built as text + space + item size + space + suffix text.
                builder.setTitle(R.string.string_393)
                        .setMessage(adapter.mContext.getString(R.string.string_506) + adapter.mContext.getString(R.string.space) + item.getSize() + adapter.mContext.getString(R.string.space) + adapter.mContext.getString(R.string.string_538))
                        .setPositiveButton(R.string.string_578, new AudioReceivedDownloadListener(this))
                        .setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                        .show();
            } else {
                // This branch is reached only with permission granted while a download of this
                // item is still running.
                Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
                snackbar.show();
                // Center the snackbar message
                ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
            }
        } else {
            adapter.requestStorageAccessPermission("audio", 0);
        }
    }
}
