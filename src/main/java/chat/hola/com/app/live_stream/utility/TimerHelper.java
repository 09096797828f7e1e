/*
 * Turns a count of seconds into a minutes-and-seconds label.
 */
package chat.hola.com.app.live_stream.utility;

import java.util.Locale;

/**
 * Formats durations for display.
 */
public class TimerHelper {

    /** The duration as minutes and seconds, e.g. 95 gives "01:35". */
    public static String getDurationString(long seconds) {
        // Minutes are not folded into hours: 3725 gives "62:05". %02d only pads, so 6000 gives
        // "100:00".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
