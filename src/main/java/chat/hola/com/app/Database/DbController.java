/*
 * Stores each chat, the unsent queues and the friend names as JSON text in three
 * shared-preferences files, one entry per document id. Every method reads the whole document,
 * changes it as a JSONObject and writes it back with apply. The object's lock keeps concurrent
 * read-modify-write calls from interleaving. Chats are made by findOrCreateChat and found by
 * scanning for receiverUid and secretId. addNewChatMessageAndSort grows them, keeping messages
 * ordered by their "Ts" stamp and counting unread ones.
 */
package chat.hola.com.app.Database;

import android.content.Context;
import android.content.SharedPreferences;

import chat.hola.com.app.ModelClasses.ChatlistItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * The chats kept on the device, each a JSON document found by its document id: who the chat is
 * with (receiverUid, receiverName, receiverImage, receiverIdentifier, secretId, isStar), its
 * messages sorted by their GMT stamp "Ts", and its unread count. The unsent queue is a document
 * too. They live in the app's shared preferences, one entry per document. The MQTT thread writes
 * while screens read, hence the locks.
 */
public class DbController {

    /**
     * Three separate files, so a chat, an unsent queue and a friends document never overwrite one
     * another, even under the same key.
     */
    private final SharedPreferences chats;
    private final SharedPreferences unsent;
    private final SharedPreferences friends;

    public DbController(Context context) {
        chats = context.getSharedPreferences("chats", Context.MODE_PRIVATE);
        unsent = context.getSharedPreferences("unsent", Context.MODE_PRIVATE);
        friends = context.getSharedPreferences("friends", Context.MODE_PRIVATE);
    }

