/*
 * Hosts ContactsFragment in the content area and forwards showNoSearchResults to it.
 */
package chat.hola.com.app.home.connect;

import android.os.Bundle;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * New chat: the contacts (ContactsFragment); choosing one opens the chat with them.
 */
public class ContactActivity extends DaggerAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment, so it is added only on a fresh
        // start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ContactsFragment()).commit();
        }
    }

    /**
     * Expects the content area to hold a ContactsFragment. Anything else there fails the cast with
     * ClassCastException.
     */
    public void showNoSearchResults(CharSequence query, boolean allMatch) {
        ((ContactsFragment) getSupportFragmentManager().findFragmentById(android.R.id.content))
                .showNoSearchResults(query, allMatch);
    }
}
