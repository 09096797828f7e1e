/*
 * Shows one chat's stored messages and keeps them current. onCreate reads the extras, builds the
 * adapter over the shared items list and calls load. load rereads the chat from the database
 * controller, refreshes the list and marks the chat read. Sending, and any bus event carrying this
 * chat's docId, call load again. The adapter must exist before the first load, since load notifies
 * it. Subclasses change the adapter, the extra send fields and the row items through
 * createAdapter, sending and createItem.
 */
package chat.hola.com.app.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Adapters.ChatMessageAdapter;
import chat.hola.com.app.AppController;
import chat.hola.com.app.ModelClasses.ChatMessageItem;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.SecretChat.SecretChatMessageScreen;
import chat.hola.com.app.calling.myapplication.utility.CallStatus;

import com.appscrip.video.call.CallingActivity;
import com.engageapp.android.R;
import com.squareup.otto.Subscribe;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * A one-to-one chat: its stored messages, those arriving while it is open, and a box to write.
 * Started with the extras receiverUid, receiverName, documentId (the chat's document), isStar,
 * receiverImage and colorCode; a secret chat also gives secretId.
 */
public class ChatMessageScreen extends DaggerAppCompatActivity {

    /**
     * Injected during super.onCreate by the Dagger base class, so it is ready when onCreate hands
     * it to createAdapter.
     */
    @Inject
    HowdooService service;

    protected String receiverUid;
    protected String documentId;
    protected String secretId;
    /**
     * The list the adapter shows; load clears and refills this same object, so the adapter's
     * reference never goes stale.
     */
    protected final ArrayList<ChatMessageItem> items = new ArrayList<>();
    protected ChatMessageAdapter adapter;
    private RecyclerView messages;

    /** Takes the bus's events for this screen; a member so that subclasses get them too. */
    private final Object busListener = new Object() {
        @Subscribe
        public void onEvent(JSONObject event) {
            // optString gives "" for an event without docId, so such an event reloads nothing; a
            // match reruns load, which rereads the whole chat.
            if (documentId.equals(event.optString("docId"))) {
                load();
            }
        }
    };

    /** Opens the chat with the receiver: the secret chat for a secret id, else the plain one. */
    public static Intent intent(Context context, String receiverUid, String receiverName, String documentId,
                                boolean isStar, String receiverImage, String secretId) {
        // An empty secretId opens this class and any other value opens SecretChatMessageScreen.
        // The colour index is the absolute value of the hash's remainder by 19, so 0 to 18; for
        // example a hash of -40 gives -40 % 19 = -2, so index 2.
        return new Intent(context, secretId.isEmpty() ? ChatMessageScreen.class : SecretChatMessageScreen.class)
                .putExtra("receiverUid", receiverUid)
                .putExtra("receiverName", receiverName)
                .putExtra("documentId", documentId)
                .putExtra("isStar", isStar)
                .putExtra("receiverImage", receiverImage)
                .putExtra("colorCode", AppController.getInstance().getColorCode(Math.abs(receiverUid.hashCode() % 19)))
                .putExtra("secretId", secretId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_message);
        receiverUid = getIntent().getStringExtra("receiverUid");
        documentId = getIntent().getStringExtra("documentId");
        // A missing extra becomes "", the same value intent() passes for a plain chat.
        secretId = getIntent().hasExtra("secretId") ? getIntent().getStringExtra("secretId") : "";
        setTitle(getIntent().getStringExtra("receiverName"));
        messages = findViewById(R.id.messages);
        messages.setLayoutManager(new LinearLayoutManager(this));
        adapter = createAdapter(service);
        messages.setAdapter(adapter);
        EditText input = findViewById(R.id.input);
        findViewById(R.id.send).setOnClickListener(v -> {
            // Trimmed first, so a blank or whitespace-only entry sends nothing and leaves the box
            // as it is.
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                // sending() adds whatever fields a subclass needs; the box is cleared and load
                // reruns right after the send call.
                AppController.getInstance().getChatMqtt().send(documentId, receiverUid, secretId, "0", text,
                        sending());
                input.setText("");
                load();
            }
        });
        findViewById(R.id.audio_call).setOnClickListener(v -> call("audio"));
        findViewById(R.id.video_call).setOnClickListener(v -> call("video"));
        // Registered here and removed in onDestroy, so bus reloads reach the screen only between
        // the two.
        AppController.getBus().register(busListener);
        AppController.getInstance().connectMqtt();
        load();
    }

    /**
     * Calls the receiver. The call screen is handed this chat's extras too, so that leaving the
     * call with back can bring this chat forward (the bus event callMinimized).
     */
    private void call(String type) {
        // putExtras copies every extra of this chat first; the call keys are put after, so they
        // win over any same-named extra.
        startActivity(new Intent(this, CallingActivity.class).putExtras(getIntent())
                .putExtra("callStatus", CallStatus.CALLING)
                .putExtra("userId", receiverUid)
                .putExtra("userName", getIntent().getStringExtra("receiverName"))
                .putExtra("userImage", getIntent().getStringExtra("receiverImage"))
                .putExtra("type", type));
    }

    /**
     * Hook for subclasses; it shares items with the adapter, so the adapter sees each reload.
     */
    protected ChatMessageAdapter createAdapter(HowdooService service) {
        return new ChatMessageAdapter(this, items, findViewById(R.id.root), service);
    }

    /** The fields that go beside the text sent; none in a one-to-one chat. */
    protected Map<String, Object> sending() {
        return Collections.emptyMap();
    }

    /**
     * Hook that turns one stored message map into a row item tied to this chat's receiver; load
     * calls it once per message.
     */
    protected ChatMessageItem createItem(Map<String, Object> message) {
        return new ChatMessageItem(receiverUid, message);
    }

    /** Shows the chat's messages, the latest at the bottom, and marks them read. */
    protected void load() {
        // Cleared and rebuilt rather than merged, so the list always mirrors what getMessages
        // returns at this moment.
        items.clear();
        for (Map<String, Object> message : AppController.getInstance().getDbController().getMessages(documentId)) {
            items.add(createItem(message));
        }
        adapter.notifyDataSetChanged();
        // The last index, for example 2 with three messages, keeps the newest message in view.
        messages.scrollToPosition(items.size() - 1);
        AppController.getInstance().getDbController().markChatRead(documentId);
    }

    @Override
    protected void onDestroy() {
        AppController.getBus().unregister(busListener);
        super.onDestroy();
    }
}
