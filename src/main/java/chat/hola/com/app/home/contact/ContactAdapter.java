package chat.hola.com.app.home.contact;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;

import java.util.List;

/**
 * The list of the user's contacts. Smallest form, so that
 * the modules that build it compile; its own area fills it.
 */
public class ContactAdapter {

    public ContactAdapter(List<Friend> friends, LandingActivity activity, TypefaceManager typefaceManager) {
    }
}
