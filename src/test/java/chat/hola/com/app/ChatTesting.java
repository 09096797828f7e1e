/*
 * Helpers that let chat tests act as the other side of a conversation. send and listen use their
 * own Paho clients against the broker address held in the ChatMqtt.BROKER system property. post
 * and upload call the server at the app.server property through OkHttp. row and find walk the view
 * tree to locate what a screen displays. send waits for the app's subscription before publishing,
 * because a non-retained message reaches only current subscribers.
 */
package chat.hola.com.app;

import static org.junit.Assert.assertEquals;

import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chat.hola.com.app.Networking.ChatMqtt;
import chat.hola.com.app.Utilities.Utilities;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the chat's tests share: a chat made earlier, another user who sends and listens over the
 * broker or posts to the stubs/ server, files on that server, and finding what a screen shows.
 */
public class ChatTesting {

    /** The one-to-one chat with the user, as the device keeps it; returns its document id. */
    public static String chat(String userId, String name) {
        // Passes the current GMT timestamp and uses name in two argument positions; the returned
        // document id is what the screens and database calls take.
        return AppController.findDocumentIdOfReceiver(userId, Utilities.tsInGmt(), name, "", "", false, name, "",
                false, false);
    }

    /**
     * Publishes a message from the user to the signed-in user "to", shaped as the app publishes one,
     * once the app has subscribed to its topic. fields are more key, value pairs.
     */
    public static void send(String from, String name, String to, String type, String message, String... fields)
            throws Exception {
        // The payload is the message encoded as UTF-8 and then Base64, and nanoTime makes the id
        // unique, so repeated sends within a test do not collide.
        JSONObject json = new JSONObject()
                .put("from", from).put("name", name).put("to", to).put("type", type)
                .put("id", "m" + System.nanoTime()).put("timestamp", String.valueOf(System.currentTimeMillis()))
                .put("payload", Base64.encodeToString(message.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        // Fields are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException on the
        // last key, and a pair repeating a built-in key such as type replaces it.
        for (int i = 0; i < fields.length; i += 2) {
            json.put(fields[i], fields[i + 1]);
        }
        // connectMqtt makes the app connect, and the wait on SUBSCRIBED holds the publish until
        // the topic Message/<to> is subscribed.
        AppController.getInstance().connectMqtt();
        Idle.until(() -> ServerRule.SUBSCRIBED.contains("Message/" + to));
        // A fresh client with in-memory persistence and the sender's id is used for each call,
        // then disconnected and closed.
        MqttClient peer = new MqttClient(System.getProperty(ChatMqtt.BROKER), from, new MemoryPersistence());
        peer.connect();
        // QoS 1, not retained: delivered at least once, and only to clients already subscribed.
        peer.publish("Message/" + to, json.toString().getBytes(StandardCharsets.UTF_8), 1, false);
        peer.disconnect();
        peer.close();
    }

    /** Receives what the broker relays to the topic. */
    public static List<JSONObject> listen(String topic) throws Exception {
        // A copy-on-write list, so the broker's callback thread can add entries while the test
        // thread polls them.
        List<JSONObject> received = new CopyOnWriteArrayList<>();
        MqttClient peer = new MqttClient(System.getProperty(ChatMqtt.BROKER), "listener", new MemoryPersistence());
        peer.connect();
        // Each payload is parsed as a JSON object; the list fills in later, so callers wait on it
        // with until.
        peer.subscribe(topic, 1, (t, message) -> received.add(new JSONObject(new String(message.getPayload(), StandardCharsets.UTF_8))));
        return received;
    }

    /** Posts the body to the stubs/ server as another user's app would, with that user's token. */
    public static void post(String token, String path, JSONObject body) throws Exception {
        Request request = new Request.Builder()
                .url(System.getProperty("app.server") + path)
                .header("authorization", token)
                .post(RequestBody.create(MediaType.get("application/json"), body.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any status other than 200 fails the calling test.
            assertEquals(200, response.code());
        }
    }

    /** Uploads a file to the stubs/ server; returns the URL a message gives for it. */
    public static String upload(String name, byte[] bytes) throws Exception {
        Request request = new Request.Builder()
                .url(System.getProperty("app.server") + "/v1/chat/media?name=" + name)
                .post(RequestBody.create(MediaType.get("text/plain"), java.util.Base64.getEncoder().encode(bytes)))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The url field of the JSON reply is what a media message is sent with.
            return new JSONObject(response.body().string()).getString("url");
        }
    }

    /** The list row that holds the view. */
    public static View row(View view) {
        // Climbs to the direct child of a RecyclerView; the view must lie inside one, or the climb
        // reaches a parent that is not a View and the cast fails.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown view under root whose text is text, or null. */
    public static TextView find(View root, String text) {
        // Searches depth first and returns the first match in child order. contentEquals compares
        // characters only, so styling does not matter, and a view that is not shown never matches.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
