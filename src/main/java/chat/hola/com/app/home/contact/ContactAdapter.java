/*
 * A RowAdapter of Friend rows whose binder puts each friend's full name in the title and user name
 * in the subtitle. No click handler and no action handler are given, so rows only display.
 */
package chat.hola.com.app.home.contact;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.friends.RowAdapter;
import chat.hola.com.app.home.LandingActivity;

import java.util.List;

/**
 * The list of the user's friends: name and user name.
 */
public class ContactAdapter extends RowAdapter<Friend> {

    public ContactAdapter(List<Friend> friends, LandingActivity activity, TypefaceManager typefaceManager) {
        super((friend, title, subtitle, action) -> {
            title.setText(friend.getFullName());
            subtitle.setText(friend.getUserName());
        }, null, null);
    }
}
