/*
 * Holds no state and has no members; one instance is shared app-wide through injection.
 */
package chat.hola.com.app.models;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Checks the device's network connection. The main screen has it injected
 * but uses none of its members.
 */
@Singleton
public class NetworkConnector {

    @Inject
    public NetworkConnector() {
    }
}
