/*
 * Shared fixtures for the group chat tests. One registers a group in two places, the stub server's
 * member table and the device's chat store. The other posts a member's acknowledgement to the
 * server with that member's token. A user must be signed in before group is called, since the
 * signed-in id becomes the first member.
 */
package chat.hola.com.app.GroupChat;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ChatTesting;
import chat.hola.com.app.ServerRule;
import chat.hola.com.app.Utilities.Utilities;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** What the group chat's tests share: a group made earlier, and its members' apps acknowledging. */
public class GroupTesting {

    /**
     * The group of the signed-in user and the other users, as CreateGroup leaves it: on the server
     * and as a chat on the device. Returns the chat's document id.
     */
    public static String group(ServerRule rule, String groupId, String name, String... others) {
        AppController app = AppController.getInstance();
        // The LinkedHashSet keeps the signed-in user first, keeps the callers' order and drops any
        // id given twice.
        Set<String> members = new LinkedHashSet<>(List.of(app.getSignedInUserId()));
        members.addAll(List.of(others));
        // Writes straight into the server's map, replacing any earlier member set stored under the
        // same group id.
        rule.server.groups.members.put(groupId, members);
        Map<String, Object> details = new HashMap<>();
        details.put("receiverName", name);
        details.put("timestamp", Utilities.tsInGmt());
        details.put("groupChat", true);
        // The members go into the chat details as a list copied from the set, in the same order.
        details.put("members", new ArrayList<>(members));
        return app.getDbController().findOrCreateChat(groupId, "", details);
    }

    /** A member's app tells the server it has had (status 2) or read (3) the group's message. */
    public static void ack(String token, String groupId, String messageId, int status) throws Exception {
        // The status goes to the server unchanged; the server decides what each value means for
        // the counts.
        ChatTesting.post(token, "/v1/GroupChat/Message/Ack",
                new JSONObject().put("chatId", groupId).put("messageId", messageId).put("status", status));
    }
}
