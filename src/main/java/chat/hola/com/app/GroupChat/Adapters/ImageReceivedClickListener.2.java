package chat.hola.com.app.GroupChat.Adapters;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderImageReceived;

import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Click handler for a received image bubble. It keeps the adapter, message and row for the dialog
 * listener it creates.
 */
class ImageReceivedClickListener implements View.OnClickListener
{
    GroupChatMessageAdapter adapter;
    GroupChatMessageItem item;
    ViewHolderImageReceived holder;

    ImageReceivedClickListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderImageReceived holder)
    {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        // The download state is checked before permission, so a running download shows the notice
        // even when storage permission is missing.
        if (!item.isDownloading())
        {
            int permissionCheck = ContextCompat.checkSelfPermission(adapter.mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionCheck == PackageManager.PERMISSION_GRANTED)
            {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(adapter.mContext, 0);
                alertDialogBuilder.setTitle(adapter.mContext.getString(R.string.string_393));
                // The prompt joins the prompt text, the size from getSize and the unit text with
                // single spaces.
                alertDialogBuilder.setMessage(adapter.mContext.getString(R.string.string_506)
                        + " " + item.getSize() + " " +
                        adapter.mContext.getString(R.string.string_534))
                        .setPositiveButton(R.string.string_580, new ImageDownloadDialogListener(this))
                        .setNegativeButton(R.string.string_591, (dialog, id) -> dialog.cancel());

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
            else
            {
                adapter.requestStorageAccessPermission("image", 0);
            }
        }
        else
        {
            // A download for this message is already running, so only a notice is shown.
            Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
            snackbar.show();
            TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
