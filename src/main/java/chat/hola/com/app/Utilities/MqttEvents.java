package chat.hola.com.app.Utilities;

/**
 * The MQTT topics of the chat; a user's own topic is the event, a slash and the user id
 * (e.g. "Message/u1").
 */
public enum MqttEvents {
    /** Chat messages to a user. */
    Message("Message"),
    /** The broker has taken a message the user sent (its single tick); a bus event, with messageId and docId. */
    MessageResponse("MessageResponse");

    public final String value;

    MqttEvents(String value) {
        this.value = value;
    }
}
