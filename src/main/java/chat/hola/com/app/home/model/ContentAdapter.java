package chat.hola.com.app.home.model;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;

/**
 * The content list of the main screen. Smallest form, so that
 * the modules that build it compile; its own area fills it.
 */
public class ContentAdapter {

    public ContentAdapter(LandingActivity activity, TypefaceManager typefaceManager) {
    }
}
