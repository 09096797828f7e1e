/*
 * time is milliseconds since the epoch, compared with the clock at call time. MINUTE_IN_MILLIS
 * keeps the text no finer than minutes.
 */
package chat.hola.com.app.Utilities;

import android.text.format.DateUtils;

/**
 * How long ago a moment was, as lists show it ("5 minutes ago", "Yesterday").
 */
public class TimeAgo {

    public static String getTimeAgo(long time) {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
