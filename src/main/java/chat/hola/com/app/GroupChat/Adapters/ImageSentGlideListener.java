/*
 * Reacts to Glide finishing the load of a sent image into its row. On success, it gives the image
 * view a white background, makes the forward button visible and wires that button to
 * ImageSentForwardClickListener. That forward listener receives this listener and so reaches its
 * holder, item and adapter. Failures are left to Glide's default handling.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.view.View;

import androidx.core.content.ContextCompat;

import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderImageSent;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageSentGlideListener implements RequestListener<String, GlideDrawable> {
    final ViewHolderImageSent holder;
    final GroupChatMessageItem item;
    final GroupChatMessageAdapter adapter;

    ImageSentGlideListener(GroupChatMessageAdapter groupChatMessageAdapter, ViewHolderImageSent imageSentViewHolder, GroupChatMessageItem item) {
        adapter = groupChatMessageAdapter;
        holder = imageSentViewHolder;
        this.item = item;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false lets Glide continue its normal failure handling, such as showing any
        // error placeholder; the forward button is left as it was.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        holder.imageView.setBackgroundColor(ContextCompat.getColor(adapter.mContext, com.engageapp.android.R.color.color_white));
        holder.forward.setVisibility(View.VISIBLE);
        // Each successful load attaches a new forward listener, which replaces any earlier one on
        // this button.
        holder.forward.setOnClickListener(new ImageSentForwardClickListener(this));
        // Returning false lets Glide still set the drawable on the target; returning true would
        // leave the image unset.
        return false;
    }
}
