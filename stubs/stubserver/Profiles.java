package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * The profiles part of the stub server: a user's profile with its counts, what the profile's tabs
 * list (posts, liked, tagged, stories, channels, past live streams), following and followers,
 * likers and viewers, the users streaming live, and trending categories and posts. Posts are the
 * server's posts map, answered as the feed answers them, follows are People's and likes and views
 * the feed's; the post fields it reads are userId, title, timeStamp, mediaType1, categoryId,
 * channelId and channelName. Answers are MainResponse envelopes.
 */
public class Profiles {

    private final StubServer server;

    /** Per user: their past live streams, as posts (the recorded video). */
    public final Map<String, List<Map<String, Object>>> liveStreams = new ConcurrentHashMap<>();
    /** The users streaming live now. */
    public final Set<String> live = ConcurrentHashMap.newKeySet();
    /** Post categories: id to name. */
    public final Map<String, String> categories = new LinkedHashMap<>();

    public Profiles(StubServer server) {
        this.server = server;
        for (String name : new String[]{"Music", "Comedy", "Sports", "Food", "Travel", "Dance"}) {
            categories.put(String.valueOf(categories.size() + 1), name);
        }
        server.route("GET", "/v1/profile", this::profile);
        server.route("POST", "/v1/profile", this::saveProfile);
        server.route("GET", "/v1/profile/posts", this::posts);
        server.route("GET", "/v1/profile/stories", this::currentStories);
        server.route("GET", "/v1/profile/channels", this::channels);
        server.route("GET", "/v1/people", this::people);
        server.route("GET", "/v1/live", (exchange, body) -> {
            String me = server.userOf(exchange);
            return me == null ? People.fail(401, "Not signed in") : People.ok(persons(me, live));
        });
        server.route("GET", "/v1/trending/categories", (exchange, body) -> {
            List<Map<String, String>> list = new ArrayList<>();
            categories.forEach((id, name) -> list.add(Map.of("id", id, "name", name)));
            return server.userOf(exchange) == null ? People.fail(401, "Not signed in") : People.ok(list);
        });
        server.route("GET", "/v1/trending", this::trending);
    }

    /** The user the request names by userId, else the signed-in user. */
    private static String subject(HttpExchange exchange, String me) {
        String userId = StubServer.query(exchange).get("userId");
        return userId == null || userId.isEmpty() ? me : userId;
    }

    /** Whether me may see the user's lists: their own, a public account, or one they follow. */
    private boolean visible(String me, String userId) {
        Map<String, Object> user = server.users.get(userId);
        return me.equals(userId) || !Boolean.TRUE.equals(user.get("private"))
                || People.set(server.people.follows, me).contains(userId);
    }

    private int likesOf(Map<String, Object> post) {
        return server.feed.likes.getOrDefault(String.valueOf(post.get("postId")), Set.of()).size();
    }

