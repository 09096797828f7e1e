/*
 * Every tap on a feed card in SocialDetailAdapter arrives here. Positions are read from the holder
 * at tap time, and most calls pass the Data object itself, so the handler can change it in place.
 * Some argument names differ from what the adapter actually passes; the comments below say what it
 * does pass.
 */
package chat.hola.com.app.socialDetail.video_manager;

import android.widget.ImageButton;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.socialDetail.ActionListner;

/**
 * Told when a part of a post in the feed is clicked, its action button too.
 */
public interface ClickListner extends ActionListner {
    /**
     * SocialDetailAdapter passes the new like state, the negation of isLiked().
     */
    void like(boolean isLiked, String postId);

    void comment(String postId, int position, String commentsCount);

    /**
     * SocialDetailAdapter passes the post's current bookmark state, not the wanted one.
     */
    void savedClick(int position, Boolean isAdd);

    void savedViewClick(int position, Data data);

    void savedLongCick(int position, Boolean isAdd);

    void send(int position);

    void share(Data data);

    void view(Data data);

    void openViewers(Data post);

    void likePost(Data post);

    void follow(boolean isFollow, String userId);

    /**
     * SocialDetailAdapter always passes a duration of 0.
     */
    void record(String url, long duration);

    /**
     * SocialDetailAdapter passes the category name as the second argument.
     */
    void category(String categoryId, String categoryType);

    void channel(String channelId, String channelName);

    /**
     * SocialDetailAdapter always passes false for isUser.
     */
    void profile(String userId, boolean isUser, boolean isBusiness);

    void location(Data data);

    void music(String musicId, String musicName, String musicUrl);

    void openMenu(Data post, ImageButton btnMore);

    void openLikers(Data post);

    void onSaveToCollectionClick(int position, Data data);

    void showCustomShareSheet(Data data);
}
