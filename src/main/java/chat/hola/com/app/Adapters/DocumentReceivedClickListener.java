/*
 * Handles a tap on a received document message by picking one of three outcomes from the item's
 * download flag and the write-storage permission. While a download is in progress it only shows a
 * short, centered snackbar. With permission it opens a confirmation dialog whose positive button
 * hands off to DocumentReceivedConfirmListener. Without permission it asks the adapter to request
 * storage access. The adapter, item and holder sit in package-visible fields so that the confirm
 * listener can reach them through this object.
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
import chat.hola.com.app.ViewHolders.ViewHolderDocumentReceived;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class DocumentReceivedClickListener implements View.OnClickListener {

    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderDocumentReceived holder;

    DocumentReceivedClickListener(ChatMessageAdapter adapter, ChatMessageItem item, ViewHolderDocumentReceived holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // DocumentReceivedConfirmListener sets this flag to true before it starts the download, so
        // a repeat tap during the download lands in the snackbar branch instead of opening a
        // second dialog.
        if (!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // The message joins two string resources around the item's size, with single
                // spaces between the three parts.
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + " " + item.getSize() + " " + adapter.mContext.getString(R.string.string_537));
                builder.setPositiveButton(R.string.string_580, new DocumentReceivedConfirmListener(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                // Passes the media kind "document" with 0 as the second argument; the adapter's
                // request method decides what follows.
                adapter.requestStorageAccessPermission("document", 0);
            }
        } else {
            Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            // To center the text, the code looks up the text view inside the snackbar's own layout
            // by the Material library's id.
            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
