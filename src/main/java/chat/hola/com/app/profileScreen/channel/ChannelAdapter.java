package chat.hola.com.app.profileScreen.channel;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;

/**
 * The list of a user's channels. Smallest form, so that
 * the modules that build it compile; its own area fills it.
 */
public class ChannelAdapter {

    public ChannelAdapter(LandingActivity activity, TypefaceManager typefaceManager) {
    }
}
