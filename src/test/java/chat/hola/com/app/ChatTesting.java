package chat.hola.com.app;

import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import chat.hola.com.app.Networking.ChatMqtt;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the chat's tests share: another user who sends over the broker, files on the stubs/ server,
 * and finding what a screen shows.
 */
public class ChatTesting {

    /**
     * Publishes a message from the user to the signed-in user "to", shaped as the app publishes one,
     * once the app has subscribed to its topic. fields are more key, value pairs.
     */
    public static void send(String from, String name, String to, String type, String message, String... fields)
            throws Exception {
        JSONObject json = new JSONObject()
                .put("from", from).put("name", name).put("to", to).put("type", type)
                .put("id", "m" + System.nanoTime()).put("timestamp", String.valueOf(System.currentTimeMillis()))
                .put("payload", Base64.encodeToString(message.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        for (int i = 0; i < fields.length; i += 2) {
            json.put(fields[i], fields[i + 1]);
        }
        AppController.getInstance().connectMqtt();
        Idle.until(() -> ServerRule.SUBSCRIBED.contains("Message/" + to));
        MqttClient peer = new MqttClient(System.getProperty(ChatMqtt.BROKER), from, new MemoryPersistence());
        peer.connect();
        peer.publish("Message/" + to, json.toString().getBytes(StandardCharsets.UTF_8), 1, false);
        peer.disconnect();
        peer.close();
    }

    /** Uploads a file to the stubs/ server; returns the URL a message gives for it. */
    public static String upload(String name, byte[] bytes) throws Exception {
        Request request = new Request.Builder()
                .url(System.getProperty("app.server") + "/v1/chat/media?name=" + name)
                .post(RequestBody.create(MediaType.get("text/plain"), java.util.Base64.getEncoder().encode(bytes)))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getString("url");
        }
    }

    /** The list row that holds the view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown view under root whose text is text, or null. */
    public static TextView find(View root, String text) {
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
