/*
 * Adds nothing to ChatMessageItem. Its separate type is what SecretChatMessageAdapter casts to
 * when it builds the secret-chat download listeners.
 */
package chat.hola.com.app.SecretChat;

import chat.hola.com.app.ModelClasses.ChatMessageItem;

import java.util.Map;

/**
 * A message of a secret chat: kept and shown as a one-to-one message, in the secret chat's own
 * document.
 */
public class SecretChatMessageItem extends ChatMessageItem {

    public SecretChatMessageItem(String receiverUid, Map<String, Object> message) {
        super(receiverUid, message);
    }
}
