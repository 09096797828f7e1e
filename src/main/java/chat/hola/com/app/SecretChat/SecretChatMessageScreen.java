/*
 * Swaps in the secret-chat types at two factory hooks of ChatMessageScreen. createAdapter builds a
 * SecretChatMessageAdapter with the screen's secretId, and createItem wraps each message map as a
 * SecretChatMessageItem. That adapter's cast in downloadListener depends on every item being built
 * by createItem.
 */
package chat.hola.com.app.SecretChat;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.Adapters.ChatMessageAdapter;
import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.Networking.HowdooService;

import com.engageapp.android.R;

import java.util.Map;

/**
 * A secret chat: a chat with the receiver of its own, under the extra secretId, whose messages
 * carry that id; otherwise started and shown as ChatMessageScreen.
 */
public class SecretChatMessageScreen extends ChatMessageScreen {

    @Override
    protected ChatMessageAdapter createAdapter(HowdooService service) {
        return new SecretChatMessageAdapter(this, items, findViewById(R.id.root), service, secretId);
    }

    @Override
    protected ChatMessageItem createItem(Map<String, Object> message) {
        return new SecretChatMessageItem(receiverUid, message);
    }
}