    /**
     * A missing entry reads as "{}" and unparsable text as an empty object, so callers never get
     * null or an exception; writing that object back replaces whatever was stored.
     */
    private static JSONObject read(SharedPreferences store, String docId) {
        try {
            return new JSONObject(store.getString(docId, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The document of the chat with the receiver under that secret id ("" for plain chat); "" if none. */
    public synchronized String findDocumentIdOfReceiver(String receiverUid, String secretId) {
        // Parses every stored chat in turn, so the cost grows with the number of chats; the first
        // match in the map's iteration order wins.
        for (String docId : chats.getAll().keySet()) {
            JSONObject chat = read(chats, docId);
            if (chat.optString("receiverUid").equals(receiverUid) && chat.optString("secretId").equals(secretId)) {
                return docId;
            }
        }
        return "";
    }

    /** The chat's document, made with these details if there is none yet. */
    public synchronized String findOrCreateChat(String receiverUid, String secretId, Map<String, Object> details) {
        String docId = findDocumentIdOfReceiver(receiverUid, secretId);
        // A new chat gets a random UUID as its id. The details go in first, then receiverUid,
        // secretId and an empty messages array, so these three override any detail of the same
        // name.
        if (docId.isEmpty()) {
            docId = UUID.randomUUID().toString();
            JSONObject chat = new JSONObject(details);
            try {
                chat.put("receiverUid", receiverUid).put("secretId", secretId).put("messages", new JSONArray());
            } catch (JSONException ignored) {
            }
            // apply updates the in-memory preferences at once and writes to disk later, so a
            // following findDocumentIdOfReceiver already sees the new chat.
            chats.edit().putString(docId, chat.toString()).apply();
        }
        return docId;
    }

    /**
     * Puts the message into the chat in order of tsInGmt, unless a message with its id is there
     * already; a message from the other side counts as unread.
     */
    public synchronized void addNewChatMessageAndSort(String docId, Map<String, Object> message, String tsInGmt,
                                                      String secretId) {
        JSONObject chat = read(chats, docId);
        JSONArray messages = chat.optJSONArray("messages");
        ArrayList<JSONObject> sorted = new ArrayList<>();
        try {
            for (int i = 0; messages != null && i < messages.length(); i++) {
                // A message whose id is already stored is dropped and nothing is written, so a
                // redelivered message is not kept twice; the new id is turned into text with
                // String.valueOf before the comparison.
                if (messages.getJSONObject(i).optString("id").equals(String.valueOf(message.get("id")))) {
                    return;
                }
                sorted.add(messages.getJSONObject(i));
            }
            JSONObject added = new JSONObject(message).put("Ts", tsInGmt);
            int at = sorted.size();
            // Walks back from the end past every stored stamp greater than tsInGmt, comparing them
            // as strings, so equal stamps keep their arrival order. Example: stamps "100" and
            // "300" with a new "200": at goes from 2 to 1, and the message lands between them.
            while (at > 0 && sorted.get(at - 1).optString("Ts").compareTo(tsInGmt) > 0) {
                at--;
            }
            sorted.add(at, added);
            chat.put("messages", new JSONArray(sorted));
            // Only an isSelf of Boolean.TRUE counts as the user's own message; a missing or false
            // flag adds one to unread.
            if (!Boolean.TRUE.equals(message.get("isSelf"))) {
                chat.put("unread", chat.optInt("unread") + 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        chats.edit().putString(docId, chat.toString()).apply();
    }

    /** The chat's messages, oldest first. */
    public synchronized ArrayList<Map<String, Object>> getMessages(String docId) {
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        JSONArray messages = read(chats, docId).optJSONArray("messages");
        for (int i = 0; messages != null && i < messages.length(); i++) {
            list.add(toMap(messages.optJSONObject(i)));
        }
        return list;
    }

    /** Sets one field of one message, e.g. its "localPath" once downloaded or its "deliveryStatus". */
    public synchronized void updateMessage(String docId, String messageId, String key, Object value) {
        JSONObject chat = read(chats, docId);
        JSONArray messages = chat.optJSONArray("messages");
        try {
            // Only the first message with that id changes; an unknown id or an unknown chat writes
            // nothing.
            for (int i = 0; messages != null && i < messages.length(); i++) {
                if (messages.getJSONObject(i).optString("id").equals(messageId)) {
                    messages.getJSONObject(i).put(key, value);
                    chats.edit().putString(docId, chat.toString()).apply();
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public synchronized void markChatRead(String docId) {
        JSONObject chat = read(chats, docId);
        // A missing count reads as 0, so a chat with nothing unread is not rewritten; otherwise
        // the key is removed rather than set to 0.
        if (chat.optInt("unread") > 0) {
            chat.remove("unread");
            chats.edit().putString(docId, chat.toString()).apply();
        }
    }

    /** Every chat, the one with the latest message first. */
    public synchronized ArrayList<ChatlistItem> getChatList() {
        ArrayList<ChatlistItem> list = new ArrayList<>();
        for (String docId : chats.getAll().keySet()) {
            list.add(new ChatlistItem(docId, read(chats, docId)));
        }
        // Compares b with a, so the item with the greatest getNewMessageTime comes first.
        Collections.sort(list, (a, b) -> b.getNewMessageTime().compareTo(a.getNewMessageTime()));
        return list;
    }

    /** Queues a message until the broker has taken it; keyed by the message's "id". */
    public synchronized void addUnsentMessage(String docId, Map<String, Object> message) {
        JSONObject queue = read(unsent, docId);
        try {
            // The message id is the key, so queuing the same id again replaces the earlier entry.
            queue.put(String.valueOf(message.get("id")), new JSONObject(message));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        unsent.edit().putString(docId, queue.toString()).apply();
    }

    public synchronized void removeUnsentMessage(String docId, String messageId) {
        JSONObject queue = read(unsent, docId);
        // Removing an id that is not queued still writes the unchanged queue back.
        queue.remove(messageId);
        unsent.edit().putString(docId, queue.toString()).apply();
    }

    public synchronized Map<String, Object> getUnsentMessages(String docId) {
        // Keys are message ids; the values stay JSONObjects, as toMap does not convert nested
        // objects.
        return toMap(read(unsent, docId));
    }

    // Group chat

    /** The chat's document: who it is with, its details (a group's "members") and messages. */
    public synchronized JSONObject getChat(String docId) {
        return read(chats, docId);
    }

    /**
     * One message of the chat as the message-info screen reads it, null if there is none: its
     * fields, with "downloadStatus" 1 and the file's path as "message" once its media is on the
     * device (else 0), "thumbnailPath", the file name's lower-case "extension", and "postType".
     */
    public synchronized Map<String, Object> getMessageDetails(String docId, String messageId) {
        for (Map<String, Object> message : getMessages(docId)) {
            if (String.valueOf(message.get("id")).equals(messageId)) {
                Object localPath = message.get("localPath");
                // The map is a fresh one built by getMessages, so these added keys are never saved
                // back to the chat.
                message.put("downloadStatus", localPath != null ? 1 : 0);
                message.put("message", localPath != null ? localPath : message.get("message"));
                message.put("thumbnailPath", message.get("thumbnail"));
                String fileName = String.valueOf(message.get("fileName"));
                // Takes the text after the last dot, lower-cased: "Clip.MP4" gives "mp4"; a name
                // with no dot, including a missing one read as "null", comes back whole.
                message.put("extension", fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase());
                // A stored postType is kept; only a message without one gets 0.
                message.putIfAbsent("postType", 0);
                return message;
            }
        }
        return null;
    }

    /** The chat's wallpaper as its document keeps it: "wallpaperType" (0 to 5) and "wallpaperData". */
    public synchronized Map<String, Object> getWallpaperDetails(String docId) {
        // The whole chat document as a map; the wallpaper keys are among its fields, and any that
        // were never set are simply absent.
        return toMap(read(chats, docId));
    }

    /** Keeps the friends' names in the friends document, by user id. */
    public synchronized void saveFriendNames(String friendsDocId, Map<String, String> names) {
        JSONObject document = read(friends, friendsDocId);
        try {
            for (Map.Entry<String, String> name : names.entrySet()) {
                // Names are merged into the document: an id already there gets the new name, and
                // ids not passed keep theirs.
                document.put(name.getKey(), name.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        friends.edit().putString(friendsDocId, document.toString()).apply();
    }

    /** The friend's name as the friends document keeps it; null for someone not in it. */
    public synchronized String getFriendName(String friendsDocId, String userId) {
        return read(friends, friendsDocId).optString(userId, null);
    }

    public static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // opt keeps each value as it is, so nested objects and arrays come back as JSONObject
            // and JSONArray.
            map.put(key, object.opt(key));
        }
        return map;
    }
}
