package chat.hola.com.app.GroupChat.Adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Adapters.ChatMessageAdapter;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.ViewHolders.ViewHolderAudioReceived;
import chat.hola.com.app.ViewHolders.ViewHolderAudioSent;
import chat.hola.com.app.ViewHolders.ViewHolderDocumentReceived;
import chat.hola.com.app.ViewHolders.ViewHolderDocumentSent;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleReceived;
import chat.hola.com.app.ViewHolders.ViewHolderDoodleSent;
import chat.hola.com.app.ViewHolders.ViewHolderImageReceived;
import chat.hola.com.app.ViewHolders.ViewHolderImageSent;
import chat.hola.com.app.ViewHolders.ViewHolderVideoReceived;
import chat.hola.com.app.ViewHolders.ViewHolderVideoSent;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;

/**
 * The messages of a group chat in GroupChatMessageScreen, shown as in a one-to-one chat. Its media
 * downloads through the group's own click, dialog and download listeners beside this class, into
 * the group's document; where two listeners do the same job (VideoReceivedClickListener and
 * GroupChatMessageAdapter$14, ...), the named one is used. Its items are GroupChatMessageItems.
 */
public class GroupChatMessageAdapter extends ChatMessageAdapter {

    public GroupChatMessageAdapter(GroupChatMessageScreen context, ArrayList<? extends ChatMessageItem> items,
                                   View root, HowdooService service) {
        super(context, items, root, service);
    }

    @Override
    protected View.OnClickListener downloadListener(RecyclerView.ViewHolder holder, ChatMessageItem chatMessageItem) {
        GroupChatMessageItem item = (GroupChatMessageItem) chatMessageItem;
        if (holder instanceof ViewHolderImageReceived) {
            return new ImageReceivedClickListener(this, item, (ViewHolderImageReceived) holder);
        } else if (holder instanceof ViewHolderImageSent) {
            return new ImageSentClickListener(this, item, (ViewHolderImageSent) holder);
        } else if (holder instanceof ViewHolderVideoReceived) {
            return new VideoReceivedClickListener(this, item, (ViewHolderVideoReceived) holder);
        } else if (holder instanceof ViewHolderVideoSent) {
            return new VideoSentClickListener(this, item, (ViewHolderVideoSent) holder);
        } else if (holder instanceof ViewHolderAudioReceived) {
            return new AudioReceivedClickListener(this, item, (ViewHolderAudioReceived) holder);
        } else if (holder instanceof ViewHolderAudioSent) {
            return new AudioSentClickListener(this, item, (ViewHolderAudioSent) holder);
        } else if (holder instanceof ViewHolderDoodleReceived) {
            return new DoodleReceivedClickListener(this, item, (ViewHolderDoodleReceived) holder);
        } else if (holder instanceof ViewHolderDoodleSent) {
            return new DoodleSentClickListener(this, item, (ViewHolderDoodleSent) holder);
        } else if (holder instanceof ViewHolderDocumentReceived) {
            return new DocumentReceivedClickListener(this, item, (ViewHolderDocumentReceived) holder);
        } else if (holder instanceof ViewHolderDocumentSent) {
            return new DocumentSentClickListener(this, item, (ViewHolderDocumentSent) holder);
        }
        return null;
    }

    /** Images offer forwarding once loaded, doodles sharing of their downloaded file. */
    @Override
    protected RequestListener<String, GlideDrawable> loadListener(RecyclerView.ViewHolder holder,
                                                                  ChatMessageItem chatMessageItem) {
        GroupChatMessageItem item = (GroupChatMessageItem) chatMessageItem;
        if (holder instanceof ViewHolderImageReceived) {
            return new ImageReceivedLoadListener(this, (ViewHolderImageReceived) holder, item);
        } else if (holder instanceof ViewHolderImageSent) {
            return new ImageSentLoadListener(this, (ViewHolderImageSent) holder, item);
        } else if (holder instanceof ViewHolderDoodleReceived) {
            return new DoodleReceivedRequestListener(this, (ViewHolderDoodleReceived) holder, item);
        } else if (holder instanceof ViewHolderDoodleSent) {
            return new DoodleSentRequestListener(this, (ViewHolderDoodleSent) holder, item);
        }
        return null;
    }

    /** As ChatMessageAdapter.download, through AudioDownloadCallback and AudioDownloadResponseHandler. */
    public void download(String url, String thumbUrl, String filePath, String documentId, GroupChatMessageItem item,
                         RecyclerView.ViewHolder holder) {
        service.downloadChatMedia(url).enqueue(new AudioDownloadCallback(this, item, filePath, documentId));
    }
}
