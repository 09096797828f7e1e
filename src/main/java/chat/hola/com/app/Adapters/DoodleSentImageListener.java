/*
 * Reacts to Glide finishing the load of a sent doodle. On success it sets a white background on
 * the image and shows the forward button wired to DoodleSentForwardListener. On failure it does
 * nothing extra.
 */
package chat.hola.com.app.Adapters;

import android.view.View;

import androidx.core.content.ContextCompat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.engageapp.android.R;

class DoodleSentImageListener implements RequestListener<String, GlideDrawable> {
    final ChatMessageAdapter adapter;
    final ViewHolderDoodleSent holder;
    final ChatMessageItem item;

    DoodleSentImageListener(ChatMessageAdapter chatMessageAdapter, ViewHolderDoodleSent viewHolderDoodleSent, ChatMessageItem chatMessageItem) {
        this.adapter = chatMessageAdapter;
        this.holder = viewHolderDoodleSent;
        this.item = chatMessageItem;
    }

    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false lets Glide apply its usual failure handling.
        return false;
    }

    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // The background and the forward button change only once the image is ready, so failed
        // loads get no forward action.
        this.holder.imageView.setBackgroundColor(ContextCompat.getColor(this.adapter.mContext, R.color.color_white));
        this.holder.forward.setVisibility(View.VISIBLE);
        this.holder.forward.setOnClickListener(new DoodleSentForwardListener(this));
        // False keeps Glide's default of setting the loaded drawable on the target.
        return false;
    }
}
