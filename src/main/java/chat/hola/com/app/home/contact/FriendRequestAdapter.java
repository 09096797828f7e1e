/*
 * Shows each friend request as a row by giving RowAdapter a binder that puts the sender's full
 * name in the title and their message in the subtitle; the binder leaves the action view
 * untouched.
 */
package chat.hola.com.app.home.contact;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.friends.RowAdapter;
import chat.hola.com.app.home.LandingActivity;

import java.util.List;

/**
 * The list of the friend requests the user has: who sent each and their message.
 */
public class FriendRequestAdapter extends RowAdapter<Friend> {

    public FriendRequestAdapter(List<Friend> friends, LandingActivity activity, TypefaceManager typefaceManager) {
        super((friend, title, subtitle, action) -> {
            title.setText(friend.getFullName());
            subtitle.setText(friend.getMessage());
        }, null, null);
    }
}
