package stubserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The main screen's calls, and the IP lookup it makes (ipinfo.io's GET /json). What it keeps:
 * each user's location, activity list and saved posts, and where IP
 * addresses are (ip to city and country; a loopback or unknown address is answered with its ip
 * alone, as ipinfo.io answers a private one). Profile pictures go into the content part's media.
 */
public class Landing {

    public final Map<String, Map<String, Object>> locations = new ConcurrentHashMap<>();
    /** Per user: entries "userName" (who) and "message" (what they did), newest first. */
    public final Map<String, List<Map<String, Object>>> activities = new ConcurrentHashMap<>();
    /** Per user: the ids of the posts they saved. */
    public final Map<String, List<String>> bookmarks = new ConcurrentHashMap<>();
    public final Map<String, String[]> places = new ConcurrentHashMap<>();

    public Landing(StubServer server) {
        server.route("GET", "/json", (exchange, body) -> {
            String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
            Map<String, Object> answer = new HashMap<>();
            // ipinfo.io marks a private or loopback address with bogon set to true, and gives a
            // public one region, loc, org, postal and timezone besides city and country. This stub
            // answers only ip for an address not in places, and only city and country for one that
            // is.
            answer.put("ip", ip);
            String[] place = places.get(ip);
            if (place != null) {
                answer.put("city", place[0]);
                answer.put("country", place[1]);
            }
            return answer;
        });
        server.route("PATCH", "/v1/user/location", (exchange, body) -> {
            String user = server.userOf(exchange);
            if (user == null) {
                return new StubServer.Status(401, null);
            }
            locations.put(user, StubServer.GSON.fromJson(body, Map.class));
            return locations.get(user);
        });
        server.route("POST", "/v1/profile/picture", (exchange, body) -> {
            String user = server.userOf(exchange);
            if (user == null) {
                return new StubServer.Status(401, null);
            }
            String url = server.content.store(
                    Base64.getDecoder().decode((String) StubServer.GSON.fromJson(body, Map.class).get("image")));
            server.users.get(user).put("profilePic", url);
            return Map.of("data", url);
        });
        server.route("GET", "/v1/activities", (exchange, body) -> {
            String user = server.userOf(exchange);
            if (user == null) {
                return new StubServer.Status(401, null);
            }
            return Map.of("data", activities.getOrDefault(user, List.of()));
        });
        server.route("GET", "/v1/bookmarks", (exchange, body) -> {
            String user = server.userOf(exchange);
            if (user == null) {
                return new StubServer.Status(401, null);
            }
            List<Map<String, Object>> saved = new ArrayList<>();
            for (String postId : bookmarks.getOrDefault(user, List.of())) {
                if (server.posts.containsKey(postId)) {
                    saved.add(server.posts.get(postId));
                }
            }
            return Map.of("data", saved);
        });
        server.route("GET", "/v1/search", (exchange, body) -> {
            if (server.userOf(exchange) == null) {
                return new StubServer.Status(401, null);
            }
            String text = StubServer.query(exchange).getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
            List<Map<String, Object>> users = new ArrayList<>();
            List<Map<String, Object>> posts = new ArrayList<>();
            if (!text.isEmpty()) {
                for (String id : server.users.keySet()) {
                    Map<String, Object> profile = profile(server, id);
                    if (contains(profile.get("userName"), text) || contains(profile.get("firstName"), text)) {
                        users.add(profile);
                    }
                }
                for (Map<String, Object> post : server.posts.values()) {
                    if (contains(post.get("title"), text)) {
                        posts.add(post);
                    }
                }
            }
            return Map.of("data", Map.of("users", users, "posts", posts));
        });
    }

    private static boolean contains(Object field, String text) {
        return field != null && field.toString().toLowerCase(Locale.ROOT).contains(text);
    }

    /** A user as lists show them: id, userName, firstName, profilePic. */
    static Map<String, Object> profile(StubServer server, String userId) {
        Map<String, Object> user = server.users.getOrDefault(userId, Map.of());
        Map<String, Object> profile = new HashMap<>();
        profile.put("id", userId);
        profile.put("userName", user.get("userName"));
        profile.put("firstName", user.get("firstName"));
        profile.put("profilePic", user.get("profilePic"));
        return profile;
    }
}
