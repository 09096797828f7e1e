/*
 * Listens for Glide's result when a received doodle loads. On success it gives the image a white
 * background and reveals the forward button, wiring it to DoodleReceivedForwardListener. A failure
 * adds no handling of its own.
 */
package chat.hola.com.app.Adapters;

import android.view.View;

import androidx.core.content.ContextCompat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.engageapp.android.R;

class DoodleReceivedImageListener implements RequestListener<String, GlideDrawable> {
    final ChatMessageAdapter adapter;
    final ViewHolderDoodleReceived holder;
    final ChatMessageItem item;

    DoodleReceivedImageListener(ChatMessageAdapter chatMessageAdapter, ViewHolderDoodleReceived viewHolderDoodleReceived, ChatMessageItem chatMessageItem) {
        this.adapter = chatMessageAdapter;
        this.holder = viewHolderDoodleReceived;
        this.item = chatMessageItem;
    }

    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false leaves error handling to Glide's default behavior.
        return false;
    }

    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // The white background is only applied once a resource has actually arrived, so a failed
        // load keeps whatever background was there before.
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(this.adapter.mContext, R.color.color_white));
        this.holder.forward.setVisibility(View.VISIBLE);
        this.holder.forward.setOnClickListener(new DoodleReceivedForwardListener(this));
        // Returning false lets Glide still place the drawable into its target.
        return false;
    }
}
