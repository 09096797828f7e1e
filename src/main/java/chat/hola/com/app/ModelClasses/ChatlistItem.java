/*
 * Built once from a chat's JSON and immutable apart from the selection flag used by the list. Chat
 * fields are read directly from the chat. Summary fields come from the last entry of "messages",
 * with an empty object used when there are none, so every opt call on it gives its default.
 */
package chat.hola.com.app.ModelClasses;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One chat in the chat list: who it is with and its last message, read from the chat's document
 * in the chat store (see Database.DbController).
 */
public class ChatlistItem {

    private final String documentId;
    private final String receiverUid;
    private final String receiverName;
    private final String receiverImage;
    private final String secretId;
    private final boolean star;
    private final boolean groupChat;
    private final String newMessage;
    private final String newMessageTime;
    private final int unread;
    private final boolean showTick;
    private final int tickStatus;
    /**
     * The only mutable field; it is not read from JSON, so it starts false every time the item is
     * rebuilt.
     */
    private boolean selected;

    public ChatlistItem(String documentId, JSONObject chat) {
        this.documentId = documentId;
        // optString gives "" for a missing key, so none of these string fields is ever null.
        receiverUid = chat.optString("receiverUid");
        receiverName = chat.optString("receiverName");
        receiverImage = chat.optString("receiverImage");
        secretId = chat.optString("secretId");
        star = chat.optBoolean("isStar");
        groupChat = chat.optBoolean("groupChat");
        unread = chat.optInt("unread");
        JSONArray messages = chat.optJSONArray("messages");
        // With an empty or missing array, last is {}, so newMessage becomes "", the time falls
        // back to the chat's "timestamp", showTick is false and tickStatus is 0.
        JSONObject last = messages == null || messages.length() == 0 ? new JSONObject()
                : messages.optJSONObject(messages.length() - 1);
        // Media messages hold a URL: their file name or the post's title says more.
        newMessage = last.optString("fileName", last.optString("postTitle", last.optString("message")));
        newMessageTime = last.optString("Ts", chat.optString("timestamp"));
        showTick = last.optBoolean("isSelf");
        tickStatus = last.optInt("deliveryStatus");
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverImage() {
        return receiverImage;
    }

    public String getSecretId() {
        return secretId;
    }

    public boolean isSecretChat() {
        // Any non-empty secretId makes the chat secret.
        return !secretId.isEmpty();
    }

    /** Whether the chat is a group's; its receiver is then the group. */
    public boolean isGroupChat() {
        return groupChat;
    }

    public boolean isStar() {
        return star;
    }

    public String getNewMessage() {
        return newMessage;
    }

    /** The last message's GMT stamp, as Utilities.tsInGmt writes it. */
    public String getNewMessageTime() {
        return newMessageTime;
    }

    public String getNewMessageCount() {
        // The count as text: 3 gives "3", and 0 still gives "0".
        return String.valueOf(unread);
    }

    public boolean hasNewMessage() {
        return unread > 0;
    }

    /** Whether the last message is the user's own, whose delivery the tick shows. */
    public boolean isShowTick() {
        return showTick;
    }

    /** 0 waiting, 1 sent, 2 delivered, 3 read. */
    public int getTickStatus() {
        return tickStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
