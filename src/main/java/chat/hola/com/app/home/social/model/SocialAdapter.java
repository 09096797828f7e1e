package chat.hola.com.app.home.social.model;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.model.Data;

import java.util.List;

/**
 * The social feed's list. Smallest form, so that
 * the modules that build it compile; its own area fills it.
 */
public class SocialAdapter {

    public SocialAdapter(LandingActivity activity, List<Data> posts, TypefaceManager typefaceManager) {
    }
}
