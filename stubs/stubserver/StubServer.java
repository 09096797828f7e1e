package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own server, which is not to be had: a small HTTP server on this machine
 * that keeps what the app sends and computes its answers from it. The app reaches it through the
 * system property app.server (see AppOkHttpClient). Tests start it in-process; the README's
 * start command runs {@link #main}. Each part of the app registers its calls with {@link #route}.
 */
public class StubServer {

    /** One call: its answer is computed from the request and what the server keeps. */
    public interface Route {
        Object handle(HttpExchange exchange, String body) throws Exception;
    }

    /** An answer with a status code other than 200. */
    public static class Status {
        final int code;
        final Object body;

        public Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    public static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();

    /** The accounts: user id to profile fields (userName, firstName, profilePic, ...). */
    public final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /** The sessions: token to user id. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Tokens whose session has expired: userOf refuses them until POST /v1/session renews them. */
    public final Set<String> expired = ConcurrentHashMap.newKeySet();
    /** The posts: post id to its fields (postId, userId, title, ...). */
    public final Map<String, Map<String, Object>> posts = new ConcurrentHashMap<>();

    public final Landing landing;
    public final Wallet wallet;
    public final Calls calls;
    /** The feeds, likes, comments, views, collections, reports and short links. */
    public final Feed feed;
    /** Accounts, OTPs, friends, requests, blocks, business profiles and referral codes. */
    public final People people = new People(this);
    /** Profiles and their tabs' lists, likers, stories, live streams, trending. */
    public final Profiles profiles = new Profiles(this);
    /** Pages of posts, new posts and their media, sounds, favourites and stories. */
    public final Content content = new Content(this);
    /** Groups, their members, and who has had and read each group message. */
    public final Groups groups = new Groups(this);

    /** Starts the server on the port, or on a free one for 0. */
    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        landing = new Landing(this);
        wallet = new Wallet(this);
        calls = new Calls(this);
        feed = new Feed(this);
        server.start();
        new Chat(this);
        // Renews an expired session: its token gives way to a new one of the same user.
        route("POST", "/v1/session", (exchange, body) -> {
            String old = exchange.getRequestHeaders().getFirst("authorization");
            String userId = old == null ? null : tokens.remove(old);
            if (userId == null) {
                return new Status(401, null);
            }
            expired.remove(old);
            String token = UUID.randomUUID().toString();
            tokens.put(token, userId);
            return Map.of("data", token);
        });
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Answers method and path (without the query) with the route. */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** Opens an account and a session for it; returns the session's token. */
    public String addUser(String userId, String userName) {
        Map<String, Object> user = users.computeIfAbsent(userId, id -> new ConcurrentHashMap<>());
        user.put("_id", userId);
        user.put("userName", userName);
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    /** The user whose token the request carries in its authorization header, or null. */
    public String userOf(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("authorization");
        return token == null || expired.contains(token) ? null : tokens.get(token);
    }

    /** The query's parameters. */
    public static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Route route = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        Object answer;
        try {
            answer = route == null ? new Status(404, null) : route.handle(exchange, body);
        } catch (Exception e) {
            answer = new Status(500, e.toString());
        }
        Status status = answer instanceof Status ? (Status) answer : new Status(200, answer);
        byte[] bytes = status.body == null ? new byte[0]
                : (status.body instanceof byte[] ? (byte[]) status.body : GSON.toJson(status.body).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on the port given, or a free one, until the process ends. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }
}
