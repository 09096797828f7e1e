package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The people part of the stub server: accounts with passwords, the OTPs it sends and checks,
 * sessions, friends and friend requests, blocks, follows, phone contacts matching, business
 * profiles and their categories, and referral codes. Every answer is a MainResponse
 * ({code, message, result}) with HTTP 200, as the app reads the code from the body.
 */
public class People {

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();

    /** OTPs sent and not used yet: the phone number, account name or "userId/email" to the code. */
    public final Map<String, String> otps = new ConcurrentHashMap<>();
    /** Friend requests: receiver to (sender to message). */
    public final Map<String, Map<String, String>> requests = new ConcurrentHashMap<>();
    /** Friends, both ways. */
    public final Map<String, Set<String>> friends = new ConcurrentHashMap<>();
    /** Users each user has blocked. */
    public final Map<String, Set<String>> blocks = new ConcurrentHashMap<>();
    /** Users from whom each user hides their posts. */
    public final Map<String, Set<String>> hiddenFrom = new ConcurrentHashMap<>();
    /** Users each user follows. */
    public final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /** Business categories: id to name. */
    public final Map<String, String> categories = new LinkedHashMap<>();
    /** Referral codes: code to user id. */
    public final Map<String, String> referralCodes = new ConcurrentHashMap<>();

    public People(StubServer server) {
        this.server = server;
        for (String name : new String[]{"Food and drink", "Shopping", "Services", "Arts and entertainment", "Health", "Education"}) {
            categories.put(String.valueOf(categories.size() + 1), name);
        }
        server.route("POST", "/v1/signUp", this::signUp);
        server.route("POST", "/v1/otp", this::sendOtp);
        server.route("POST", "/v1/login", this::login);
        server.route("POST", "/v1/password", this::resetPassword);
        server.route("POST", "/v1/email/otp", this::sendEmailOtp);
        server.route("POST", "/v1/email/verify", this::verifyEmail);
        server.route("GET", "/v1/user", this::user);
        server.route("GET", "/v1/friendRequests", this::friendRequests);
        server.route("POST", "/v1/friendRequest", this::sendRequest);
        server.route("POST", "/v1/friendRequest/answer", this::answerRequest);
        server.route("POST", "/v1/block", this::block);
        server.route("GET", "/v1/friends", this::friends);
        server.route("GET", "/v1/discover", this::discover);
        server.route("POST", "/v1/contacts", this::contacts);
        server.route("POST", "/v1/follow", this::follow);
        server.route("GET", "/v1/business/categories", (exchange, body) -> {
            List<Map<String, String>> list = new ArrayList<>();
            categories.forEach((id, name) -> list.add(Map.of("id", id, "name", name)));
            return ok(list);
        });
        server.route("GET", "/v1/business/profile", this::businessProfile);
        server.route("POST", "/v1/business/profile", this::saveBusinessProfile);
        server.route("GET", "/v1/referralCode", this::referralCode);
    }

