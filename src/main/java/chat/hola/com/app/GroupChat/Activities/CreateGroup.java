/*
 * Loads the contacts the user can add from the server and lets the user select some and type a
 * name. The group is then created on the server. The new chat is stored locally and its
 * GroupChatMessageScreen opens. Both network calls run on the io scheduler, deliver on the main
 * thread and are held in one CompositeDisposable, which is disposed in onDestroy.
 */
package chat.hola.com.app.GroupChat.Activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ForwardMessage.Forward_ContactItem;
import chat.hola.com.app.GroupChat.Adapters.MembersAdapter;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Utilities;
import chat.hola.com.app.home.connect.ChatsFragment;

import com.engageapp.android.R;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Creates a group chat: the user picks its members from the people they can chat with (a tap picks
 * or drops one; searchable by name) and names it; the server makes the group, and its chat opens.
 */
public class CreateGroup extends DaggerAppCompatActivity {

    @Inject
    HowdooService service;

    /**
     * Shared by the adapter and create(): the server's contacts are appended here, and selections
     * are read back from it.
     */
    private final ArrayList<Forward_ContactItem> members = new ArrayList<>();
    private final CompositeDisposable calls = new CompositeDisposable();
    private MembersAdapter adapter;
    private EditText groupName;
    private TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gc_create_group);
        groupName = findViewById(R.id.groupName);
        empty = findViewById(R.id.empty);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MembersAdapter(this, members);
        list.setAdapter(adapter);
        ChatsFragment.showEmpty(adapter, empty, R.string.chat_no_contacts);
        ChatsFragment.onSearch(findViewById(R.id.search), adapter);
        // The position is resolved through adapter.getList(), the filtered view, so a tap after a
        // search flips the right contact.
        ChatsFragment.onRowClick(list, position -> {
            Forward_ContactItem member = adapter.getList().get(position);
            member.setSelected(!member.isSelected());
            adapter.notifyItemChanged(position);
        });
        Button create = findViewById(R.id.send);
        create.setText(R.string.group_create);
        create.setVisibility(Button.VISIBLE);
        create.setOnClickListener(v -> create());
        // Failures only show a toast; the list then stays empty and the empty text remains
        // visible.
        calls.add(service.getGroupMemberContacts(AppController.getInstance().getApiToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    // Appends rather than replaces; the fetch runs once per onCreate.
                    members.addAll(found);
                    adapter.notifyDataSetChanged();
                }, error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    /** Asks the server for the group with the name and members picked, then opens its chat. */
    private void create() {
        // trim() makes a name of only spaces count as missing.
        String name = groupName.getText().toString().trim();
        List<String> picked = new ArrayList<>();
        for (Forward_ContactItem member : members) {
            if (member.isSelected()) {
                picked.add(member.getContactUid());
            }
        }
        // The name is checked first: with both missing, the toast asks for the name.
        if (name.isEmpty() || picked.isEmpty()) {
            Toast.makeText(this, name.isEmpty() ? R.string.group_name_missing : R.string.group_members_missing,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> group = new HashMap<>();
        group.put("groupName", name);
        group.put("members", picked);
        // The request body carries the trimmed name and the list of selected contactUids.
        calls.add(service.createGroup(AppController.getInstance().getApiToken(), group)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any code other than 200 shows the server's message and leaves the screen
                    // open for another try.
                    if (response.getCode() != 200) {
                        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // String.valueOf turns the chatId into text whatever type the JSON parser gave
                    // it.
                    String groupId = String.valueOf(response.getResult().get("chatId"));
                    Map<String, Object> details = new HashMap<>();
                    details.put("receiverName", name);
                    details.put("timestamp", Utilities.tsInGmt());
                    details.put("groupChat", true);
                    details.put("members", response.getResult().get("members"));
                    // The local chat document is found or created before the chat opens, because
                    // the message screen is opened with its documentId.
                    String documentId = AppController.getInstance().getDbController()
                            .findOrCreateChat(groupId, "", details);
                    startActivity(GroupChatMessageScreen.intent(this, groupId, name, documentId));
                    // The create screen closes, so back from the new chat does not return to it.
                    finish();
                }, error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    /** After a search: the empty text names a search that found nobody. */
    public void showNoSearchResults(CharSequence query, boolean allMatch) {
        if (!allMatch) {
            empty.setText(getString(R.string.chat_no_results, query));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels outstanding requests so their callbacks do not run against a destroyed activity.
        calls.dispose();
        super.onDestroy();
    }
}
