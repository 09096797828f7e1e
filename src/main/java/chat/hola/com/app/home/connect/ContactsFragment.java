/*
 * Fetches the chat contacts with the API token on the io scheduler, then on the main thread
 * replaces the contacts list with the result sorted by name and refreshes the adapter. An error
 * shows its message in a toast. The subscription is disposed in onDestroyView. The empty view, the
 * search box and row taps reuse ChatsFragment's helpers, and a tap runs choose(), whose outcome
 * depends on the class of the host activity.
 */
package chat.hola.com.app.home.connect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Activities.ChatMessageScreen;
import chat.hola.com.app.Activities.ContactsList;
import chat.hola.com.app.Activities.ContactsSecretChat;
import chat.hola.com.app.Adapters.ContactsAdapter;
import chat.hola.com.app.AppController;
import chat.hola.com.app.ModelClasses.ContactsItem;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Utilities;

import com.engageapp.android.R;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The people the user can chat with, from the server, by name with index letters, searchable.
 * Choosing one opens the chat with them; in ContactsSecretChat a new secret chat, in ContactsList
 * it hands the contact back to the caller.
 */
public class ContactsFragment extends DaggerFragment {

    @Inject
    HowdooService service;

    /**
     * The list ContactsAdapter was built with. It is cleared and refilled in place when the server
     * answers.
     */
    private final ArrayList<ContactsItem> contacts = new ArrayList<>();
    private ContactsAdapter adapter;
    private TextView empty;
    /**
     * Set in onCreateView and disposed in onDestroyView, so a response that comes after the view
     * is gone no longer touches the adapter.
     */
    private Disposable loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_list_screen, container, false);
        empty = view.findViewById(R.id.empty);
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContactsAdapter(getContext(), contacts, this);
        list.setAdapter(adapter);
        ChatsFragment.showEmpty(adapter, empty, R.string.chat_no_contacts);
        ChatsFragment.onSearch(view.findViewById(R.id.search), adapter);
        ChatsFragment.onRowClick(list, position -> choose(adapter.getList().get(position)));
        // subscribeOn moves the network call to the io scheduler, and observeOn brings both
        // callbacks back to the main thread, where the list and the views may be changed.
        loading = service.getChatContacts(AppController.getInstance().getApiToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    // The list is replaced rather than appended to, so it holds exactly the
                    // server's answer. For the names carl, Anna and bob, the sort then gives Anna,
                    // bob, carl, because case is ignored.
                    contacts.clear();
                    contacts.addAll(found);
                    // The index letters follow the order of the names.
                    Collections.sort(contacts, (a, b) -> a.getContactName().compareToIgnoreCase(b.getContactName()));
                    adapter.notifyDataSetChanged();
                }, error -> Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show());
        return view;
    }

    @Override
    public void onDestroyView() {
        loading.dispose();
        super.onDestroyView();
    }

    /** After a search: the empty text names a search that found nobody. */
    public void showNoSearchResults(CharSequence query, boolean allMatch) {
        // When allMatch is true, the text is left as it was.
        if (!allMatch) {
            empty.setText(getString(R.string.chat_no_results, query));
        }
    }

    /**
     * Both branches end by finishing the host, so the picker closes after one choice.
     */
    private void choose(ContactsItem contact) {
        Activity host = requireActivity();
        if (host instanceof ContactsList) {
            // A ContactsList host gets the contact back as its result, with the uid, name and
            // identifier, and no chat is opened.
            host.setResult(Activity.RESULT_OK, new Intent()
                    .putExtra("contactUid", contact.getContactUid())
                    .putExtra("contactName", contact.getContactName())
                    .putExtra("contactIdentifier", contact.getContactIdentifier()));
        } else {
            // A fresh random UUID as the secret id makes each choice in ContactsSecretChat a new
            // secret chat. The empty string marks an ordinary chat.
            String secretId = host instanceof ContactsSecretChat ? UUID.randomUUID().toString() : "";
            // Resolves the chat's document id from the contact's details, the current GMT
            // timestamp and the secret id, then passes it on to ChatMessageScreen.
            String documentId = AppController.findDocumentIdOfReceiver(contact.getContactUid(), Utilities.tsInGmt(),
                    contact.getContactName(), contact.getContactImage(), secretId, false,
                    contact.getContactIdentifier(), "", false, false);
            startActivity(ChatMessageScreen.intent(host, contact.getContactUid(), contact.getContactName(), documentId,
                    false, contact.getContactImage(), secretId));
        }
        host.finish();
    }
}
