/*
 * A singleton with no state or behaviour, built by injection through its empty constructor.
 */
package chat.hola.com.app.post.model;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells the screens how a post's upload goes. The main screen has it injected but uses none of
 * its members.
 */
@Singleton
public class UploadObserver {

    @Inject
    public UploadObserver() {
    }
}
