package chat.hola.com.app.home.trending.model;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;

import java.util.ArrayList;

/**
 * The trending headers list. Smallest form, so that
 * the modules that build it compile; its own area fills it.
 */
public class HeaderAdapter {

    public HeaderAdapter(LandingActivity activity, TypefaceManager typefaceManager, ArrayList<Header> headers) {
    }
}
