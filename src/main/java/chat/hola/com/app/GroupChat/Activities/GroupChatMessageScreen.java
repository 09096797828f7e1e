package chat.hola.com.app.GroupChat.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.Adapters.ChatMessageAdapter;
import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Adapters.GroupChatMessageAdapter;
import chat.hola.com.app.GroupChat.ModelClasses.GroupChatMessageItem;
import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.Networking.HowdooService;

import com.engageapp.android.R;

import java.util.Map;

/**
 * A group chat: its stored messages, those arriving while it is open, and a box to write to its
 * members; otherwise shown as ChatMessageScreen, with the group as the receiver. A long press on a
 * reply the user sent opens its message info (ReplyMessageAcknowledgement).
 */
public class GroupChatMessageScreen extends ChatMessageScreen {

    /** Opens the group's chat, kept in the document documentId. */
    public static Intent intent(Context context, String groupId, String groupName, String documentId) {
        return new Intent(context, GroupChatMessageScreen.class)
                .putExtra("receiverUid", groupId)
                .putExtra("receiverName", groupName)
                .putExtra("documentId", documentId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView messages = findViewById(R.id.messages);
        messages.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnLongClickListener(v -> showInfo(messages.getChildAdapterPosition(v)));
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @Override
    protected ChatMessageAdapter createAdapter(HowdooService service) {
        return new GroupChatMessageAdapter(this, items, findViewById(R.id.root), service);
    }

    /** A message of another member counts as read once shown: the server hears so, once. */
    @Override
    protected ChatMessageItem createItem(Map<String, Object> message) {
        String id = String.valueOf(message.get("id"));
        if (Boolean.FALSE.equals(message.get("isSelf")) && message.get("readAck") == null) {
            AppController.getInstance().getChatMqtt().ackGroupMessage(receiverUid, id, 3);
            AppController.getInstance().getDbController().updateMessage(documentId, id, "readAck", true);
        }
        return new GroupChatMessageItem(receiverUid, message, items.size());
    }

    /** Opens the message info of the user's own reply at the position; other messages have none. */
    private boolean showInfo(int position) {
        ChatMessageItem item = position == RecyclerView.NO_POSITION ? null : items.get(position);
        if (item == null || !item.isSelf() || item.get("replyType") == null) {
            return false;
        }
        Intent info = new Intent(this, ReplyMessageAcknowledgement.class)
                .putExtra("documentId", documentId)
                .putExtra("groupId", receiverUid)
                .putExtra("messageId", item.getMessageId());
        for (String key : new String[]{"replyType", "previousType", "previousPayload", "previousName",
                "previousFileType"}) {
            info.putExtra(key, item.get(key));
        }
        startActivity(info);
        return true;
    }
}
