/*
 * Handles a tap on a sent video message in the secret chat, mirroring the image listener with
 * video-specific strings. If the item is not downloading and write permission is granted, it asks
 * for confirmation in a dialog whose positive button passes this listener to
 * VideoSentConfirmListener. That listener can reach the adapter, item and holder through the
 * fields kept here. Otherwise it requests storage permission, or shows a snackbar while a download
 * is running.
 */
package chat.hola.com.app.SecretChat;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ViewHolders.ViewHolderVideoSent;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class VideoSentClickListener implements View.OnClickListener {
    final SecretChatMessageAdapter adapter;
    final SecretChatMessageItem item;
    /**
     * Not used by onClick itself; it is held for whoever is handed this listener.
     */
    final ViewHolderVideoSent holder;

    VideoSentClickListener(SecretChatMessageAdapter adapter, SecretChatMessageItem item, ViewHolderVideoSent viewHolderVideoSent) {
        this.adapter = adapter;
        this.item = item;
        this.holder = viewHolderVideoSent;
    }

    public void onClick(View v) {
        // A running download skips both the dialog and the permission request.
        if (!this.item.isDownloading()) {
            // Without write permission, it is requested with the "video" tag and
            // no dialog opens.
            if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The same size message as for images, except that the trailing resource text is
                // the video-specific string_535.
                builder.setMessage(new StringBuilder(this.adapter.mContext.getString(R.string.string_506)).append(" ").append(this.item.getSize()).append(" ").append(this.adapter.mContext.getString(R.string.string_535)).toString());
                // Unlike the image listener, this positive button uses string_578 and starts
                // VideoSentConfirmListener.
                builder.setPositiveButton(R.string.string_578, new VideoSentConfirmListener(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
                // Returning here keeps the permission request from also running after the dialog
                // is shown.
                return;
            }
            this.adapter.requestStorageAccessPermission("video");
            return;
        }
        // A short snackbar, its text centred horizontally.
        Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
        snackbar.show();
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
