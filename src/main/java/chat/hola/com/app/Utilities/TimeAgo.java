package chat.hola.com.app.Utilities;

/**
 * How long ago a time was. Smallest form, so that TagAdapter compiles; the content screens' area
 * gives it its text.
 */
public class TimeAgo {
    public static String getTimeAgo(long time) {
        return "";
    }
}
