/*
 * RecyclerView adapter for group chat messages, built on ChatMessageAdapter. Binding runs the base
 * bind and then fills the row's reply quote from the item's previous-message fields.
 * downloadListener and loadListener choose a per-row listener class by the holder's concrete type
 * and cast the item to GroupChatMessageItem. download sends the URL to the service and leaves the
 * response to MediaDownloadListener, together with the target path and document id.
 */
package chat.hola.com.app.GroupChat.Adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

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
import com.engageapp.android.R;

import java.util.ArrayList;

/**
 * The messages of a group chat in GroupChatMessageScreen, shown as in a one-to-one chat. Its media
 * downloads through the group's own click, dialog and download listeners beside this class, into
 * the group's document; where two listeners do the same job (VideoReceivedClickListener and
 * VideoReceivedAltClickListener, ...), the first is used. Its items are GroupChatMessageItems.
 */
public class GroupChatMessageAdapter extends ChatMessageAdapter {

    /**
     * All arguments go straight to ChatMessageAdapter; requiring a GroupChatMessageScreen matches
     * the listeners, which cast mContext to that type.
     */
    public GroupChatMessageAdapter(GroupChatMessageScreen context, ArrayList<? extends ChatMessageItem> items,
                                   View root, HowdooService service) {
        super(context, items, root, service);
    }

    /** A reply shows the message it quotes above its own. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base bind runs first, so the reply visibility and text set below replace whatever it
        // left on that view.
        super.onBindViewHolder(holder, position);
        ChatMessageItem item = items.get(position);
        // The view is used without a null check, so every layout bound here needs a view with id
        // reply.
        TextView reply = holder.itemView.findViewById(R.id.reply);
        // Only a null replyType hides the quote; any non-null value shows it.
        reply.setVisibility(item.get("replyType") == null ? View.GONE : View.VISIBLE);
        // The text is rebuilt on every bind, hidden rows included, so a recycled view never keeps
        // the quote of its previous message.
        reply.setText(quote(mContext, item.get("previousName"), item.get("previousType"), item.get("previousPayload")));
    }

    /**
     * The quote of a message: its sender's name, then its text (a document: its file name) or, for
     * other media, its kind.
     */
    public static String quote(Context context, String name, String type, String payload) {
        // Type codes map to labels: "1" image, "2" video, "5" audio, "7" doodle; any other code,
        // null included, leaves kind 0, so the payload is shown instead.
        int kind = "1".equals(type) ? R.string.Image : "2".equals(type) ? R.string.Video
                : "5".equals(type) ? R.string.Audio : "7".equals(type) ? R.string.Doodle : 0;
        // For example, name "A", type "2" and any payload give "A: " followed by the Video string,
        // while type "0" with payload "hi" gives "A: hi"; a null name or payload prints as "null".
        return name + ": " + (kind == 0 ? payload : context.getString(kind));
    }

    @Override
    protected View.OnClickListener downloadListener(RecyclerView.ViewHolder holder, ChatMessageItem chatMessageItem) {
        // The cast throws ClassCastException for an item of any other class, so only
        // GroupChatMessageItems may reach this method.
        GroupChatMessageItem item = (GroupChatMessageItem) chatMessageItem;
        // Each holder type gets its own listener class, built from this adapter, the item and the
        // holder cast to that type.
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
        // Any other holder type gets null.
        return null;
    }

    /** Images offer forwarding once loaded, doodles sharing of their downloaded file. */
    @Override
    protected RequestListener<String, GlideDrawable> loadListener(RecyclerView.ViewHolder holder,
                                                                  ChatMessageItem chatMessageItem) {
        // The same cast as in downloadListener; an item of another class throws here too.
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
        // Holders other than the two image and two doodle types get null.
        return null;
    }

    /** As ChatMessageAdapter.download, through MediaDownloadListener and MediaDownloadWriter. */
    public void download(String url, String thumbUrl, String filePath, String documentId, GroupChatMessageItem item,
                         RecyclerView.ViewHolder holder) {
        // enqueue returns at once; the response goes to a MediaDownloadListener holding this
        // adapter, the item, the target path and the document id, so the result is handled there,
        // not in this method.
        service.downloadChatMedia(url).enqueue(new MediaDownloadListener(this, item, filePath, documentId));
    }
}
