package chat.hola.com.app.GroupChat.ModelClasses;

import chat.hola.com.app.ModelClasses.ChatMessageItem;

import java.util.Map;

/**
 * A message of a group chat: kept and shown as a one-to-one message, in the group's document; its
 * receiver is the group.
 */
public class GroupChatMessageItem extends ChatMessageItem {

    private final Map<String, Object> message;
    private final int recyclePosition;

    public GroupChatMessageItem(String groupId, Map<String, Object> message, int recyclePosition) {
        super(groupId, message);
        this.message = message;
        this.recyclePosition = recyclePosition;
    }

    /** The message's fields as the chat store keeps them. */
    public Map<String, Object> getMessage() {
        return message;
    }

    /** The item's position in the list of the chat screen when it was read. */
    public int getRecyclePosition() {
        return recyclePosition;
    }
}
