/*
 * The constructor takes the main screen's activity and ignores it; the class has no fields or
 * methods.
 */
package chat.hola.com.app.Utilities;

import chat.hola.com.app.home.LandingActivity;

/**
 * Shares posts to other apps. The main screen's module provides it, but nothing asks for it, so it
 * holds nothing.
 */
public class SocialShare {

    public SocialShare(LandingActivity activity) {
    }
}
