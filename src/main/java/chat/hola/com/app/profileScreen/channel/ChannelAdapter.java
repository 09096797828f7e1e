/*
 * Builds each row through RowAdapter's binder and sends row taps to a lambda that starts
 * TrendingDetail. The injected Activity, captured by both lambdas, formats the count string and is
 * the context the detail screen starts from.
 */
package chat.hola.com.app.profileScreen.channel;

import android.app.Activity;
import android.content.Intent;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.friends.RowAdapter;
import chat.hola.com.app.trendingDetail.TrendingDetail;

import com.engageapp.android.R;

import javax.inject.Inject;

/**
 * The list of a user's channels, each with the number of the user's posts in it; a tap opens the
 * channel's page (TrendingDetail, call "channel").
 */
public class ChannelAdapter extends RowAdapter<ChannelAdapter.Channel> {

    @Inject
    public ChannelAdapter(Activity activity, TypefaceManager typefaceManager) {
        // The binder leaves the action view unset and the third handler is null. "call" set to
        // "channel" and "channelId" are the two extras the tap hands TrendingDetail, and channelId
        // alone picks which channel.
        super((channel, title, subtitle, action) -> {
                    title.setText(channel.channelName);
                    subtitle.setText(activity.getString(R.string.profile_posts_count, channel.postsCount));
                },
                channel -> activity.startActivity(new Intent(activity, TrendingDetail.class)
                        .putExtra("call", "channel")
                        .putExtra("channelId", channel.channelId)),
                null);
    }

    /** A channel as the server lists it for a user. */
    public static class Channel {
        String channelId;
        String channelName;
        int postsCount;
    }
}
