/*
 * Holds one activity entry; toString is its row text, and a missing part prints as "null".
 */
package chat.hola.com.app.activities_user;

/**
 * One entry of the user's activity list: who did what, e.g. "bob" "liked your post".
 */
public class UserActivity {
    private String userName;
    private String message;

    @Override
    public String toString() {
        return userName + " " + message;
    }
}
