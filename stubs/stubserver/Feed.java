package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static stubserver.People.set;

/**
 * The feeds' part of the stub server: the Following feed (the posts of the users one follows and
 * one's own, newest first) and the popular posts (most liked first), both paged; likes, comments,
 * views, collections, report reasons and reports, post deletion, and the short links of shared
 * posts. Posts are StubServer.posts, follows and blocks People's, saved posts Landing's bookmarks.
 * A post as listed carries its counts and how the asking user stands to it (liked, bookMarked,
 * following).
 */
public class Feed {

    /** Per post: the users who like it. */
    public final Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    /** Per post: its comments (userId, userName, comment, timeStamp), oldest first. */
    public final Map<String, List<Map<String, Object>>> comments = new ConcurrentHashMap<>();
    /** Per post: the users who viewed it. */
    public final Map<String, Set<String>> views = new ConcurrentHashMap<>();
    /** Per user: their collections (id, name, coverImage, postIds). */
    public final Map<String, List<Map<String, Object>>> collections = new ConcurrentHashMap<>();
    /** The reasons a post can be reported for. */
    public final List<String> reasons = List.of("Spam", "Nudity", "Violence", "Hate speech", "False information");
    /** Reports sent: postId, userId, reason, message. */
    public final List<Map<String, Object>> reports = new CopyOnWriteArrayList<>();

    private final StubServer server;

    public Feed(StubServer server) {
        this.server = server;
        server.route("GET", "/v1/posts/following", (exchange, body) -> page(exchange, true));
        server.route("GET", "/v1/posts/popular", (exchange, body) -> page(exchange, false));
        server.route("GET", "/v1/post", this::post);
        server.route("DELETE", "/v1/post", this::delete);
        server.route("POST", "/v1/like", this::like);
        server.route("GET", "/v1/comments", (exchange, body) ->
                Map.of("data", comments.getOrDefault(StubServer.query(exchange).get("postId"), List.of())));
        server.route("POST", "/v1/comments", this::comment);
        server.route("POST", "/v1/bookmarks", (exchange, body) -> bookmark(exchange, json(body).get("postId").getAsString(), true));
        server.route("DELETE", "/v1/bookmarks", (exchange, body) -> bookmark(exchange, StubServer.query(exchange).get("postId"), false));
        server.route("GET", "/v1/collections", this::collections);
        server.route("POST", "/v1/collections", this::createCollection);
        server.route("POST", "/v1/collections/posts", this::addToCollection);
        server.route("GET", "/v1/reportReasons", (exchange, body) -> Map.of("data", reasons));
        server.route("POST", "/v1/reports", this::report);
        server.route("POST", "/shortLinks", this::shortLink);
    }

    private static JsonObject json(String body) {
        return StubServer.GSON.fromJson(body, JsonObject.class);
    }

    static long time(Map<String, Object> post) {
        Object time = post.get("timeStamp");
        return time == null ? 0 : Long.parseLong(time.toString());
    }

    /** The post as the user sees it; me is null for a guest. */
    Map<String, Object> view(String me, Map<String, Object> post) {
        String postId = (String) post.get("postId");
        String author = (String) post.get("userId");
        Map<String, Object> view = new HashMap<>(post);
        view.put("id", postId);
        view.put("likesCount", String.valueOf(set(likes, postId).size()));
        view.put("commentCount", String.valueOf(comments.getOrDefault(postId, List.of()).size()));
        view.put("distinctViews", String.valueOf(set(views, postId).size()));
        view.put("liked", me != null && set(likes, postId).contains(me));
        view.put("bookMarked", me != null && server.landing.bookmarks.getOrDefault(me, List.of()).contains(postId));
        view.put("following", me != null && People.set(server.people.follows, me).contains(author));
        view.put("profilepic", server.users.getOrDefault(author, Map.of()).get("profilePic"));
        return view;
    }