    static Map<String, Object> ok(Object result) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("code", 200);
        answer.put("message", "ok");
        answer.put("result", result);
        return answer;
    }

    static Map<String, Object> fail(int code, String message) {
        return Map.of("code", code, "message", message);
    }

    public static String hash(String password) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
    }

    static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString().trim() : "";
    }

    static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
    }

    /** The account named by userName, or by countryCode and phoneNumber; null if none. */
    String findAccount(JsonObject json) {
        String userName = text(json, "userName");
        String phone = text(json, "countryCode") + text(json, "phoneNumber");
        for (Map<String, Object> user : server.users.values()) {
            if (userName.isEmpty() ? phone.equals(user.get("phone")) : userName.equalsIgnoreCase(String.valueOf(user.get("userName")))) {
                return (String) user.get("_id");
            }
        }
        return null;
    }

    /** A new session for the account: the token and what the app keeps of the account. */
    Map<String, Object> session(String userId) {
        Map<String, Object> user = server.users.get(userId);
        String token = server.addUser(userId, (String) user.get("userName"));
        Map<String, Object> result = new HashMap<>();
        result.put("token", token);
        result.put("userId", userId);
        for (String field : new String[]{"userName", "firstName", "lastName", "countryCode", "number"}) {
            result.put(field, user.get(field));
        }
        result.put("profilePic", user.getOrDefault("profilePic", ""));
        result.put("isBusiness", Boolean.TRUE.equals(user.get("isBusiness")));
        return ok(result);
    }

    Object signUp(HttpExchange exchange, String body) throws Exception {
        JsonObject json = StubServer.GSON.fromJson(body, JsonObject.class);
        String userName = text(json, "userName");
        if (userName.isEmpty() || text(json, "password").isEmpty()) {
            return fail(400, "userName and password are required");
        }
        JsonObject byName = new JsonObject();
        byName.addProperty("userName", userName);
        String phone = text(json, "countryCode") + text(json, "phoneNumber");
        JsonObject byPhone = new JsonObject();
        byPhone.addProperty("countryCode", text(json, "countryCode"));
        byPhone.addProperty("phoneNumber", text(json, "phoneNumber"));
        if (findAccount(byName) != null || (!text(json, "phoneNumber").isEmpty() && findAccount(byPhone) != null)) {
            return fail(409, "This account already exists");
        }
        String userId = "u" + (server.users.size() + 1) + "-" + Integer.toHexString(random.nextInt());
        server.addUser(userId, userName);
        Map<String, Object> user = server.users.get(userId);
        user.put("password", hash(text(json, "password")));
        if (!text(json, "phoneNumber").isEmpty()) {
            user.put("phone", phone);
            user.put("countryCode", text(json, "countryCode"));
            user.put("number", text(json, "phoneNumber"));
        }
        return session(userId);
    }

    /** Sends an OTP to the account's phone: here the server prints it, as an SMS gateway would deliver it. */
    Object sendOtp(HttpExchange exchange, String body) {
        JsonObject json = StubServer.GSON.fromJson(body, JsonObject.class);
        String userId = findAccount(json);
        if (userId == null) {
            return fail(404, "No account found");
        }
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(userId, otp);
        System.out.println("OTP for " + server.users.get(userId).get("userName") + ": " + otp);
        return ok(null);
    }

    /** True when the OTP is the one sent for the key; an OTP serves once. */
    boolean useOtp(String key, String otp) {
        return !otp.isEmpty() && otps.remove(key, otp);
    }

    Object login(HttpExchange exchange, String body) throws Exception {
        JsonObject json = StubServer.GSON.fromJson(body, JsonObject.class);
        String userId = findAccount(json);
        if (userId == null) {
            return fail(404, "No account found");
        }
        boolean valid = json.has("otp") ? useOtp(userId, text(json, "otp"))
                : hash(text(json, "password")).equals(server.users.get(userId).get("password"));
        return valid ? session(userId) : fail(401, json.has("otp") ? "Wrong OTP" : "Wrong password");
    }

    Object resetPassword(HttpExchange exchange, String body) throws Exception {
        JsonObject json = StubServer.GSON.fromJson(body, JsonObject.class);
        String userId = findAccount(json);
        if (userId == null || text(json, "password").isEmpty()) {
            return fail(400, "Account and new password are required");
        }
        if (!useOtp(userId, text(json, "otp"))) {
            return fail(401, "Wrong OTP");
        }
        server.users.get(userId).put("password", hash(text(json, "password")));
        return ok(null);
    }

    Object sendEmailOtp(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return fail(401, "Not signed in");
        }
        String email = text(StubServer.GSON.fromJson(body, JsonObject.class), "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail(400, "Invalid email");
        }
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(me + "/" + email, otp);
        System.out.println("OTP for " + email + ": " + otp);
        return ok(null);
    }

    Object verifyEmail(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return fail(401, "Not signed in");
        }
        JsonObject json = StubServer.GSON.fromJson(body, JsonObject.class);
        if (!useOtp(me + "/" + text(json, "email"), text(json, "otp"))) {
            return fail(401, "Wrong OTP");
        }
        server.users.get(me).put("email", text(json, "email"));
        return ok(null);
    }

    /** The user as another user sees them, with how the two stand to each other. */
    Map<String, Object> person(String me, String userId) {
        Map<String, Object> user = server.users.get(userId);
        Map<String, Object> person = new HashMap<>();
        for (String field : new String[]{"userName", "firstName", "lastName", "profilePic", "countryCode", "number"}) {
            person.put(field, user.get(field));
        }
        person.put("userId", userId);
        person.put("message", requests.getOrDefault(me, Map.of()).get(userId));
        person.put("requested", requests.getOrDefault(userId, Map.of()).containsKey(me));
        person.put("isFriend", set(friends, me).contains(userId));
        person.put("isFollowing", set(follows, me).contains(userId));
        return person;
    }

    /** The people the user may see, whose name has the search text, closest first. */
    List<Map<String, Object>> people(String me, Iterable<String> ids, String search) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> user = server.users.get(id);
            if (user != null && !id.equals(me) && !set(blocks, id).contains(me) && !set(blocks, me).contains(id)
                    && String.valueOf(user.get("userName")).toLowerCase().contains(search.toLowerCase())) {
                list.add(person(me, id));
            }
        }
        list.sort((a, b) -> String.valueOf(a.get("userName")).compareToIgnoreCase(String.valueOf(b.get("userName"))));
        return list;
    }

    Object user(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return fail(401, "Not signed in");
        }
        Map<String, String> query = StubServer.query(exchange);
        String userId = query.get("userId");
        if (userId == null) {
            JsonObject json = new JsonObject();
            json.addProperty("userName", query.getOrDefault("userName", ""));
            userId = findAccount(json);
        }
        if (userId == null || !server.users.containsKey(userId) || set(blocks, userId).contains(me)) {
            return fail(404, "No such user");
        }
        return ok(person(me, userId));
    }

    Object friendRequests(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        return me == null ? fail(401, "Not signed in")
                : ok(people(me, requests.getOrDefault(me, Map.of()).keySet(), ""));
    }

    Object sendRequest(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        JsonObject json = StubServer.GSON.fromJson(body, JsonObject.class);
        String to = text(json, "userId");
        if (me == null) {
            return fail(401, "Not signed in");
        }
        if (!server.users.containsKey(to) || to.equals(me) || set(blocks, to).contains(me)) {
            return fail(404, "No such user");
        }
        if (set(friends, me).contains(to)) {
            return fail(409, "Already friends");
        }
        requests.computeIfAbsent(to, k -> new ConcurrentHashMap<>()).put(me, text(json, "message"));
        return ok(null);
    }

    Object answerRequest(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        JsonObject json = StubServer.GSON.fromJson(body, JsonObject.class);
        String from = text(json, "userId");
        if (me == null) {
            return fail(401, "Not signed in");
        }
        if (requests.getOrDefault(me, new HashMap<>()).remove(from) == null) {
            return fail(404, "No such request");
        }
        if (json.get("accept").getAsBoolean()) {
            set(friends, me).add(from);
            set(friends, from).add(me);
            if (json.has("hidePosts") && json.get("hidePosts").getAsBoolean()) {
                set(hiddenFrom, me).add(from);
            }
        }
        return ok(null);
    }

    Object block(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        String other = text(StubServer.GSON.fromJson(body, JsonObject.class), "userId");
        if (me == null) {
            return fail(401, "Not signed in");
        }
        set(blocks, me).add(other);
        set(friends, me).remove(other);
        set(friends, other).remove(me);
        requests.getOrDefault(me, new HashMap<>()).remove(other);
        requests.getOrDefault(other, new HashMap<>()).remove(me);
        return ok(null);
    }

    Object friends(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        return me == null ? fail(401, "Not signed in")
                : ok(people(me, set(friends, me), StubServer.query(exchange).getOrDefault("search", "")));
    }

    /** People to follow: everyone the user does not follow yet. */
    Object discover(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return fail(401, "Not signed in");
        }
        List<String> ids = new ArrayList<>(server.users.keySet());
        ids.removeAll(set(follows, me));
        return ok(people(me, ids, ""));
    }

    /** The users whose phone number is among the contacts' numbers (digits compared, with or without the country code). */
    Object contacts(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return fail(401, "Not signed in");
        }
        Set<String> numbers = ConcurrentHashMap.newKeySet();
        StubServer.GSON.fromJson(body, JsonObject.class).getAsJsonArray("numbers")
                .forEach(number -> numbers.add(number.getAsString().replaceAll("[^0-9]", "")));
        List<String> ids = new ArrayList<>();
        server.users.forEach((id, user) -> {
            String phone = String.valueOf(user.get("phone")).replaceAll("[^0-9]", "");
            if (user.get("phone") != null && (numbers.contains(phone) || numbers.contains(String.valueOf(user.get("number"))))) {
                ids.add(id);
            }
        });
        return ok(people(me, ids, ""));
    }

    Object follow(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        JsonObject json = StubServer.GSON.fromJson(body, JsonObject.class);
        if (me == null) {
            return fail(401, "Not signed in");
        }
        if (!server.users.containsKey(text(json, "userId"))) {
            return fail(404, "No such user");
        }
        if (json.get("follow").getAsBoolean()) {
            set(follows, me).add(text(json, "userId"));
        } else {
            set(follows, me).remove(text(json, "userId"));
        }
        return ok(null);
    }

    /** The user's business profile; null if none yet. */
    Object businessProfile(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return fail(401, "Not signed in");
        }
        return ok(server.users.get(me).get("business"));
    }

    /** Creates the business profile or changes the fields sent; a new one needs a name and a known category. */
    @SuppressWarnings("unchecked")
    Object saveBusinessProfile(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return fail(401, "Not signed in");
        }
        Map<String, Object> fields = StubServer.GSON.fromJson(body, Map.class);
        Map<String, Object> user = server.users.get(me);
        Map<String, Object> business = new HashMap<>((Map<String, Object>) user.getOrDefault("business", Map.of()));
        business.putAll(fields);
        if (String.valueOf(business.getOrDefault("businessName", "")).isBlank()
                || !categories.containsKey(String.valueOf(business.get("categoryId")))) {
            return fail(400, "Business name and category are required");
        }
        business.put("categoryName", categories.get(String.valueOf(business.get("categoryId"))));
        user.put("business", business);
        user.put("isBusiness", true);
        return ok(business);
    }

    /** The user's referral code, made on first ask from the user name and a random part. */
    Object referralCode(HttpExchange exchange, String body) {
        String me = server.userOf(exchange);
        if (me == null) {
            return fail(401, "Not signed in");
        }
        for (Map.Entry<String, String> entry : referralCodes.entrySet()) {
            if (entry.getValue().equals(me)) {
                return ok(entry.getKey());
            }
        }
        String name = String.valueOf(server.users.get(me).get("userName")).replaceAll("[^A-Za-z0-9]", "").toUpperCase();
        String code = name.substring(0, Math.min(4, name.length())) + String.format("%04d", random.nextInt(10000));
        referralCodes.put(code, me);
        return ok(code);
    }
}
