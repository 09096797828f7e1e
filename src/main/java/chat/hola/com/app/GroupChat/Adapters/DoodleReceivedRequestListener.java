/*
 * Watches the Glide image load for a received doodle. Once the image is ready it gives the image
 * view a white background and reveals the forward button. That button shares the locally
 * downloaded copy of the doodle. A load failure changes nothing here, and both callbacks leave
 * Glide's default handling in place.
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
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.engageapp.android.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Glide 3 listener typed on a String model, so the model passed in is the image URL or path
 * string.
 */
class DoodleReceivedRequestListener implements RequestListener<String, GlideDrawable> {
    private final GroupChatMessageAdapter adapter;
    private final ViewHolderDoodleReceived holder;
    private final GroupChatMessageItem item;

    DoodleReceivedRequestListener(GroupChatMessageAdapter chatMessageAdapter, ViewHolderDoodleReceived viewHolderDoodleReceived, GroupChatMessageItem groupChatMessageItem) {
        this.adapter = chatMessageAdapter;
        this.holder = viewHolderDoodleReceived;
        this.item = groupChatMessageItem;
    }

    @Override
    public boolean onException(Exception exception, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false lets Glide handle the failure itself, such as applying any error
        // placeholder set on the request.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable glideDrawable, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(this.adapter.mContext, R.color.color_white));
        // The forward button is only revealed after a successful load, so a doodle whose image
        // never loads offers no share action.
        this.holder.forward.setVisibility(View.VISIBLE);
        this.holder.forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is checked first, so a running download blocks sharing a partly written
                // file.
                if (item.isDownloading()) {
                    Snackbar.make(adapter.root, R.string.string_38, Snackbar.LENGTH_LONG).show();
                } else if (ContextCompat.checkSelfPermission(adapter.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    File mediaStorageDir = new File(adapter.mContext.getExternalFilesDir(null) + "/Engage/");
                    // This is the same Engage/<receiverUid><messageId>.jpg path that
                    // DoodleReceivedDownloadListener writes to; ids "u1" and "m2" give
                    // Engage/u1m2.jpg.
                    File file = new File(mediaStorageDir.getPath() + File.separator + item.getReceiverUid() + item.getMessageId() + ".jpg");
                    // Having the image on screen does not mean it was saved to disk, so a missing
                    // file only shows a toast.
                    if (file.exists()) {
                        AndroidUtilities.shareMediaFile(adapter.mContext, file, mediaStorageDir, "image");
                    } else {
                        Toast.makeText(adapter.mContext, R.string.string_462, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This uses request code 2, while the click listeners use 0 for their download
                    // requests.
                    adapter.requestStorageAccessPermission("image", 2);
                }
            }
        });
        // Returning false lets Glide still place the drawable into the target.
        return false;
    }
}
