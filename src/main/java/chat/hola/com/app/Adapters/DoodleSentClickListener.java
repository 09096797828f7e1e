/*
 * Handles a tap on a sent doodle by the same three-way choice as the received version. An ongoing
 * download shows a centered snackbar. Granted write-storage permission shows a confirmation dialog
 * with DoodleSentConfirmListener as its positive action. Otherwise the adapter requests permission
 * for an "image". The final fields are the state that DoodleSentConfirmListener reads back through
 * its reference.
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
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

class DoodleSentClickListener implements View.OnClickListener{

    final ChatMessageAdapter adapter;
    final ChatMessageItem item;
    final ViewHolderDoodleSent holder;

    DoodleSentClickListener(ChatMessageAdapter adapter, ChatMessageItem item, ViewHolderDoodleSent holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The flag is raised by DoodleSentConfirmListener before its download starts, which keeps
        // repeated taps from opening more dialogs.
        if (!item.isDownloading()) {
            if (ContextCompat.checkSelfPermission(adapter.mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.mContext, 0);
                builder.setTitle(R.string.string_393);
                // Body text is string_506, the item's size and string_534, joined with spaces.
                builder.setMessage(adapter.mContext.getString(R.string.string_506) + " " + item.getSize() + " " + adapter.mContext.getString(R.string.string_534));
                builder.setPositiveButton(R.string.string_580, new DoodleSentConfirmListener(this));
                builder.setNegativeButton(R.string.string_591, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button only cancels the dialog and leaves the item's state
                        // unchanged.
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                adapter.requestStorageAccessPermission("image", 0);
            }
        } else {
            Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            // The text view is looked up inside the snackbar by the Material library's
            // snackbar_text id before it is centered.
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
