package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The group chat's calls on the stub server: groups and their members, and for each group message
 * the members it has reached and who of them has read it, as their apps acknowledge it (the
 * messages themselves go through the MQTT broker). Answers carry {code, message} and the result
 * (under "result", or "data" for the message's status, as the app reads them).
 */
public class Groups {

    private final StubServer server;
    /** Group id to its members' user ids, the creator first. */
    public final Map<String, Set<String>> members = new ConcurrentHashMap<>();
    /** Group id and message id ("g/m") to member to the time (epoch ms) it reached them, and read it. */
    public final Map<String, Map<String, Long>> delivered = new ConcurrentHashMap<>(), read = new ConcurrentHashMap<>();

    Groups(StubServer server) {
        this.server = server;
        server.route("POST", "/v1/GroupChat", this::create);
        server.route("POST", "/v1/GroupChat/Message/Ack", this::ack);
        server.route("GET", "/v1/GroupChat/Message/Status", this::status);
    }

    /** Makes a group of the caller and the members named ("groupName", "members"). */
    private Object create(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return new StubServer.Status(401, null);
        }
        JsonObject group = StubServer.GSON.fromJson(body, JsonObject.class);
        Set<String> ids = new LinkedHashSet<>(List.of(me));
        for (JsonElement member : group.getAsJsonArray("members")) {
            if (!server.users.containsKey(member.getAsString())) {
                return answer(404, "No such user: " + member.getAsString(), "result", null);
            }
            ids.add(member.getAsString());
        }
        String chatId = UUID.randomUUID().toString();
        members.put(chatId, ids);
        return answer(200, "Group created", "result", Map.of("chatId", chatId,
                "groupName", group.get("groupName").getAsString(), "members", ids));
    }

    /** A member's app has had (status 2) or read (3) the message; the first time of each counts. */
    private Object ack(HttpExchange exchange, String body) {
        JsonObject ack = StubServer.GSON.fromJson(body, JsonObject.class);
        String me = server.userOf(exchange), chatId = ack.get("chatId").getAsString();
        if (me == null || !members.getOrDefault(chatId, Set.of()).contains(me)) {
            return new StubServer.Status(403, null);
        }
        String key = chatId + "/" + ack.get("messageId").getAsString();
        long now = System.currentTimeMillis();
        delivered.computeIfAbsent(key, k -> new ConcurrentHashMap<>()).putIfAbsent(me, now);
        if (ack.get("status").getAsInt() == 3) {
            read.computeIfAbsent(key, k -> new ConcurrentHashMap<>()).putIfAbsent(me, now);
        }
        return answer(200, "Acknowledged", "result", null);
    }

    /**
     * Who of the group has read the message (readBy) and who has it but has not read it
     * (deliveredTo), with the number of members. An expired session gets 406.
     */
    private Object status(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            boolean expired = server.expired.contains(exchange.getRequestHeaders().getFirst("authorization"));
            return new StubServer.Status(expired ? 406 : 401, answer(expired ? 406 : 401,
                    expired ? "Session expired" : "Not signed in", "data", null));
        }
        Map<String, String> query = StubServer.query(exchange);
        Set<String> group = members.get(query.get("chatId"));
        if (group == null || !group.contains(me)) {
            return answer(404, "No such group", "data", null);
        }
        String key = query.get("chatId") + "/" + query.get("messageId");
        Map<String, Long> reached = delivered.getOrDefault(key, Map.of()), readers = read.getOrDefault(key, Map.of());
        List<Map<String, Object>> readBy = new ArrayList<>(), deliveredTo = new ArrayList<>();
        for (String member : group) {
            if (reached.containsKey(member)) {
                Map<String, Object> entry = new HashMap<>();
                entry.put("memberId", member);
                entry.put("memberIdentifier", server.users.get(member).get("userName"));
                entry.put("profilePic", server.users.get(member).get("profilePic"));
                entry.put("deliveredAt", reached.get(member));
                if (readers.containsKey(member)) {
                    entry.put("readAt", readers.get(member));
                    readBy.add(entry);
                } else {
                    deliveredTo.add(entry);
                }
            }
        }
        Map<String, Object> data = new HashMap<>();
        data.put("totalMembers", group.size());
        data.put("readBy", readBy);
        data.put("deliveredTo", deliveredTo);
        return answer(200, "Status", "data", data);
    }

    /** The answer's envelope: the code, a message for the user, and the result under its field. */
    private static Map<String, Object> answer(int code, String message, String field, Object result) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        answer.put(field, result);
        return answer;
    }
}
