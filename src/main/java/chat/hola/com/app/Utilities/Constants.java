package chat.hola.com.app.Utilities;

/**
 * Values the whole app shares.
 */
public class Constants {

    /** The language the server answers in: its calls carry it in the lang header. */
    public static final String LANGUAGE = "en";

    /** The code in a server answer's body when the session's token is no longer valid. */
    public static final int INVALID_TOKEN = 401;
}