    /** The user's posts, newest first. */
    private List<Map<String, Object>> postsOf(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> post : server.posts.values()) {
            if (userId.equals(post.get("userId"))) {
                list.add(post);
            }
        }
        list.sort(Comparator.comparingLong(Feed::time).reversed());
        return list;
    }

    Set<String> followersOf(String userId) {
        Set<String> followers = ConcurrentHashMap.newKeySet();
        server.people.follows.forEach((id, followed) -> {
            if (followed.contains(userId)) {
                followers.add(id);
            }
        });
        return followers;
    }

    /** The users as me sees them, leaving out those who blocked me. */
    private List<Map<String, Object>> persons(String me, Iterable<String> ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids) {
            if (server.users.containsKey(id) && !People.set(server.people.blocks, id).contains(me)) {
                list.add(server.people.person(me, id));
            }
        }
        list.sort(Comparator.comparing(person -> String.valueOf(person.get("userName")).toLowerCase()));
        return list;
    }

    Object profile(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return People.fail(401, "Not signed in");
        }
        String userId = subject(exchange, me);
        Map<String, Object> user = server.users.get(userId);
        if (user == null || People.set(server.people.blocks, userId).contains(me)) {
            return People.fail(404, "No such user");
        }
        Map<String, Object> profile = server.people.person(me, userId);
        for (String field : new String[]{"status", "email", "business"}) {
            profile.put(field, user.get(field));
        }
        profile.put("isPrivate", Boolean.TRUE.equals(user.get("private")));
        profile.put("star", Boolean.TRUE.equals(user.get("isStar")));
        profile.put("starVideo", user.get("starVideo"));
        profile.put("starDescription", user.get("starDescription"));
        List<Map<String, Object>> posts = postsOf(userId);
        profile.put("postsCount", posts.size());
        profile.put("followingCount", People.set(server.people.follows, userId).size());
        profile.put("followersCount", followersOf(userId).size());
        profile.put("likesCount", posts.stream().mapToInt(this::likesOf).sum());
        return People.ok(profile);
    }

    /** Changes the signed-in user's name (firstName) and status, those of them sent. */
    Object saveProfile(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return People.fail(401, "Not signed in");
        }
        JsonObject json = StubServer.GSON.fromJson(body, JsonObject.class);
        for (String field : new String[]{"firstName", "status"}) {
            if (json.has(field)) {
                server.users.get(me).put(field, People.text(json, field));
            }
        }
        return People.ok(null);
    }

    /** A profile tab's posts by type: posts, liked, tagged (an @userName in the title), stories (all), live (past streams). */
    Object posts(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return People.fail(401, "Not signed in");
        }
        String userId = subject(exchange, me);
        if (!server.users.containsKey(userId)) {
            return People.fail(404, "No such user");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        if (!visible(me, userId)) {
            return People.ok(list);
        }
        switch (StubServer.query(exchange).getOrDefault("type", "posts")) {
            case "posts":
                for (Map<String, Object> post : postsOf(userId)) {
                    list.add(server.feed.view(me, post));
                }
                break;
            case "liked":
                for (Map.Entry<String, Map<String, Object>> post : server.posts.entrySet()) {
                    if (server.feed.likes.getOrDefault(post.getKey(), Set.of()).contains(userId)) {
                        list.add(server.feed.view(me, post.getValue()));
                    }
                }
                break;
            case "tagged":
                Pattern mention = Pattern.compile("@" + Pattern.quote(String.valueOf(server.users.get(userId).get("userName"))) + "\\b");
                for (Map<String, Object> post : server.posts.values()) {
                    if (post.get("title") != null && mention.matcher(post.get("title").toString()).find()) {
                        list.add(server.feed.view(me, post));
                    }
                }
                break;
            case "stories":
                for (Map<String, Object> story : server.content.storiesOf(userId)) {
                    // shown in the posts grid, so with a post's fields
                    list.add(Map.of("postId", story.get("id"), "userId", userId, "mediaType1", story.get("type"),
                            "imageUrl1", String.valueOf(story.get("urlPath")), "timeStamp", String.valueOf(story.get("timestamp"))));
                }
                break;
            case "live":
                list.addAll(liveStreams.getOrDefault(userId, List.of()));
                break;
            default:
                return People.fail(400, "Unknown list");
        }
        return People.ok(list);
    }

    /** The user's stories of the last day. */
    Object currentStories(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return People.fail(401, "Not signed in");
        }
        String userId = subject(exchange, me);
        boolean shown = server.users.containsKey(userId) && visible(me, userId);
        return People.ok(shown ? server.content.currentStoriesOf(userId) : List.of());
    }

    /** The channels the user's posts are in: channelId, channelName and how many of the posts. */
    Object channels(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return People.fail(401, "Not signed in");
        }
        String userId = subject(exchange, me);
        Map<String, Map<String, Object>> channels = new LinkedHashMap<>();
        if (server.users.containsKey(userId) && visible(me, userId)) {
            for (Map<String, Object> post : postsOf(userId)) {
                if (post.get("channelId") != null) {
                    Map<String, Object> channel = channels.computeIfAbsent(post.get("channelId").toString(), id -> {
                        Map<String, Object> entry = new HashMap<>();
                        entry.put("channelId", id);
                        entry.put("channelName", post.get("channelName"));
                        entry.put("postsCount", 0);
                        return entry;
                    });
                    channel.put("postsCount", (Integer) channel.get("postsCount") + 1);
                }
            }
        }
        return People.ok(new ArrayList<>(channels.values()));
    }

    /**
     * Users by type: following or followers of userId, or likers or viewers (Viewers) of the post
     * whose id userId holds.
     */
    Object people(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return People.fail(401, "Not signed in");
        }
        String id = subject(exchange, me);
        switch (StubServer.query(exchange).getOrDefault("type", "")) {
            case "following":
                return People.ok(persons(me, People.set(server.people.follows, id)));
            case "followers":
                return People.ok(persons(me, followersOf(id)));
            case "likers":
                return People.ok(persons(me, server.feed.likes.getOrDefault(id, Set.of())));
            case "Viewers":
                return People.ok(persons(me, server.feed.views.getOrDefault(id, Set.of())));
            default:
                return People.fail(400, "Unknown list");
        }
    }

    /** Per category with posts: its posts, the most liked first. */
    Object trending(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return People.fail(401, "Not signed in");
        }
        List<Map<String, Object>> sections = new ArrayList<>();
        categories.forEach((id, name) -> {
            List<Map<String, Object>> posts = new ArrayList<>();
            for (Map<String, Object> post : server.posts.values()) {
                if (id.equals(String.valueOf(post.get("categoryId")))) {
                    posts.add(server.feed.view(me, post));
                }
            }
            if (!posts.isEmpty()) {
                posts.sort(Comparator.comparingInt(this::likesOf).reversed());
                sections.add(Map.of("categoryId", id, "categoryName", name, "data", posts));
            }
        });
        return People.ok(sections);
    }
}
