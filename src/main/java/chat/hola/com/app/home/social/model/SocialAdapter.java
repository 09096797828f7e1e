/*
 * The constructor stores neither the activity, the post list nor the typeface manager, so later
 * changes to that list reach nothing here.
 */
package chat.hola.com.app.home.social.model;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.model.Data;

import java.util.List;

/**
 * The social feed's list, as the modules provide it; it holds and
 * shows nothing.
 */
public class SocialAdapter {

    public SocialAdapter(LandingActivity activity, List<Data> posts, TypefaceManager typefaceManager) {
    }
}
