/*
 * Handles a tap on a received doodle, which is image content, by checking the item's downloading
 * flag first and the write-storage permission second. A running download produces a centered
 * snackbar. A granted permission shows a confirmation dialog whose positive action is
 * DoodleReceivedConfirmListener. A missing permission goes to the adapter's permission request for
 * an "image". The adapter, item and holder are held so that the confirm listener can use them.
 */
package chat.hola.com.app.Adapters;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class DoodleReceivedClickListener implements View.OnClickListener{

    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderDoodleReceived holder;

    DoodleReceivedClickListener(ChatMessageAdapter adapter, ChatMessageItem item, ViewHolderDoodleReceived holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // DoodleReceivedConfirmListener turns this flag on before it downloads, so a repeat tap is
        // answered with the snackbar instead of a duplicate dialog.
        if (!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The closing string here is string_534, the same one the image and doodle
                // listeners use, while the document listeners use string_537.
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + " " + item.getSize() + " " + adapter.mContext.getString(R.string.string_534));
                builder.setPositiveButton(R.string.string_580, new DoodleReceivedConfirmListener(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                // The kind passed is "image", not "document", even though this listener handles
                // doodles.
                adapter.requestStorageAccessPermission("image", 0);
            }
        } else {
            Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            // The snackbar's inner text view is found by the Material library's id so that its
            // text can be centered.
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
