package chat.hola.com.app.models;

/**
 * A change to a post that screens tell each other about (isLike carries a like or bookmark
 * state). Smallest form, so that the feed compiles; the feed area fills it.
 */
public class PostUpdateData {
    private String postId;
    private boolean like;

    public String getPostId() {
        return postId;
    }

    public boolean isLike() {
        return like;
    }
}
