/*
 * Holds the message of a failed wallet call for display.
 */
package chat.hola.com.app.models;

/**
 * The body of a wallet call that failed: the message for the user.
 */
public class Error {

    /**
     * Inside this package the simple name Error means this class, not java.lang.Error.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
