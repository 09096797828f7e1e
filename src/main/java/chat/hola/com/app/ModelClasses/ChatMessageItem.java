/*
 * A read-only view onto a message map, with two exceptions. The local path is written straight
 * into that same map. The downloading flag lives only in this object and is lost when the item is
 * rebuilt.
 */
package chat.hola.com.app.ModelClasses;

import java.util.Map;

/**
 * One message of a chat, read from the message as the chat store keeps it: "message" holds the
 * text, or the URL of the media for media messages; "thumbnail", "fileName" and "dataSize" go with
 * media; "localPath" is set once the media is downloaded.
 */
public class ChatMessageItem {

    private final String receiverUid;
    private final Map<String, Object> message;
    /**
     * Starts false and is never stored in the map.
     */
    private boolean downloading;

    public ChatMessageItem(String receiverUid, Map<String, Object> message) {
        this.receiverUid = receiverUid;
        this.message = message;
    }

    public String get(String key) {
        Object value = message.get(key);
        // Any stored type comes back as text: Boolean true gives "true" and the number 12 gives
        // "12". A missing key gives null, not "null".
        return value == null ? null : String.valueOf(value);
    }

    public String getReceiverUid() {
        return receiverUid;
    }

    public String getMessageId() {
        return get("id");
    }

    public String getMessageType() {
        return get("messageType");
    }

    public boolean isSelf() {
        // A missing value or any value other than "true" (ignoring case) reads as false, since
        // parseBoolean(null) is false.
        return Boolean.parseBoolean(get("isSelf"));
    }

    public String getTextMessage() {
        return get("message");
    }

    public String getImagePath() {
        return get("message");
    }

    public String getVideoPath() {
        return get("message");
    }

    public String getAudioPath() {
        return get("message");
    }

    public String getDocumentUrl() {
        return get("message");
    }

    public String getThumbnailPath() {
        return get("thumbnail");
    }

    public String getFileName() {
        return get("fileName");
    }

    public String getSize() {
        return get("dataSize");
    }

    public String getLocalPath() {
        return get("localPath");
    }

    public void setLocalPath(String localPath) {
        // Needs a mutable map; putting into an unmodifiable one throws.
        message.put("localPath", localPath);
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
}
