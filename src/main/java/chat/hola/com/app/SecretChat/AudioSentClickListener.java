/*
 * Handles taps on a sent audio message by picking one of three outcomes: asking the adapter for
 * storage permission, showing a snackbar while the item is downloading, or opening a confirmation
 * dialog. The adapter supplies the context and root view, and the positive button passes this
 * listener, with its adapter, item and holder, on to AudioSentConfirmListener.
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

import chat.hola.com.app.ViewHolders.ViewHolderAudioSent;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Tap handler for a sent audio message.
 */
class AudioSentClickListener implements View.OnClickListener {
    /**
     * Held as package-visible fields so the confirm listener can reach the adapter, item and
     * holder through this object.
     */
    final SecretChatMessageAdapter adapter;
    final SecretChatMessageItem item;
    final ViewHolderAudioSent holder;

    AudioSentClickListener(SecretChatMessageAdapter adapter, SecretChatMessageItem item, ViewHolderAudioSent viewHolderAudioSent) {
        this.adapter = adapter;
        this.item = item;
        this.holder = viewHolderAudioSent;
    }

    public void onClick(View v) {
        // Permission is checked before the downloading flag. Without storage permission, every tap
        // requests it with the "audio" tag, even mid-download.
        if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.adapter.requestStorageAccessPermission("audio");
        } else if (this.item.isDownloading()) {
            Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            // A theme id of 0 makes the builder use the context's default alert dialog theme.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.mContext, 0);
            builder.setTitle(R.string.string_393);
            // The message joins a localized string, the item size and another localized string
            // with single spaces.
            builder.setMessage(new StringBuilder(this.adapter.mContext.getString(R.string.string_506)).append(" ").append(this.item.getSize()).append(" ").append(this.adapter.mContext.getString(R.string.string_538)).toString());
            // The positive button receives this listener itself, not the item alone.
            builder.setPositiveButton(R.string.string_578, new AudioSentConfirmListener(this));
            builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The negative button only cancels the dialog and changes nothing else.
                    dialog.cancel();
                }
            });
            builder.show();
        }
    }
}
