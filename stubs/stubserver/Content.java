package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.People.fail;
import static stubserver.People.ok;
import static stubserver.People.set;
import static stubserver.People.text;

/**
 * The content screens' calls: pages of posts (a category, a user's channel, a place, a hashtag or
 * a sound), new posts with their media, sounds and favourites, and stories with their viewers.
 * New posts go into {@link StubServer#posts} with the fields of a feed post; a video
 * posted without a sound gives its own sound, named after its poster. Subscribing to a channel is
 * following its user (the people part's follows).
 */
public class Content {

    private final StubServer server;
    /** Media of posts and profile pictures, by index; served as bytes. */
    public final List<byte[]> media = new CopyOnWriteArrayList<>();
    /** Sounds: id to id, name, path (the file's URL), duration (ms), thumbnail. */
    public final Map<String, Map<String, Object>> sounds = new ConcurrentHashMap<>();
    /** Each user's favourite sounds, in the order they were added. */
    public final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
    /** Stories: id to id, userId, userName, urlPath, type (0 image, 1 video), caption, timestamp. */
    public final Map<String, Map<String, Object>> stories = new ConcurrentHashMap<>();
    /** Who viewed each story: story id to (viewer id to when, ms). */
    public final Map<String, Map<String, Long>> views = new ConcurrentHashMap<>();

    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");
    private static final long DAY = 24 * 60 * 60 * 1000L;

