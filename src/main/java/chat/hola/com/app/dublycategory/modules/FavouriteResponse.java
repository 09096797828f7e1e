/*
 * Holds one sound from the server plus a local playing flag. Only isFavourite and playing can
 * change after the object is built.
 */
package chat.hola.com.app.dublycategory.modules;

/**
 * A sound, as the sound lists show it: its file (path, a URL), length in ms, picture, whether the
 * user likes it, how many posts use it; playing is whether this row is playing now.
 */
public class FavouriteResponse {
    private String id;
    private String name;
    private String path;
    private long duration;
    private String thumbnail;
    /**
     * Changed locally through setFavourite once a like or unlike call succeeds.
     */
    private boolean isFavourite;
    private int postCount;
    /**
     * transient leaves this field out of serialization, so it is local state and starts false on
     * each new object.
     */
    private transient boolean playing;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public int getPostCount() {
        return postCount;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
