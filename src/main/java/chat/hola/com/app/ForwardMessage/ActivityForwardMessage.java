/*
 * Lists the stored chats with a selection flag on each, and sends one message to every selected
 * chat through the chat MQTT client. The ChatsFragment helpers supply the empty text, the search
 * box and the row taps. The chats list is the single source for both the adapter and forward(), so
 * selection state set in the tap handler is what forward() reads.
 */
package chat.hola.com.app.ForwardMessage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ModelClasses.ChatlistItem;
import chat.hola.com.app.home.connect.ChatsFragment;

import com.engageapp.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Forwards a message to the chats the user picks (a tap picks or drops one), searchable by name.
 * Started with the message's extras messageType and message, and thumbnail, fileName and dataSize
 * for media.
 */
public class ActivityForwardMessage extends AppCompatActivity {

    private final ArrayList<ChatlistItem> chats = new ArrayList<>();
    private Forward_ChatsAdapter adapter;
    private TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_list_screen);
        empty = findViewById(R.id.empty);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Chats are loaded once from the local database; nothing here refreshes the list while the
        // screen is open.
        chats.addAll(AppController.getInstance().getDbController().getChatList());
        adapter = new Forward_ChatsAdapter(this, chats);
        list.setAdapter(adapter);
        // The empty text is set up before notifyDataSetChanged, so it reflects the list that was
        // just loaded.
        ChatsFragment.showEmpty(adapter, empty, R.string.chat_no_chats);
        adapter.notifyDataSetChanged();
        ChatsFragment.onSearch(findViewById(R.id.search), adapter);
        ChatsFragment.onRowClick(list, position -> {
            // The position is resolved through adapter.getList(), the list as currently filtered
            // by search, so a tap on a filtered row flips the right chat.
            ChatlistItem chat = adapter.getList().get(position);
            chat.setSelected(!chat.isSelected());
            adapter.notifyItemChanged(position);
        });
        View send = findViewById(R.id.send);
        send.setVisibility(View.VISIBLE);
        send.setOnClickListener(v -> forward());
    }

    /** Sends the message to each chat picked, then closes; with none picked it says so. */
    private void forward() {
        // Only media extras that are present go into the map; a plain text message sends an empty
        // map. The same map is reused for every selected chat.
        Map<String, Object> media = new HashMap<>();
        for (String key : new String[]{"thumbnail", "fileName", "dataSize"}) {
            if (getIntent().getStringExtra(key) != null) {
                media.put(key, getIntent().getStringExtra(key));
            }
        }
        int sent = 0;
        // This walks the full chats list, not the filtered one, so chats picked before a search
        // narrowed the list are still sent to.
        for (ChatlistItem chat : chats) {
            if (chat.isSelected()) {
                AppController.getInstance().getChatMqtt().send(chat.getDocumentId(), chat.getReceiverUid(),
                        chat.getSecretId(), getIntent().getStringExtra("messageType"),
                        getIntent().getStringExtra("message"), media);
                sent++;
            }
        }
        // The screen stays open when nothing was picked, so the user can choose chats and try
        // again.
        if (sent == 0) {
            Toast.makeText(this, R.string.chat_pick_chats, Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    /** After a search in list 2 (the chats): the empty text names a search that found none. */
    public void showNoSearchResults(CharSequence query, boolean allMatch, int list) {
        // When every entry matches the query the empty text is left unchanged.
        if (!allMatch) {
            empty.setText(getString(R.string.chat_no_results, query));
        }
    }
}
