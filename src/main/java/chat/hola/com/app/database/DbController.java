package chat.hola.com.app.database;

import java.util.Map;

/**
 * The device's chat database: chats, their messages and the messages not sent yet. Smallest form,
 * so that the screens that write to it compile; the chat area fills it.
 */
public class DbController {

    public void addNewChatMessageAndSort(String documentId, Map<String, Object> message, String tsInGmt, String extra) {
    }

    public void addUnsentMessage(String documentId, Map<String, Object> message) {
    }
}
