package chat.hola.com.app.Utilities;

/**
 * The events sent over MQTT; value names the topic (a message to a user goes to "Message/userId").
 * Smallest form: the chat area adds the others.
 */
public enum MqttEvents {
    Message("Message");

    public final String value;

    MqttEvents(String value) {
        this.value = value;
    }
}
