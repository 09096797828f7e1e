/*
 * Holds one story read from the server, with a getter for each field. There are no setters or
 * constructor arguments, so a StoryPost made in code holds nulls and zeros until something outside
 * this class fills it.
 */
package chat.hola.com.app.home.stories.model;

/**
 * One story: its picture or video (type 0 or 1) at urlPath, its caption, whose it is, when it was
 * posted and how many have viewed it.
 */
public class StoryPost {
    private String id;
    private String userId;
    private String userName;
    private String urlPath;
    /**
     * Only 0 and 1 have a meaning, as the class comment gives; no other value is rejected here.
     */
    private int type;
    private String caption;
    /**
     * This is the count as the server sent it; nothing here adds to it when the story is viewed
     * again.
     */
    private int viewCount;
    /** When it was posted, in ms since the epoch. */
    private long timestamp;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public int getType() {
        return type;
    }

    public String getCaption() {
        return caption;
    }

    public int getViewCount() {
        return viewCount;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
