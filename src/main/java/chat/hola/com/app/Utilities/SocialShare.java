package chat.hola.com.app.Utilities;

import chat.hola.com.app.home.LandingActivity;

/**
 * Shares posts to other apps. Smallest form, so that
 * the modules that build it compile; its own area fills it.
 */
public class SocialShare {

    public SocialShare(LandingActivity activity) {
    }
}
