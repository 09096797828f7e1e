package chat.hola.com.app.home.stories.model;

import java.io.Serializable;

/**
 * One story of a user: its picture or video (mediaType1 0 or 1) and when it was posted (ms).
 * Serializable: the story viewer is handed the stories as an extra.
 */
public class StoryPost implements Serializable {
    private String storyId;
    private String userId;
    private String imageUrl1;
    private int mediaType1;
    private String timeStamp;

    public int getMediaType1() {
        return mediaType1;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
