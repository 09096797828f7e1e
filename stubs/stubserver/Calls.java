package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The calls part of the stub server (audio and video calls). What it keeps: per callee, the calls
 * not answered yet, oldest first, each with "id", "room", "type" and "callerId"; and each call by
 * id with its members, each member's status a CallStatus name: NEW_CALL (ringing), ON_CALL (in the
 * call) or CALL_ENDED (left or declined). A call with fewer than two members ringing or in it is
 * over for all of them.
 */
public class Calls {

    public final Map<String, List<Map<String, Object>>> pending = new ConcurrentHashMap<>();
    /** Call id to "id", "room", "type" and "members" (user id to status, in the order they came). */
    public final Map<String, Map<String, Object>> calls = new ConcurrentHashMap<>();

    private final StubServer server;

    public Calls(StubServer server) {
        this.server = server;
        server.route("GET", "/v1/calls/pending", (exchange, body) -> {
            String user = server.userOf(exchange);
            if (user == null) {
                return new StubServer.Status(401, null);
            }
            List<Map<String, Object>> calls = pending.getOrDefault(user, List.of());
            Map<String, Object> answer = new HashMap<>();
            if (!calls.isEmpty()) {
                Map<String, Object> call = calls.get(0);
                Map<String, Object> caller = Landing.profile(server, (String) call.get("callerId"));
                Map<String, Object> data = new HashMap<>(call);
                data.put("userId", caller.get("id"));
                data.put("userName", caller.get("userName"));
                data.put("userImage", caller.get("profilePic"));
                answer.put("data", data);
            }
            return answer;
        });
        server.route("POST", "/v1/calls", (exchange, body) -> {
            String user = server.userOf(exchange);
            if (user == null) {
                return new StubServer.Status(401, null);
            }
            JsonObject json = StubServer.GSON.fromJson(body, JsonObject.class);
            String callee = json.get("userId").getAsString();
            if (!server.users.containsKey(callee)) {
                return new StubServer.Status(404, null);
            }
            Map<String, Object> call = place(user, callee, json.get("type").getAsString());
            return Map.of("data", Map.of("id", call.get("id"), "room", call.get("room"), "type", call.get("type")));
        });
        server.route("POST", "/v1/calls/answer", (exchange, body) -> change(exchange, body, (call, user) -> {
            if ("NEW_CALL".equals(members(call).get(user))) {
                members(call).put(user, "ON_CALL");
                unring(user, call);
            }
        }));
        server.route("POST", "/v1/calls/disconnect", (exchange, body) -> change(exchange, body, (call, user) -> {
            members(call).put(user, "CALL_ENDED");
            unring(user, call);
            if (members(call).values().stream().filter(status -> !"CALL_ENDED".equals(status)).count() < 2) {
                for (String member : members(call).keySet()) {
                    members(call).put(member, "CALL_ENDED");
                    unring(member, call);
                }
            }
        }));
        server.route("POST", "/v1/calls/invite", (exchange, body) -> change(exchange, body, (call, user) -> {
            if (!"ON_CALL".equals(members(call).get(user))) {
                return;
            }
            for (JsonElement id : StubServer.GSON.fromJson(body, JsonObject.class).getAsJsonArray("userIds")) {
                String member = id.getAsString();
                if (server.users.containsKey(member) && !"NEW_CALL".equals(members(call).get(member))
                        && !"ON_CALL".equals(members(call).get(member))) {
                    ring(member, user, call);
                }
            }
        }));
        server.route("GET", "/v1/calls/participants", (exchange, body) -> {
            Map<String, Object> call = calls.get(StubServer.query(exchange).getOrDefault("callId", ""));
            return answer(server.userOf(exchange), call);
        });
    }

    /** A change a member makes to a call. */
    private interface Change {
        void apply(Map<String, Object> call, String user);
    }

    /** Makes the change to the call "callId" of the body, if the user is a member of it. */
    private synchronized Object change(HttpExchange exchange, String body, Change change) {
        String user = server.userOf(exchange);
        Map<String, Object> call = calls.get(StubServer.GSON.fromJson(body, JsonObject.class).get("callId").getAsString());
        Object answer = answer(user, call);
        if (answer instanceof StubServer.Status) {
            return answer;
        }
        change.apply(call, user);
        return answer(user, call);
    }

    /** The call's members, each with their profile and status; only a member may see them. */
    private Object answer(String user, Map<String, Object> call) {
        if (user == null) {
            return new StubServer.Status(401, null);
        }
        if (call == null) {
            return new StubServer.Status(404, null);
        }
        if (!members(call).containsKey(user)) {
            return new StubServer.Status(403, null);
        }
        List<Map<String, Object>> members = new ArrayList<>();
        members(call).forEach((id, status) -> {
            Map<String, Object> profile = Landing.profile(server, id);
            Map<String, Object> member = new HashMap<>();
            member.put("userId", id);
            member.put("userName", profile.get("userName"));
            member.put("userImage", profile.get("profilePic"));
            member.put("status", status);
            members.add(member);
        });
        return Map.of("data", members);
    }

    /** The caller calls the callee: the caller is in the new call, which rings for the callee. */
    public synchronized Map<String, Object> place(String callerId, String calleeId, String type) {
        Map<String, Object> call = new HashMap<>();
        call.put("id", UUID.randomUUID().toString());
        call.put("room", UUID.randomUUID().toString());
        call.put("type", type);
        Map<String, String> members = new LinkedHashMap<>();
        members.put(callerId, "ON_CALL");
        call.put("members", members);
        calls.put((String) call.get("id"), call);
        ring(calleeId, callerId, call);
        return call;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, String> members(Map<String, Object> call) {
        return (Map<String, String>) call.get("members");
    }

    private void ring(String user, String callerId, Map<String, Object> call) {
        members(call).put(user, "NEW_CALL");
        List<Map<String, Object>> calls = new ArrayList<>(pending.getOrDefault(user, List.of()));
        calls.add(Map.of("id", call.get("id"), "room", call.get("room"), "type", call.get("type"), "callerId", callerId));
        pending.put(user, calls);
    }

    private void unring(String user, Map<String, Object> call) {
        pending.computeIfPresent(user, (id, calls) -> {
            List<Map<String, Object>> left = new ArrayList<>(calls);
            left.removeIf(pendingCall -> call.get("id").equals(pendingCall.get("id")));
            return left.isEmpty() ? null : left;
        });
    }
}
