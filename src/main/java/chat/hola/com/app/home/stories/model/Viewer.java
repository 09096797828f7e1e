/*
 * Holds one viewer of a story. It is Serializable, so a list of viewers can travel in an Intent or
 * a Bundle.
 */
package chat.hola.com.app.home.stories.model;

import java.io.Serializable;

/**
 * Someone who viewed a story, and when (ms since the epoch, as text).
 */
public class Viewer implements Serializable {
    private String userName;
    private String profilePic;
    /**
     * Kept as text, so a caller must parse it to a number before comparing or formatting times.
     */
    private String timestamp;

    public String getUserName() {
        return userName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
