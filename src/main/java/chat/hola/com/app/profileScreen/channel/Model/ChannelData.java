/*
 * Holds one page exactly as read. The fields have getters but no setters, and no code here assigns
 * them. count is the total for the whole category, channel, place, hashtag or sound, while data
 * holds only this page's slice, so count can be larger than data's size.
 */
package chat.hola.com.app.profileScreen.channel.Model;

import chat.hola.com.app.home.model.Data;

import java.util.List;

/**
 * One page of a category, channel, place, hashtag or sound: a slice of its posts, how many it has
 * in all, and what its header shows (title, image; subscribers of a channel, whether the user is
 * one; whether the user likes the sound).
 */
public class ChannelData {
    private String title;
    private String image;
    private int count;
    private int subscribers;
    private boolean subscribed;
    private boolean favourite;
    private List<Data> data;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getCount() {
        return count;
    }

    public int getSubscribers() {
        return subscribers;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public List<Data> getData() {
        return data;
    }
}
