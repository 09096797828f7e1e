/*
 * Glide request listener for a sent image row. When the image loads, it sets a white background on
 * the image view and shows the forward button with an ImageSentForwardListener built from this
 * listener. Returning false from both callbacks leaves Glide's own error and image handling in
 * place.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.view.View;

import androidx.core.content.ContextCompat;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderImageSent;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.engageapp.android.R;

class ImageSentLoadListener implements RequestListener<String, GlideDrawable> {
    /**
     * Package-private so ImageSentForwardListener can reach them through this listener.
     */
    final GroupChatMessageAdapter adapter;
    final ViewHolderImageSent holder;
    final GroupChatMessageItem item;

    ImageSentLoadListener(GroupChatMessageAdapter adapter, ViewHolderImageSent holder, GroupChatMessageItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // On failure nothing changes: the forward button is neither shown nor wired.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        holder.imageView.setBackgroundColor(ContextCompat.getColor(adapter.mContext, R.color.color_white));
        holder.forward.setVisibility(View.VISIBLE);
        holder.forward.setOnClickListener(new ImageSentForwardListener(this));
        // False lets Glide set the loaded drawable on the target.
        return false;
    }
}
