package chat.hola.com.app.GroupChat.Adapters;

import android.Manifest;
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

/**
 * Click handler for a sent audio bubble. It keeps the adapter, message and row so the dialog
 * listener it creates can reach all three.
 */
class AudioSentClickListener implements View.OnClickListener
{
     GroupChatMessageAdapter adapter;
     GroupChatMessageItem item;
     ViewHolderAudioSent holder;

    AudioSentClickListener(GroupChatMessageAdapter adapter, GroupChatMessageItem item, ViewHolderAudioSent holder)
    {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        // Storage permission is checked before the download state, so without permission a request
        // is made even while a download is running.
        int permissionCheck = ContextCompat.checkSelfPermission(adapter.mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if(permissionCheck == PackageManager.PERMISSION_GRANTED)
        {
            if(!item.isDownloading())
            {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder
                        (adapter.mContext, 0);
                // The prompt text is built as: prompt string, space, size from getSize, space,
                // unit string.
                alertDialogBuilder.setTitle(adapter.mContext.getString(R.string.string_393));
                alertDialogBuilder
                        .setMessage(adapter.mContext.getString(R.string.string_506)+
                                adapter.mContext.getString(R.string.space)+
                                item.getSize()+adapter.mContext.getString(R.string.space)+
                                adapter.mContext.getString(R.string.string_538))
                        .setPositiveButton(R.string.string_578, new AudioDownloadDialogListener(this))
                        .setNegativeButton(R.string.string_591, (dialog, id) -> dialog.cancel());

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
            else
            {
                // A download for this message is already running, so only a notice is shown and no
                // second prompt opens.
                Snackbar snackbar = Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_SHORT);
                snackbar.show();
                TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        }
        else
        {
            adapter.requestStorageAccessPermission("audio",0);
        }
    }
}
