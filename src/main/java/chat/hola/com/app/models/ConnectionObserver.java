/*
 * Holds no state and has no members; one instance is shared app-wide through injection.
 */
package chat.hola.com.app.models;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells the screens when the device's connection changes. The main screen has it injected
 * but uses none of its members.
 */
@Singleton
public class ConnectionObserver {

    @Inject
    public ConnectionObserver() {
    }
}
