/*
 * Connects the local chat store to an MQTT broker in both directions. send() stores a message in
 * its chat and in the unsent queue, then publishQueued() fans it out to one topic, or to one per
 * group member, and publish() marks it sent once the broker acknowledges. connect() subscribes to
 * the user's topic on success and replays the queue through sendUnsent(); messageArrived() decodes
 * incoming JSON, files it in the right chat, tells the bus and acknowledges group messages over
 * HTTP. The client field is shared: connect() is synchronized, while publish() works on its own
 * snapshot of it.
 */
package chat.hola.com.app.Networking;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Database.DbController;
import chat.hola.com.app.Utilities.MqttEvents;
import chat.hola.com.app.Utilities.Utilities;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The chat's link to the MQTT broker that stands for the chat server. The system property
 * {@value #BROKER} names the broker (tcp://host:port). Signed in, the app takes its messages from
 * its own topic Message/&lt;userId&gt; and stores them in the chat store; it publishes a message to
 * the receiver's topic, a group message to the topic of each of the group's members, with the
 * group's details. A message waits in the unsent queue until the broker has it (a group message:
 * its first member's copy).
 */
public class ChatMqtt implements MqttCallback {

    /**
     * With this property unset, connect() returns at once, so nothing is published and sent
     * messages only collect in the unsent queue.
     */
    public static final String BROKER = "app.broker";
    private static final String TAG = "ChatMqtt";

    /**
     * Source of the signed-in user, the chat store, the unsent-queue id, the API token and the
     * Volley request queue.
     */
    private final AppController app;
    /**
     * Replaced by every fresh connect attempt; publish reads it without the lock, so it copies the
     * reference first.
     */
    private MqttAsyncClient client;
    /**
     * Volatile because the Paho callbacks clear it on another thread; while true, connect() will
     * not start a second attempt.
     */
    private volatile boolean connecting;

    public ChatMqtt(AppController app) {
        this.app = app;
    }

    /** Connects the signed-in user, if not yet connected; then sends what is still unsent. */
    public synchronized void connect() {
        String broker = System.getProperty(BROKER);
        String userId = app.getSignedInUserId();
        // Returns early when there is no broker, no signed-in user, a live connection or an
        // attempt in flight; e.g. two quick publishes while offline start one attempt, and the
        // second returns here.
        if (broker == null || userId == null || (client != null && (client.isConnected() || connecting))) {
            return;
        }
        try {
            // The user id is the MQTT client id, which is what lets the broker tie the persistent
            // session to this user; the in-flight state is kept only in memory.
            client = new MqttAsyncClient(broker, userId, new MemoryPersistence());
            // Set before connecting so that messages the broker held during the absence reach
            // messageArrived.
            client.setCallback(this);
            MqttConnectOptions options = new MqttConnectOptions();
            // The broker keeps the user's subscription and messages while the app is away.
            options.setCleanSession(false);
            connecting = true;
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    connecting = false;
                    try {
                        // QoS 1 is at-least-once delivery, so messageArrived may be handed the
                        // same message more than once.
                        client.subscribe(MqttEvents.Message.value + "/" + userId, 1);
                    } catch (MqttException e) {
                        Log.e(TAG, "subscribe", e);
                    }
                    // Runs after the subscribe request on the Paho callback thread, when
                    // isConnected() is already true, so publish does not bounce back into connect.
                    sendUnsent();
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    // The failed client stays in the field but is not connected, so the next
                    // connect() builds a new one.
                    connecting = false;
                    Log.e(TAG, "connect", e);
                }
            });
        } catch (MqttException e) {
            connecting = false;
            Log.e(TAG, "connect", e);
        }
    }

    /**
     * Publishes the message; once the broker has it, the local copy (extra "docId", "messageId")
     * shows it sent, it leaves the unsent queue and the bus hears MessageResponse; with no extra (a
     * group message to its other members) nothing is marked. Unconnected, it stays queued for the
     * next connection.
     */
    public void publish(String topic, JSONObject message, int qos, boolean retained, HashMap<String, Object> extra) {
        // A local copy, because a concurrent connect() may replace the field between the check and
        // the publish.
        MqttAsyncClient client = this.client;
        if (client == null || !client.isConnected()) {
            // Nothing is published now; a message from send stays in the unsent queue and goes out
            // through sendUnsent once the connection succeeds.
            connect();
            return;
        }
        try {
            client.publish(topic, message.toString().getBytes(StandardCharsets.UTF_8), qos, retained, null,
                    new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken token) {
                            // Copies given a null extra, i.e. later copies of a group message,
                            // change nothing in the store.
                            if (extra == null) {
                                return;
                            }
                            // A missing key gives the text "null" through String.valueOf, which
                            // then finds no stored message.
                            String messageId = String.valueOf(extra.get("messageId"));
                            app.getDbController().updateMessage(String.valueOf(extra.get("docId")), messageId, "deliveryStatus", "1");
                            app.getDbController().removeUnsentMessage(app.getUnsentMessageDocId(), messageId);
                            post(MqttEvents.MessageResponse.value, String.valueOf(extra.get("docId")), messageId);
                        }

                        @Override
                        public void onFailure(IMqttToken token, Throwable e) {
                            // A failed publish leaves deliveryStatus at "0" and the entry in the
                            // unsent queue, so the next successful connect sends it again.
                            Log.e(TAG, "publish", e);
                        }
                    });
        } catch (MqttException e) {
            Log.e(TAG, "publish", e);
        }
    }

    /**
     * Sends a message in the chat docId, as HomeFragment sends a post: kept in the chat, queued,
     * then published. media holds the fields beside the text or URL ("thumbnail", "fileName" ...).
     */
    public void send(String docId, String receiverUid, String secretId, String type, String message,
                     Map<String, Object> media) {
        String tsInGmt = Utilities.tsInGmt();
        // One value serves as the message id and the wire timestamp, so the local copy and the
        // queued copy share it and publish's extra can find both.
        String id = new Utilities().gmtToEpoch(tsInGmt);
        // Built over a copy of media so its fields travel with the message while the caller's map
        // is left untouched.
        Map<String, Object> local = new HashMap<>(media);
        local.put("message", message);
        local.put("messageType", type);
        local.put("isSelf", true);
        local.put("from", app.getSignedInUserId());
        // Stays "0" until publish's onSuccess writes "1".
        local.put("deliveryStatus", "0");
        local.put("id", id);
        // Stored before queueing or publishing, so the chat shows the message even while offline.
        app.getDbController().addNewChatMessageAndSort(docId, local, tsInGmt, secretId);
        Map<String, Object> queued = new HashMap<>(media);
        queued.put("from", app.getSignedInUserId());
        queued.put("to", receiverUid);
        queued.put("toDocId", docId);
        queued.put("id", id);
        queued.put("timestamp", id);
        queued.put("type", type);
        queued.put("name", app.getUserName());
        // The sender's own identifier; messageArrived stores it as the receiver-side chat's
        // receiverIdentifier.
        queued.put("receiverIdentifier", app.getUserIdentifier());
        queued.put("secretId", secretId);
        queued.put("message", message);
        JSONObject chat = app.getDbController().getChat(docId);
        // A stored chat with "members" is a group, and then receiverUid holds the group id.
        if (chat.has("members")) {
            queued.put("groupId", receiverUid);
            queued.put("groupName", chat.optString("receiverName"));
            queued.put("members", chat.optJSONArray("members"));
        }
        // Queued before publishing, so a skipped or failed publish still leaves it for sendUnsent.
        app.getDbController().addUnsentMessage(app.getUnsentMessageDocId(), queued);
        publishQueued(queued);
    }

    /** Each queued message again, as it is published: its text or URL goes as Base64 "payload". */
    private void sendUnsent() {
        for (Object queued : app.getDbController().getUnsentMessages(app.getUnsentMessageDocId()).values()) {
            // Each stored JSONObject is turned back into a map so it goes through the same path as
            // a fresh send.
            publishQueued(DbController.toMap((JSONObject) queued));
        }
    }

    private void publishQueued(Map<String, Object> queued) {
        JSONObject message = new JSONObject(queued);
        message.remove("message");
        try {
            // The text travels as Base64 without line breaks; e.g. "hi" goes as "aGk=". If this
            // put fails, the message is not published and stays queued.
            message.put("payload", Base64.encodeToString(String.valueOf(queued.get("message"))
                    .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        } catch (JSONException e) {
            return;
        }
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("messageId", queued.get("id"));
        extra.put("docId", queued.get("toDocId"));
        JSONArray members = message.optJSONArray("members");
        // One pass for a direct message (no members), one per member for a group; e.g. members
        // [me, A, B] skips me, gives A the extra and publishes to B without it.
        for (int i = 0; i < (members == null ? 1 : members.length()); i++) {
            String to = members == null ? String.valueOf(queued.get("to")) : members.optString(i);
            // The sender is among the members and is skipped so it does not receive its own group
            // message.
            if (!to.equals(app.getSignedInUserId())) {
                publish(MqttEvents.Message.value + "/" + to, message, 1, false, extra);
                extra = null;
            }
        }
    }

    /**
     * A message to this user: kept in the chat with its sender (and secret id, for a secret chat),
     * or in its group's chat, made if new, with the sender's name, which a reply quotes; then the bus
     * tells the screens (eventName "newChatMessage", docId). The server hears that a group's message
     * has reached the user.
     */
    @Override
    public void messageArrived(String topic, MqttMessage mqttMessage) {
        try {
            // Any missing required field (from, timestamp, payload, type, id) throws
            // JSONException, and the message is logged and dropped.
            JSONObject in = new JSONObject(new String(mqttMessage.getPayload(), StandardCharsets.UTF_8));
            String from = in.getString("from");
            String secretId = in.optString("secretId");
            String groupId = in.optString("groupId");
            // The epoch from the wire becomes the GMT string used both for the chat's details and
            // for sorting the message.
            String tsInGmt = Utilities.epochToGmt(in.getString("timestamp"));
            Map<String, Object> details = new HashMap<>();
            details.put("receiverName", in.optString("name"));
            details.put("receiverIdentifier", in.optString("receiverIdentifier"));
            details.put("timestamp", tsInGmt);
            if (!groupId.isEmpty()) {
                details.put("receiverName", in.optString("groupName"));
                details.put("groupChat", true);
                details.put("members", in.optJSONArray("members"));
            }
            DbController db = app.getDbController();
            // A direct chat is keyed by the sender, a group chat by its group id, and secretId
            // keeps a secret chat apart from the plain one.
            String docId = db.findOrCreateChat(groupId.isEmpty() ? from : groupId, secretId, details);
            Map<String, Object> message = DbController.toMap(in);
            // Only wire fields go; from, id, name, secretId and any media fields stay on the
            // stored message.
            for (String key : new String[]{"payload", "type", "to", "toDocId", "timestamp", "receiverIdentifier",
                    "groupId", "groupName", "members"}) {
                message.remove(key);
            }
            // Base64.DEFAULT also decodes the unwrapped form publishQueued sends; malformed Base64
            // throws IllegalArgumentException, which the catch below handles.
            message.put("message", new String(Base64.decode(in.getString("payload"), Base64.DEFAULT), StandardCharsets.UTF_8));
            message.put("messageType", in.getString("type"));
            message.put("isSelf", false);
            db.addNewChatMessageAndSort(docId, message, tsInGmt, secretId);
            post("newChatMessage", docId, in.getString("id"));
            if (!groupId.isEmpty()) {
                // Only group messages are acknowledged, and only with status 2 here; read status 3
                // is left to other callers.
                ackGroupMessage(groupId, in.getString("id"), 2);
            }
        } catch (JSONException | IllegalArgumentException e) {
            Log.e(TAG, "message", e);
        }
    }

    /**
     * Tells the server that the user has had (status 2) or read (3) the message of the group; it
     * keeps who of the members has, for the message's info.
     */
    public void ackGroupMessage(String groupId, String messageId, int status) {
        Map<String, Object> ack = new HashMap<>();
        ack.put("chatId", groupId);
        ack.put("messageId", messageId);
        ack.put("status", status);
        // The reply is ignored and a failure is only logged, so an acknowledgement is never
        // retried.
        app.addToRequestQueue(new JsonObjectRequest(Request.Method.POST,
                "https://api.chatapp.example/v1/GroupChat/Message/Ack", new JSONObject(ack), response -> {
        }, error -> Log.e(TAG, "ack", error)) {
            @Override
            public Map<String, String> getHeaders() {
                // Replaces all of Volley's default headers with the single authorization header.
                return Collections.singletonMap("authorization", app.getApiToken());
            }
        }, "ackGroupMessage");
    }

    /** Posts the event about the chat's message to the bus on the main thread, where the bus takes events. */
    private static void post(String eventName, String docId, String messageId) {
        try {
            JSONObject event = new JSONObject().put("eventName", eventName).put("docId", docId)
                    .put("messageId", messageId);
            // Callers run on Paho or other background threads, so each event is handed to a new
            // Handler on the main looper.
            new Handler(Looper.getMainLooper()).post(() -> AppController.getBus().post(event));
        } catch (JSONException ignored) {
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        // Nothing reconnects here; the next publish or connect() sees an unconnected client and
        // opens a new connection.
        Log.w(TAG, "connection lost", cause);
    }

    /**
     * Acknowledgements are handled by the per-publish listener in publish, so nothing is done
     * here.
     */
    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
