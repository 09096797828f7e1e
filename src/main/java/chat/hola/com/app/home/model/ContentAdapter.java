/*
 * The constructor keeps neither the activity nor the typeface manager, so building one has no
 * effect.
 */
package chat.hola.com.app.home.model;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;

/**
 * The content list of the main screen, as the modules provide it; it holds and
 * shows nothing.
 */
public class ContentAdapter {

    public ContentAdapter(LandingActivity activity, TypefaceManager typefaceManager) {
    }
}
