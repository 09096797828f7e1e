/*
 * Handles a tap on the download control of a sent-audio row. With storage write permission
 * granted, it shows a confirmation dialog naming the item's size, or a short snackbar if the item
 * is already downloading. Without permission it only asks the adapter to request it. The confirm
 * button's listener is given this object, so the holder, item and adapter kept here are reachable
 * from it.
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
import chat.hola.com.app.ViewHolders.ViewHolderAudioSent;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class AudioDownloadClickListener implements View.OnClickListener {
    /**
     * The row, message and adapter are fixed at construction. The adapter supplies the context,
     * the snackbar root and the permission request.
     */
    final ViewHolderAudioSent holder;
    final ChatMessageItem item;
    final ChatMessageAdapter adapter;

    AudioDownloadClickListener(ChatMessageAdapter chatMessageAdapter, ChatMessageItem chatMessageItem, ViewHolderAudioSent viewHolderAudioSent) {
        this.adapter = chatMessageAdapter;
        this.item = chatMessageItem;
        this.holder = viewHolderAudioSent;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Any result but PERMISSION_GRANTED falls through to the permission
        // request at the end.
        if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (!this.item.isDownloading()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The dialog text is the first string, a space, the value of getSize(), another
                // space and the second string.
                StringBuilder message = new StringBuilder().append(this.adapter.mContext.getString(R.string.string_506))
                        .append(" ").append(this.item.getSize()).append(" ")
                        .append(this.adapter.mContext.getString(R.string.string_538));
                builder.setMessage(message);
                builder.setPositiveButton(R.string.string_578, new AudioDownloadConfirmListener(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancel only dismisses the dialog; no download state is changed here.
                        dialogInterface.cancel();
                    }
                });
                builder.show();
                return;
            }
            // A short snackbar, its text centred horizontally.
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
            return;
        }
        // After asking for permission this tap ends. The dialog appears only on a tap made once
        // the permission is granted.
        this.adapter.requestStorageAccessPermission("audio", 0);
    }


}
