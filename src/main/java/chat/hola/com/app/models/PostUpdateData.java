/*
 * Holds one change to a post, fixed when it is built, to be sent through PostObserver.
 */
package chat.hola.com.app.models;

/**
 * A change to a post that screens tell each other about through {@link PostObserver}: isLike
 * carries the new bookmark state.
 */
public class PostUpdateData {
    private final String postId;
    /**
     * Final and set only in the constructor, so a sent update cannot change under its receivers.
     */
    private final boolean like;

    public PostUpdateData(String postId, boolean like) {
        this.postId = postId;
        this.like = like;
    }

    public String getPostId() {
        return postId;
    }

    public boolean isLike() {
        return like;
    }
}
