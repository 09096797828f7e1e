/*
 * Shows the locally stored chat list in a RecyclerView. load() clears the chats field, refills it
 * from the database controller and notifies the adapter. It runs on every resume and whenever a
 * bus event carrying docId arrives. The bus listener is registered in onCreateView and
 * unregistered in onDestroyView, so events reach it only while the view exists, and the MQTT
 * connection is started when the view is built. Three static helpers, showEmpty, onSearch and
 * onRowClick, wire an empty view, a search box and row taps onto any list, and ContactsFragment
 * reuses them.
 */
package chat.hola.com.app.home.connect;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.Adapters.ChatlistAdapter;
import chat.hola.com.app.AppController;
import chat.hola.com.app.GroupChat.Activities.GroupChatMessageScreen;
import chat.hola.com.app.ModelClasses.ChatlistItem;

import com.engageapp.android.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The user's chats, the latest first, searchable by name; a tap opens the chat. The list follows
 * the messages that arrive and go out.
 */
public class ChatsFragment extends Fragment {

    /**
     * load() changes this list in place rather than replacing it, because this instance is the one
     * handed to the adapter.
     */
    private final ArrayList<ChatlistItem> chats = new ArrayList<>();
    private ChatlistAdapter adapter;
    private TextView empty;

    private final Object busListener = new Object() {
        @Subscribe
        public void onEvent(JSONObject event) {
            // Only JSON events with a docId key trigger a reload. Any other JSONObject posted on
            // the bus is ignored.
            if (event.has("docId")) {
                load();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_list_screen, container, false);
        empty = view.findViewById(R.id.empty);
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChatlistAdapter(getContext(), chats, this);
        list.setAdapter(adapter);
        // Set up before any data arrives. The empty view's visibility first changes on the
        // adapter's first onChanged, which load() triggers from onResume.
        showEmpty(adapter, empty, R.string.chat_no_chats);
        onSearch(view.findViewById(R.id.search), adapter);
        // The position is resolved through adapter.getList(), not the chats field, so the tap
        // reads the list the adapter reports.
        onRowClick(list, position -> {
            ChatlistItem chat = adapter.getList().get(position);
            // Group chats open GroupChatMessageScreen with the uid, name and document id. Other
            // chats open ChatMessageScreen, which also takes the star flag, the image and the
            // secret id.
            startActivity(chat.isGroupChat()
                    ? GroupChatMessageScreen.intent(getContext(), chat.getReceiverUid(), chat.getReceiverName(),
                    chat.getDocumentId())
                    : ChatMessageScreen.intent(getContext(), chat.getReceiverUid(), chat.getReceiverName(),
                    chat.getDocumentId(), chat.isStar(), chat.getReceiverImage(), chat.getSecretId()));
        });
        // Registered here and undone in onDestroyView, so it follows the view's lifetime rather
        // than the fragment's.
        AppController.getBus().register(busListener);
        AppController.getInstance().connectMqtt();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so chats that changed while it was away show up.
        load();
    }

    @Override
    public void onDestroyView() {
        AppController.getBus().unregister(busListener);
        super.onDestroyView();
    }

    /** Reads the chats again from the chat store. */
    public void load() {
        // Requires onCreateView to have run, because adapter is set only there. Called earlier,
        // adapter.notifyDataSetChanged would throw NullPointerException.
        chats.clear();
        chats.addAll(AppController.getInstance().getDbController().getChatList());
        adapter.notifyDataSetChanged();
    }

    /** A search that found no chat: the empty text names it. */
    public void showNoSearchResults(CharSequence query) {
        // getString fills the query into the chat_no_results format. The empty view shows this
        // text only while the adapter has no rows.
        empty.setText(getString(R.string.chat_no_results, query));
    }

    /** Shows the empty view, with its text, whenever the adapter shows no row. */
    public static void showEmpty(RecyclerView.Adapter<?> adapter, TextView empty, int text) {
        // The text is set once here, and showNoSearchResults may replace it later.
        empty.setText(text);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged is overridden, so notifyDataSetChanged updates the view, but
                // item-range notifications such as inserted or removed do not.
                empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Filters the adapter with what is typed in the search box. */
    public static void onSearch(EditText search, Filterable adapter) {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts a new filter pass. Android's Filter does the filtering off
                // the main thread and publishes the results later.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** A tap on a row of the list, by the row's adapter position. */
    public interface RowClick {
        void onRowClick(int position);
    }

    /**
     * Listens for row views being attached and gives each one a click listener. A recycled row
     * gets the listener set again when it is reattached, replacing the old one.
     */
    public static void onRowClick(RecyclerView list, RowClick action) {
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> {
                    int position = list.getChildAdapterPosition(v);
                    // NO_POSITION comes back for a row that is being removed or has no position
                    // yet, and such taps are dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        action.onRowClick(position);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }
}
