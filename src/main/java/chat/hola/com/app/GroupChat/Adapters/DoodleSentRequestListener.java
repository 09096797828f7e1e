/*
 * Listens to the Glide load of a sent doodle's image. On success it paints the image view's
 * background white and shows a forward button that shares the saved copy of the doodle from the
 * app's Engage folder. On failure it does nothing. Both callbacks return false, so Glide still
 * handles the result normally.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.File;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.Utilities.AndroidUtilities;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * A Glide 3 RequestListener keyed on a String model, which is the image location being loaded.
 */
class DoodleSentRequestListener implements RequestListener<String, GlideDrawable> {
    private final GroupChatMessageAdapter adapter;
    private final ViewHolderDoodleSent holder;
    private final GroupChatMessageItem item;

    DoodleSentRequestListener(GroupChatMessageAdapter chatMessageAdapter, ViewHolderDoodleSent viewHolderDoodleSent, GroupChatMessageItem groupChatMessageItem) {
        this.adapter = chatMessageAdapter;
        this.holder = viewHolderDoodleSent;
        this.item = groupChatMessageItem;
    }

    @Override
    public boolean onException(Exception exception, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling, such as any error drawable, to Glide.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable glideDrawable, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(this.adapter.mContext, R.color.color_white));
        // The forward button appears only after the image loads, so a failed load leaves it
        // hidden.
        this.holder.forward.setVisibility(View.VISIBLE);
        this.holder.forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // While the item is downloading, sharing is refused so a partial file is never
                // sent.
                if (item.isDownloading()) {
                    Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_LONG).show();
                } else if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    File mediaStorageDir = new File(adapter.mContext.getExternalFilesDir(null) + "/Engage/");
                    // The file must match the path DoodleSentDownloadListener saved to:
                    // receiverUid "s1" and messageId "t9" give Engage/s1t9.jpg.
                    File file = new File(mediaStorageDir.getPath() + File.separator + item.getReceiverUid() + item.getMessageId() + ".jpg");
                    // A displayed image may only be in Glide's cache, so the file can still be
                    // missing; a toast reports that.
                    if (file.exists()) {
                        AndroidUtilities.shareMediaFile(adapter.mContext, file, mediaStorageDir, "image");
                    } else {
                        Toast.makeText(adapter.mContext, R.string.string_462, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Request code 2 distinguishes this share-time permission request from the
                    // download requests, which pass 0.
                    adapter.requestStorageAccessPermission("image", 2);
                }

            }
        });
        // Returning false lets Glide go on to set the drawable into the target.
        return false;
    }
}
