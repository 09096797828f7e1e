package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chat's calls on the stub server: the contacts a user can chat with (every other account),
 * and the media files of chat messages, kept as they are uploaded and served as bytes. The
 * messages themselves go through the MQTT broker.
 */
class Chat {

    /** Media files by name. */
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();

    Chat(StubServer server) {
        server.route("GET", "/v1/chat/contacts", (exchange, body) -> {
            String me = server.userOf(exchange);
            if (me == null) {
                return new StubServer.Status(401, null);
            }
            List<Map<String, Object>> contacts = new ArrayList<>();
            server.users.forEach((id, user) -> {
                if (!id.equals(me)) {
                    Map<String, Object> contact = new HashMap<>();
                    contact.put("contactUid", id);
                    contact.put("contactName", user.getOrDefault("firstName", user.get("userName")));
                    contact.put("contactIdentifier", user.get("userName"));
                    contact.put("contactImage", user.get("profilePic"));
                    contacts.add(contact);
                }
            });
            return contacts;
        });
        // Upload: the body is the file in Base64; the answer is the URL the message carries.
        server.route("POST", "/v1/chat/media", (exchange, body) -> {
            String name = UUID.randomUUID() + "-" + StubServer.query(exchange).getOrDefault("name", "file");
            media.put(name, Base64.getMimeDecoder().decode(body.getBytes(StandardCharsets.UTF_8)));
            return Map.of("url", server.url() + "/v1/chat/media?name=" + URLEncoder.encode(name, StandardCharsets.UTF_8));
        });
        server.route("GET", "/v1/chat/media", (exchange, body) -> {
            byte[] file = media.get(StubServer.query(exchange).get("name"));
            return file == null ? new StubServer.Status(404, null) : file;
        });
    }
}