    /** Whether the author's posts reach the user: neither blocks the other, nor hides them from the user. */
    private boolean visible(String me, String author) {
        return !People.set(server.people.blocks, me).contains(author)
                && !People.set(server.people.blocks, author).contains(me)
                && !People.set(server.people.hiddenFrom, author).contains(me);
    }

    /** One page (skip, limit) of the Following feed (signed in only) or of the popular posts. */
    private Object page(HttpExchange exchange, boolean following) {
        String me = server.userOf(exchange);
        if (following && me == null) {
            return new StubServer.Status(401, null);
        }
        List<Map<String, Object>> posts = new ArrayList<>();
        for (Map<String, Object> post : server.posts.values()) {
            String author = (String) post.get("userId");
            if (me != null && !visible(me, author)) {
                continue;
            }
            if (!following || author.equals(me) || People.set(server.people.follows, me).contains(author)) {
                posts.add(post);
            }
        }
        Comparator<Map<String, Object>> newest = Comparator.comparingLong(Feed::time).reversed();
        posts.sort(following ? newest : Comparator.<Map<String, Object>>comparingInt(
                post -> set(likes, (String) post.get("postId")).size()).reversed().thenComparing(newest));
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> post : Content.slice(posts, StubServer.query(exchange))) {
            page.add(view(me, post));
        }
        return Map.of("data", page);
    }

    /** The post; with view=true the signed-in user is counted among its viewers. */
    private Object post(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        Map<String, String> query = StubServer.query(exchange);
        Map<String, Object> post = server.posts.get(query.getOrDefault("postId", ""));
        if (post == null) {
            return new StubServer.Status(404, null);
        }
        if (me != null && "true".equals(query.get("view"))) {
            set(views, query.get("postId")).add(me);
        }
        return Map.of("data", view(me, post));
    }

    /** Deletes the user's own post, with its likes, comments and views. */
    private Object delete(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        String postId = StubServer.query(exchange).getOrDefault("postId", "");
        Map<String, Object> post = server.posts.get(postId);
        if (me == null) {
            return new StubServer.Status(401, null);
        }
        if (post == null || !me.equals(post.get("userId"))) {
            return new StubServer.Status(post == null ? 404 : 403, null);
        }
        server.posts.remove(postId);
        likes.remove(postId);
        comments.remove(postId);
        views.remove(postId);
        return Map.of("data", postId);
    }

    /** Likes (like=true) or unlikes the post; answers its likes count. */
    private Object like(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        JsonObject json = json(body);
        String postId = json.get("postId").getAsString();
        if (me == null) {
            return new StubServer.Status(401, null);
        }
        if (!server.posts.containsKey(postId)) {
            return new StubServer.Status(404, null);
        }
        if (json.get("like").getAsBoolean()) {
            set(likes, postId).add(me);
        } else {
            set(likes, postId).remove(me);
        }
        return Map.of("data", set(likes, postId).size());
    }

    /** Adds a comment (postId, comment) by the user; answers the post's comment count. */
    private Object comment(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        JsonObject json = json(body);
        String postId = json.get("postId").getAsString();
        String text = People.text(json, "comment");
        if (me == null) {
            return new StubServer.Status(401, null);
        }
        if (!server.posts.containsKey(postId) || text.isEmpty()) {
            return new StubServer.Status(server.posts.containsKey(postId) ? 400 : 404, null);
        }
        List<Map<String, Object>> list = comments.computeIfAbsent(postId, id -> new CopyOnWriteArrayList<>());
        list.add(Map.of("userId", me, "userName", server.users.get(me).get("userName"), "comment", text,
                "timeStamp", String.valueOf(System.currentTimeMillis())));
        return Map.of("data", list.size());
    }

    /** Saves the post among the user's bookmarks, or removes it. */
    private Object bookmark(HttpExchange exchange, String postId, boolean save) {
        String me = server.userOf(exchange);
        if (me == null) {
            return new StubServer.Status(401, null);
        }
        List<String> saved = server.landing.bookmarks.computeIfAbsent(me, id -> new CopyOnWriteArrayList<>());
        saved.remove(postId);
        if (save) {
            if (!server.posts.containsKey(postId)) {
                return new StubServer.Status(404, null);
            }
            saved.add(0, postId);
        }
        return Map.of("data", postId);
    }

    /**
     * The user's collections, led by "All posts", the one that holds every saved post (its cover
     * is the newest saved post's).
     */
    private Object collections(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return new StubServer.Status(401, null);
        }
        List<String> saved = server.landing.bookmarks.getOrDefault(me, List.of());
        Map<String, Object> newest = saved.isEmpty() ? Map.of() : server.posts.getOrDefault(saved.get(0), Map.of());
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(Map.of("id", "all", "name", "All posts", "coverImage", newest.getOrDefault("thumbnailUrl1", ""),
                "postIds", saved));
        list.addAll(collections.getOrDefault(me, List.of()));
        return Map.of("data", list);
    }

    /** Creates a collection (name, coverImage) holding the post postId. */
    private Object createCollection(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        JsonObject json = json(body);
        if (me == null) {
            return new StubServer.Status(401, null);
        }
        if (People.text(json, "name").isEmpty()) {
            return new StubServer.Status(400, null);
        }
        Map<String, Object> collection = new ConcurrentHashMap<>();
        collection.put("id", UUID.randomUUID().toString());
        collection.put("name", People.text(json, "name"));
        collection.put("coverImage", People.text(json, "coverImage"));
        collection.put("postIds", new CopyOnWriteArrayList<>(List.of(People.text(json, "postId"))));
        collections.computeIfAbsent(me, id -> new CopyOnWriteArrayList<>()).add(collection);
        return Map.of("data", collection);
    }

    /** Adds the post postId to the user's collection collectionId. */
    @SuppressWarnings("unchecked")
    private Object addToCollection(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        JsonObject json = json(body);
        if (me == null) {
            return new StubServer.Status(401, null);
        }
        for (Map<String, Object> collection : collections.getOrDefault(me, List.of())) {
            List<String> postIds = (List<String>) collection.get("postIds");
            if (collection.get("id").equals(People.text(json, "collectionId"))) {
                if (!postIds.contains(People.text(json, "postId"))) {
                    postIds.add(People.text(json, "postId"));
                }
                return Map.of("data", collection);
            }
        }
        return new StubServer.Status(404, null);
    }

    /** Keeps a report (postId, reason, message) on a post. */
    private Object report(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        JsonObject json = json(body);
        if (me == null) {
            return new StubServer.Status(401, null);
        }
        if (!server.posts.containsKey(People.text(json, "postId")) || !reasons.contains(People.text(json, "reason"))) {
            return new StubServer.Status(400, null);
        }
        reports.add(Map.of("postId", People.text(json, "postId"), "userId", me,
                "reason", People.text(json, "reason"), "message", People.text(json, "message")));
        return Map.of("data", reports.size());
    }

    /**
     * Shortens a link (longDynamicLink): the short link is on the long link's host, and a GET of
     * it is redirected to the long link.
     */
    private Object shortLink(HttpExchange exchange, String body) {
        // Firebase Dynamic Links answers a shortLinks request with a previewLink besides the
        // shortLink, needs an API key in the query, and by default makes a random suffix. This
        // stub ignores any key and options, answers shortLink alone, and makes the code from the
        // current nanoTime in base 36.
        String longLink = People.text(json(body), "longDynamicLink");
        java.net.URI uri = java.net.URI.create(longLink);
        String code = Long.toString(System.nanoTime(), 36);
        server.route("GET", "/" + code, (get, none) -> {
            get.getResponseHeaders().set("Location", longLink);
            return new StubServer.Status(302, null);
        });
        return Map.of("shortLink", uri.getScheme() + "://" + uri.getHost() + "/" + code);
    }
}