    Content(StubServer server) {
        this.server = server;
        server.route("GET", "/v1/page", this::page);
        server.route("POST", "/v1/posts", this::post);
        server.route("GET", "/v1/content/media", (exchange, body) -> {
            int id = Integer.parseInt(StubServer.query(exchange).get("id"));
            return id < media.size() ? media.get(id) : new StubServer.Status(404, null);
        });
        server.route("GET", "/v1/sounds", (exchange, body) -> {
            String me = server.userOf(exchange);
            String search = StubServer.query(exchange).getOrDefault("search", "").toLowerCase(Locale.ROOT);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> sound : sounds.values()) {
                if (sound.get("name").toString().toLowerCase(Locale.ROOT).contains(search)) {
                    list.add(sound(me, sound));
                }
            }
            list.sort(Comparator.comparing(sound -> sound.get("name").toString()));
            return ok(list);
        });
        server.route("GET", "/v1/sounds/favourite", (exchange, body) -> {
            String me = server.userOf(exchange);
            if (me == null) {
                return fail(401, "Not signed in");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : set(favourites, me)) {
                list.add(sound(me, sounds.get(id)));
            }
            return ok(slice(list, StubServer.query(exchange)));
        });
        server.route("POST", "/v1/favourite", (exchange, body) -> {
            String me = server.userOf(exchange);
            JsonObject json = StubServer.GSON.fromJson(body, JsonObject.class);
            if (me == null) {
                return fail(401, "Not signed in");
            }
            if (!sounds.containsKey(text(json, "musicId"))) {
                return fail(404, "No such sound");
            }
            if (json.get("isFavourite").getAsBoolean()) {
                set(favourites, me).add(text(json, "musicId"));
            } else {
                set(favourites, me).remove(text(json, "musicId"));
            }
            return ok(null);
        });
        server.route("GET", "/v1/stories", (exchange, body) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> story : currentStoriesOf(StubServer.query(exchange).get("userId"))) {
                Map<String, Object> shown = new LinkedHashMap<>(story);
                shown.put("viewCount", views.getOrDefault(story.get("id"), Map.of()).size());
                list.add(shown);
            }
            return ok(list);
        });
        // The app reads this answer's code from the body: an unknown session is code 401 there.
        server.route("POST", "/v1/story/view", (exchange, body) -> {
            String me = server.userOf(exchange);
            String storyId = StubServer.query(exchange).get("storyId");
            if (me == null) {
                return fail(401, "Your session has expired, please sign in again");
            }
            if (!stories.containsKey(storyId)) {
                return fail(404, "No such story");
            }
            Map<String, Long> viewers = views.computeIfAbsent(storyId, id -> new ConcurrentHashMap<>());
            boolean viewed = viewers.containsKey(me) || stories.get(storyId).get("userId").equals(me);
            if (!viewed) {
                viewers.put(me, System.currentTimeMillis());
            }
            return Map.of("code", 200, "message", "ok", "data", Map.of("isViewed", viewed));
        });
        server.route("GET", "/v1/story/viewers", (exchange, body) -> {
            String me = server.userOf(exchange);
            Map<String, Object> story = stories.get(StubServer.query(exchange).get("storyId"));
            if (story == null || !story.get("userId").equals(me)) {
                return fail(403, "Not your story");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            views.getOrDefault(story.get("id"), Map.of()).forEach((viewer, when) -> list.add(Map.of(
                    "userName", String.valueOf(server.users.get(viewer).get("userName")),
                    "profilePic", String.valueOf(server.users.get(viewer).getOrDefault("profilePic", "")),
                    "timestamp", String.valueOf(when))));
            return ok(list);
        });
        server.route("GET", "/v1/tags", (exchange, body) -> {
            List<Map<String, Object>> tags = new ArrayList<>();
            server.users.forEach((id, user) -> tags.add(Map.of("hash_tag", false, "username", "@" + user.get("userName"),
                    "fullName", String.valueOf(user.getOrDefault("firstName", user.get("userName"))),
                    "profilePicUrl", String.valueOf(user.getOrDefault("profilePic", "")))));
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> post : server.posts.values()) {
                Matcher matcher = HASHTAG.matcher(String.valueOf(post.get("title")));
                while (matcher.find()) {
                    counts.merge("#" + matcher.group(1).toLowerCase(Locale.ROOT), 1, Integer::sum);
                }
            }
            counts.forEach((tag, count) -> tags.add(Map.of("hash_tag", true, "hashtag", tag, "count", count + " posts")));
            return ok(tags);
        });
    }

    /** The user's stories, oldest first. */
    List<Map<String, Object>> storiesOf(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> story : stories.values()) {
            if (story.get("userId").equals(userId)) {
                list.add(story);
            }
        }
        list.sort(Comparator.comparing(story -> Long.parseLong(story.get("timestamp").toString())));
        return list;
    }

    /** The user's stories of the last day, oldest first: older ones no longer show. */
    List<Map<String, Object>> currentStoriesOf(String userId) {
        List<Map<String, Object>> list = storiesOf(userId);
        list.removeIf(story -> System.currentTimeMillis() - Long.parseLong(story.get("timestamp").toString()) >= DAY);
        return list;
    }

    /** Keeps a media file; answers the URL it is served at. */
    String store(byte[] bytes) {
        media.add(bytes);
        return server.url() + "/v1/content/media?id=" + (media.size() - 1);
    }

    /** A sound as lists show it, with whether the user likes it and how many posts use it. */
    private Map<String, Object> sound(String me, Map<String, Object> sound) {
        Map<String, Object> shown = new LinkedHashMap<>(sound);
        shown.put("isFavourite", me != null && set(favourites, me).contains(sound.get("id")));
        shown.put("postCount", server.posts.values().stream().filter(post -> sound.get("id").equals(post.get("musicId"))).count());
        return shown;
    }

    static <T> List<T> slice(List<T> list, Map<String, String> query) {
        int skip = Math.min(Integer.parseInt(query.getOrDefault("skip", "0")), list.size());
        int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
        return new ArrayList<>(list.subList(skip, Math.min(list.size(), skip + limit)));
    }

    /**
     * The posts of a category (categoryId), a user's channel (userId), a place (placeId), a
     * hashtag (in the title) or a sound (musicId), newest first and as the feed answers them, paged
     * by skip and limit, with what the page's header shows.
     */
    private Object page(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        Map<String, String> query = StubServer.query(exchange);
        String call = query.getOrDefault("call", "");
        String id = query.getOrDefault("id", "");
        String field = Map.of("category", "categoryId", "channel", "userId", "location", "placeId", "music", "musicId")
                .get(call);
        if (field == null && !call.equals("hashtag")) {
            return fail(400, "No such page");
        }
        List<Map<String, Object>> posts = new ArrayList<>();
        for (Map<String, Object> post : server.posts.values()) {
            if (field != null ? id.equals(post.get(field))
                    : String.valueOf(post.get("title")).toLowerCase(Locale.ROOT).matches("(?s).*#" + Pattern.quote(id.toLowerCase(Locale.ROOT)) + "\\b.*")) {
                posts.add(post);
            }
        }
        posts.sort(Comparator.comparing((Map<String, Object> post) -> Long.parseLong(post.get("timeStamp").toString())).reversed());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("count", posts.size());
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> post : slice(posts, query)) {
            shown.add(server.feed.view(me, post));
        }
        page.put("data", shown);
        if (call.equals("channel")) {
            Map<String, Object> user = server.users.getOrDefault(id, Map.of());
            page.put("title", user.get("userName"));
            page.put("image", user.get("profilePic"));
            page.put("subscribers", server.profiles.followersOf(id).size());
            page.put("subscribed", me != null && set(server.people.follows, me).contains(id));
        } else if (call.equals("music") && sounds.containsKey(id)) {
            page.put("title", sounds.get(id).get("name"));
            page.put("image", sounds.get(id).get("thumbnail"));
            page.put("favourite", me != null && set(favourites, me).contains(id));
        } else if (!posts.isEmpty()) {
            page.put("title", call.equals("hashtag") ? "#" + id : posts.get(0).get(call.equals("category") ? "categoryName" : "place"));
            page.put("image", posts.get(0).get("thumbnailUrl1"));
        }
        return ok(page);
    }

    /**
     * A new post from the signed-in user: title, type ("image" or "video"), media (the file in
     * Base64) and musicId (the sound it was recorded with, if any); with postId, the user's post
     * of that id gets the new title instead.
     */
    private Object post(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        JsonObject json = StubServer.GSON.fromJson(body, JsonObject.class);
        if (me == null) {
            return fail(401, "Not signed in");
        }
        Map<String, Object> user = server.users.get(me);
        if (!text(json, "postId").isEmpty()) {
            Map<String, Object> post = server.posts.get(text(json, "postId"));
            if (post == null || !me.equals(post.get("userId"))) {
                return fail(403, "Not your post");
            }
            post.put("title", text(json, "title"));
            return ok(post);
        }
        if (text(json, "media").isEmpty()) {
            return fail(400, "No media");
        }
        String url = store(Base64.getMimeDecoder().decode(text(json, "media")));
        String postId = "p" + System.nanoTime();
        boolean video = text(json, "type").equals("video");
        String musicId = text(json, "musicId");
        if (video && !sounds.containsKey(musicId)) {
            musicId = "s" + postId.substring(1);
            Map<String, Object> sound = new ConcurrentHashMap<>();
            sound.put("id", musicId);
            sound.put("name", "Original sound - " + user.get("userName"));
            sound.put("path", url);
            sound.put("duration", json.has("duration") ? json.get("duration").getAsLong() : 0L);
            sound.put("thumbnail", url);
            sounds.put(musicId, sound);
        }
        Map<String, Object> post = new ConcurrentHashMap<>();
        post.put("postId", postId);
        post.put("id", postId);
        post.put("userId", me);
        post.put("username", user.get("userName"));
        post.put("title", text(json, "title"));
        post.put("imageUrl1", url);
        post.put("thumbnailUrl1", url);
        post.put("mediaType1", video ? 1 : 0);
        post.put("likesCount", "0");
        post.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        if (video) {
            post.put("musicId", musicId);
            post.put("musicName", sounds.get(musicId).get("name"));
        }
        server.posts.put(postId, post);
        return ok(post);
    }
}
