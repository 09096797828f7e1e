/*
 * Reuses ChatMessageScreen's message list and input, and changes four things for a group. It swaps
 * in a group adapter and item type. It acknowledges each other member's message once as read. It
 * hides the call buttons. It adds reply quoting, where a long press either opens reply info or
 * quotes the message. The reply map links quoting to sending: reply() fills it, and sending()
 * hands it over once and clears it.
 */
package chat.hola.com.app.GroupChat.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.Adapters.ChatMessageAdapter;
import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Adapters.GroupChatMessageAdapter;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.Networking.HowdooService;

import com.engageapp.android.R;

import java.util.HashMap;
import java.util.Map;

/**
 * A group chat: its stored messages, those arriving while it is open, and a box to write to its
 * members; otherwise shown as ChatMessageScreen, with the group as the receiver. A long press on a
 * reply the user sent opens its message info (ReplyMessageAcknowledgement); on any other message it
 * quotes the message above the input, and the next message sent replies to it.
 */
public class GroupChatMessageScreen extends ChatMessageScreen {

    /** The fields of the reply being written, as ReplyMessageAcknowledgement reads them; empty for none. */
    private Map<String, Object> reply = new HashMap<>();

    /** Opens the group's chat, kept in the document documentId. */
    public static Intent intent(Context context, String groupId, String groupName, String documentId) {
        // receiverUid is set to the groupId, so in this screen receiverUid names the group rather
        // than a person.
        return new Intent(context, GroupChatMessageScreen.class)
                .putExtra("receiverUid", groupId)
                .putExtra("receiverName", groupName)
                .putExtra("documentId", documentId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView messages = findViewById(R.id.messages);
        // The long-press listener is set whenever a row view is attached, so recycled rows always
        // get it.
        messages.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // showInfo is tried first; the || short-circuit falls through to reply only for
                // messages without info. Both return true when they act, which consumes the long
                // press.
                view.setOnLongClickListener(v -> showInfo(messages.getChildAdapterPosition(v))
                        || reply(messages.getChildAdapterPosition(v)));
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // Tapping the shown quote cancels the reply: NO_POSITION hides it and empties the fields.
        findViewById(R.id.quote).setOnClickListener(v -> reply(RecyclerView.NO_POSITION));
        // Nothing places a call to a group: its chat shows no call buttons.
        findViewById(R.id.audio_call).setVisibility(View.GONE);
        findViewById(R.id.video_call).setVisibility(View.GONE);
    }

    @Override
    protected ChatMessageAdapter createAdapter(HowdooService service) {
        // Returning the group adapter here makes the base screen render group rows.
        return new GroupChatMessageAdapter(this, items, findViewById(R.id.root), service);
    }

    /** A message of another member counts as read once shown: the server hears so, once. */
    @Override
    protected ChatMessageItem createItem(Map<String, Object> message) {
        String id = String.valueOf(message.get("id"));
        // Only messages from others with no readAck yet are acknowledged. Writing readAck to the
        // database means a later load skips them, so the server hears about each message once.
        if (Boolean.FALSE.equals(message.get("isSelf")) && message.get("readAck") == null) {
            AppController.getInstance().getChatMqtt().ackGroupMessage(receiverUid, id, 3);
            AppController.getInstance().getDbController().updateMessage(documentId, id, "readAck", true);
        }
        return new GroupChatMessageItem(receiverUid, message, items.size());
    }

    /**
     * Quotes the message at the position above the input: its type (the codes of "messageType"),
     * sender's name and text, file name or picture; a tap on the quote (NO_POSITION) drops it.
     */
    private boolean reply(int position) {
        TextView quote = findViewById(R.id.quote);
        quote.setVisibility(position == RecyclerView.NO_POSITION ? View.GONE : View.VISIBLE);
        // Always starts from a fresh map, so a new quote never carries fields left over from an
        // earlier one.
        reply = new HashMap<>();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        ChatMessageItem item = items.get(position);
        String type = item.getMessageType();
        // The user's own messages are quoted under the user's name; others use the name stored on
        // the message.
        String name = item.isSelf() ? AppController.getInstance().getUserName() : item.get("name");
        // Type "0" quotes the text and "9" the file name; any other type quotes the thumbnail path
        // if there is one, otherwise the image path.
        String payload = "0".equals(type) ? item.getTextMessage() : "9".equals(type) ? item.getFileName()
                : item.getThumbnailPath() != null ? item.getThumbnailPath() : item.getImagePath();
        reply.put("replyType", "0");
        reply.put("previousType", type);
        reply.put("previousName", name);
        reply.put("previousPayload", payload);
        if ("9".equals(type)) {
            // The info screen picks a document's icon by its upper-case extension (PDF, DOC ...).
            reply.put("previousFileType", payload.substring(payload.lastIndexOf('.') + 1).toUpperCase());
        }
        quote.setText(GroupChatMessageAdapter.quote(this, name, type, payload));
        return true;
    }

    /** A quote goes with the next message sent, once. */
    @Override
    protected Map<String, Object> sending() {
        // The map is taken before reply(NO_POSITION) replaces it with an empty one, so the caller
        // gets the quote's fields and the next send carries none.
        Map<String, Object> fields = reply;
        reply(RecyclerView.NO_POSITION);
        return fields;
    }

    /** Opens the message info of the user's own reply at the position; other messages have none. */
    private boolean showInfo(int position) {
        ChatMessageItem item = position == RecyclerView.NO_POSITION ? null : items.get(position);
        // Only the user's own messages that carry a replyType open info; every other case falls
        // through to quoting.
        if (item == null || !item.isSelf() || item.get("replyType") == null) {
            return false;
        }
        Intent info = new Intent(this, ReplyMessageAcknowledgement.class)
                .putExtra("documentId", documentId)
                .putExtra("groupId", receiverUid)
                .putExtra("messageId", item.getMessageId());
        // Copies the quote fields stored on the message so the info screen can redraw the quote.
        // previousFileType is absent for non-document replies.
        for (String key : new String[]{"replyType", "previousType", "previousPayload", "previousName",
                "previousFileType"}) {
            info.putExtra(key, item.get(key));
        }
        startActivity(info);
        return true;
    }
}
