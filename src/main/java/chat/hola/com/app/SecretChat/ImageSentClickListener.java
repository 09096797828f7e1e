/*
 * Handles a tap on a sent image message in the secret chat. If the item is not downloading and
 * storage write permission is granted, it shows a confirmation dialog whose positive button passes
 * this listener to ImageSentConfirmListener. Its package-visible adapter, item and holder fields
 * are what that listener gets access to. A tap while the item is downloading only shows a snackbar
 * on the adapter's root view.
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

import chat.hola.com.app.ViewHolders.ViewHolderImageSent;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class ImageSentClickListener implements View.OnClickListener {
    final SecretChatMessageAdapter adapter;
    final SecretChatMessageItem item;
    /**
     * Never read by onClick; it is kept for code that receives this listener.
     */
    final ViewHolderImageSent holder;

    ImageSentClickListener(SecretChatMessageAdapter adapter, SecretChatMessageItem item, ViewHolderImageSent viewHolderImageSent) {
        this.adapter = adapter;
        this.item = item;
        this.holder = viewHolderImageSent;
    }

    public void onClick(View v) {
        // While a download is in progress the dialog is not offered again; control goes straight
        // to the snackbar.
        if (!this.item.isDownloading()) {
            // Without write permission, it is requested with the "image" tag and
            // no dialog opens.
            if (ContextCompat.checkSelfPermission(this.adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The message is resource text, a space, the string form of getSize(), a space,
                // then a second resource text specific to images.
                builder.setMessage(new StringBuilder(this.adapter.mContext.getString(R.string.string_506)).append(" ").append(this.item.getSize()).append(" ").append(this.adapter.mContext.getString(R.string.string_534)).toString());
                builder.setPositiveButton(R.string.string_580, new ImageSentConfirmListener(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
                // This return keeps the permission request below for the case where permission is
                // missing.
                return;
            }
            this.adapter.requestStorageAccessPermission("image");
            return;
        }
        // Reached only when the item is already downloading.
        Snackbar snackbar = Snackbar.make(this.adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
        snackbar.show();
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
