/*
 * Fills the hooks of ChatMessageAdapter for a secret chat. downloadListener picks a click listener
 * by the holder's type, loadListener returns no Glide listener, and download enqueues a media
 * request. That request's answer then runs through MediaDownloadListener, MediaDownloadWriter and
 * the result snackbars. The secretId given to the constructor is what the click listeners pass,
 * with a receiver id, to findDocumentIdOfReceiver.
 */
package chat.hola.com.app.SecretChat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Adapters.ChatMessageAdapter;
import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.ViewHolders.ViewHolderAudioReceived;
import chat.hola.com.app.ViewHolders.ViewHolderAudioSent;
import chat.hola.com.app.ViewHolders.ViewHolderImageSent;
import chat.hola.com.app.ViewHolders.ViewHolderVideoReceived;
import chat.hola.com.app.ViewHolders.ViewHolderVideoSent;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;

/**
 * The messages of a secret chat in SecretChatMessageScreen, shown as in a one-to-one chat. Its
 * media downloads through its own listeners (VideoReceivedClickListener ...), into the secret
 * chat's document; its pictures offer no forwarding. Its items are SecretChatMessageItems.
 */
public class SecretChatMessageAdapter extends ChatMessageAdapter {

    /** The secret chat's id; with the receiver it finds the chat's document. */
    public final String secretId;

    /**
     * The listeners cast the adapter's mContext to SecretChatMessageScreen and Activity to post UI
     * work, so the screen passed here is the context they rely on.
     */
    public SecretChatMessageAdapter(SecretChatMessageScreen context, ArrayList<? extends ChatMessageItem> items,
                                    View root, HowdooService service, String secretId) {
        super(context, items, root, service);
        this.secretId = secretId;
    }

    @Override
    protected View.OnClickListener downloadListener(RecyclerView.ViewHolder holder, ChatMessageItem chatMessageItem) {
        // Every item is cast to SecretChatMessageItem, as SecretChatMessageScreen.createItem makes
        // them; an item of another class would throw ClassCastException here.
        SecretChatMessageItem item = (SecretChatMessageItem) chatMessageItem;
        // Each media holder type gets its own listener class; any holder type not matched below
        // gets null.
        if (holder instanceof ViewHolderVideoReceived) {
            return new VideoReceivedClickListener(this, item, (ViewHolderVideoReceived) holder);
        } else if (holder instanceof ViewHolderAudioReceived) {
            return new AudioReceivedClickListener(this, item, (ViewHolderAudioReceived) holder);
        } else if (holder instanceof ViewHolderImageSent) {
            return new ImageSentClickListener(this, item, (ViewHolderImageSent) holder);
        } else if (holder instanceof ViewHolderVideoSent) {
            return new VideoSentClickListener(this, item, (ViewHolderVideoSent) holder);
        } else if (holder instanceof ViewHolderAudioSent) {
            return new AudioSentClickListener(this, item, (ViewHolderAudioSent) holder);
        }
        return null;
    }

    @Override
    protected RequestListener<String, GlideDrawable> loadListener(RecyclerView.ViewHolder holder, ChatMessageItem item) {
        return null;
    }

    /**
     * Passes 0 as the second argument of the two-argument overload.
     */
    public void requestStorageAccessPermission(String type) {
        requestStorageAccessPermission(type, 0);
    }

    /** As ChatMessageAdapter.download, through MediaDownloadListener. */
    public void download(String url, String thumbUrl, String filePath, String documentId, SecretChatMessageItem item,
                         RecyclerView.ViewHolder holder) {
        // download returns once the request is enqueued. Item, path and document id travel in the
        // listener, and the file is written later by MediaDownloadWriter.
        service.downloadChatMedia(url).enqueue(new MediaDownloadListener(this, item, filePath, documentId));
    }
}
