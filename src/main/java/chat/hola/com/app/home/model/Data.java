/*
 * Carries one post's fields for screens to read. It has setters only for what a screen changes
 * after acting on the post: likes, comments, download permission, bookmark and following.
 */
package chat.hola.com.app.home.model;

import java.io.Serializable;
import java.util.List;

/**
 * A post, as the server lists it in feeds, saved posts and search. Serializable: screens hand it
 * on as the "data" extra. mediaType1 is 0 for an image, 1 for a video. liked, bookMarked and
 * following tell how the signed-in user stands to the post and its author; a business post has a
 * button (businessButtonText) that opens businessUrl.
 */
public class Data implements Serializable {
    /**
     * The post is known by both id and postId; neither is derived from the other here.
     */
    private String id;
    private String postId;
    private String userId;
    private String username;
    private String title;
    private String imageUrl1;
    private String thumbnailUrl1;
    /**
     * Media size comes as text, so a screen that needs numbers must parse it and handle a missing
     * value.
     */
    private String imageUrl1Width;
    private String imageUrl1Height;
    /**
     * An Integer, so an absent type is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer mediaType1;
    /**
     * Counts are strings, not numbers, so changing one after a like or comment means parsing it
     * and writing it back through the setter.
     */
    private String likesCount;
    private boolean liked;
    private boolean allowDownload;
    private boolean bookMarked;
    private String placeId;
    private String place;
    private String location;
    private String profilepic;
    /**
     * Never initialized here, so it is null unless the parsed reply set it.
     */
    private List<String> hashTags;
    private String timeStamp;
    private String commentCount;
    private String distinctViews;
    private boolean following;
    private String categoryId;
    private String categoryName;
    private String channelId;
    private String channelName;
    private String musicId;
    private String musicName;
    private String musicPath;
    private boolean business;
    private String businessButtonText;
    /**
     * Every field is a String, Integer, boolean or List<String>, which keeps the post serializable
     * for the extra; a field of a non-serializable type would make passing it fail.
     */
    private String businessUrl;

    public String getId() {
        return id;
    }

    public String getPostId() {
        return postId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl1() {
        return imageUrl1;
    }

    public String getThumbnailUrl1() {
        return thumbnailUrl1;
    }

    public String getImageUrl1Width() {
        return imageUrl1Width;
    }

    public String getImageUrl1Height() {
        return imageUrl1Height;
    }

    /**
     * Callers comparing it with 0 or 1 must check for null first.
     */
    public Integer getMediaType1() {
        return mediaType1;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    /**
     * HomePresenter's getPostById hands the view this flag from a fresh fetch, so a screen can
     * update it through setAllowDownload.
     */
    public boolean isAllowDownload() {
        return allowDownload;
    }

    public void setAllowDownload(boolean allowDownload) {
        this.allowDownload = allowDownload;
    }

    public void setBookMarked(boolean bookMarked) {
        this.bookMarked = bookMarked;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlace() {
        return place;
    }

    public String getLocation() {
        return location;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isBookMarked() {
        return bookMarked;
    }

    public String getProfilepic() {
        return profilepic;
    }

    public List<String> getHashTags() {
        return hashTags;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getDistinctViews() {
        return distinctViews;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getMusicId() {
        return musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public boolean isBusiness() {
        return business;
    }

    public String getBusinessButtonText() {
        return businessButtonText;
    }

    public String getBusinessUrl() {
        return businessUrl;
    }
}
