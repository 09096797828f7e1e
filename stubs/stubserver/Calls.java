package stubserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The calls' calls. What it keeps: per callee, the calls not answered yet, oldest first, each with
 * "id", "room", "type" and "callerId".
 */
public class Calls {

    public final Map<String, List<Map<String, Object>>> pending = new ConcurrentHashMap<>();

    public Calls(StubServer server) {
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
    }
}
