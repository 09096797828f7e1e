/*
 * A group chat message. The group id is passed as the receiver uid of the base ChatMessageItem,
 * and the list position it was read at is kept alongside.
 */
package chat.hola.com.app.GroupChat.ModelClasses;

import chat.hola.com.app.ModelClasses.ChatMessageItem;

import java.util.Map;

/**
 * A message of a group chat: kept and shown as a one-to-one message, in the group's document; its
 * receiver is the group.
 */
public class GroupChatMessageItem extends ChatMessageItem {

    /**
     * Fixed at construction and not updated if the list later shifts.
     */
    private final int recyclePosition;

    public GroupChatMessageItem(String groupId, Map<String, Object> message, int recyclePosition) {
        super(groupId, message);
        this.recyclePosition = recyclePosition;
    }

    /** The item's position in the list of the chat screen when it was read. */
    public int getRecyclePosition() {
        return recyclePosition;
    }
}
