/*
 * Glide request listener for a received image row. After a successful load it gives the image view
 * a white background and shows the forward button, wiring that button to an
 * ImageReceivedForwardListener built with this listener. Both callbacks return false, so Glide
 * still applies its own error or image handling to the target.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.view.View;

import androidx.core.content.ContextCompat;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderImageReceived;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.engageapp.android.R;

class ImageReceivedLoadListener implements RequestListener<String, GlideDrawable> {
    /**
     * Package-private so ImageReceivedForwardListener can read them through this listener.
     */
    final GroupChatMessageAdapter adapter;
    final ViewHolderImageReceived holder;
    final GroupChatMessageItem item;

    ImageReceivedLoadListener(GroupChatMessageAdapter adapter, ViewHolderImageReceived holder, GroupChatMessageItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // A failed load leaves the background and the forward button as they were.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        holder.imageView.setBackgroundColor(ContextCompat.getColor(adapter.mContext, R.color.color_white));
        holder.forward.setVisibility(View.VISIBLE);
        holder.forward.setOnClickListener(new ImageReceivedForwardListener(this));
        // Returning false lets Glide put the drawable into the target itself.
        return false;
    }
}
