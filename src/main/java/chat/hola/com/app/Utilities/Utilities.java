/*
 * A stamp is made by tsInGmt. tsFromGmt moves it to the device zone, and formatDate splits it into
 * a time part and a date part. findOverlayDate labels the date part, and convert24to12hourformat
 * rewrites the time part. gmtToEpoch and epochToGmt convert between stamps and milliseconds. Every
 * method builds fresh SimpleDateFormat objects, so no formatter state is shared between calls or
 * threads.
 */
package chat.hola.com.app.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time stamps of chat messages, and money amounts. A stamp reads "yyyyMMddHHmmssSSS z" (e.g. "20240301142530123 GMT"),
 * so its first eight characters are the day and stamps of one zone sort as text.
 */
public class Utilities {

    /**
     * Locale.US keeps the digits and zone name ASCII whatever the device locale is.
     */
    private static final String STAMP = "yyyyMMddHHmmssSSS z";

    private static SimpleDateFormat stamp(TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(STAMP, Locale.US);
        format.setTimeZone(zone);
        return format;
    }

    /** The current time as a GMT stamp. */
    public static String tsInGmt() {
        return stamp(TimeZone.getTimeZone("GMT")).format(new Date());
    }

    /** The GMT stamp in the device's zone, same layout; null if it does not parse. */
    public static String tsFromGmt(String tsInGmt) {
        try {
            // The "z" in the text fixes the instant. In a zone five and a half hours ahead,
            // "20240301142530123 GMT" becomes "20240301195530123", then that zone's short name.
            return stamp(TimeZone.getDefault()).format(stamp(TimeZone.getTimeZone("GMT")).parse(tsInGmt));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A stamp as 24 characters: the time "H:mm" padded to 9, then the date "EEE dd MMM yyyy", e.g.
     * "14:25    Fri 01 Mar 2024". The chat lists cut it at 9 and 24.
     */
    public static String formatDate(String ts) {
        Date date;
        try {
            // The zone name in the stamp decides the instant, and the formatters below print it in
            // the device's zone.
            date = new SimpleDateFormat(STAMP, Locale.US).parse(ts);
        } catch (ParseException e) {
            return null;
        }
        // "%-9s" left-justifies the time. "9:05" gets five trailing spaces, so the date always
        // starts at index 9.
        return String.format(Locale.US, "%-9s%s", new SimpleDateFormat("H:mm", Locale.US).format(date),
                new SimpleDateFormat("EEE dd MMM yyyy", Locale.US).format(date));
    }

    /** Days from the first day key (yyyyMMdd) to the second, across month and year ends. */
    public static long daysBetween(String fromDay, String toDay) {
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
            day.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Both days are parsed as GMT midnights, so no daylight-saving hour spoils the
            // division. For example, "20240228" to "20240301" gives 2, and an earlier toDay gives
            // a negative count.
            return (day.parse(toDay).getTime() - day.parse(fromDay).getTime()) / (24 * 60 * 60 * 1000L);
        } catch (ParseException e) {
            // Long.MIN_VALUE marks a day key that does not parse.
            return Long.MIN_VALUE;
        }
    }

    /** The GMT stamp as milliseconds since the epoch, in text; the chat uses it as message id. */
    public String gmtToEpoch(String tsInGmt) {
        try {
            // For example, "19700101000000000 GMT" gives "0". If the stamp does not parse, the
            // current time is used, so a number always comes back.
            return String.valueOf(stamp(TimeZone.getTimeZone("GMT")).parse(tsInGmt).getTime());
        } catch (ParseException e) {
            return String.valueOf(System.currentTimeMillis());
        }
    }

    /** Milliseconds since the epoch, in text, as a GMT stamp. */
    public static String epochToGmt(String epoch) {
        // This is the reverse of gmtToEpoch: "0" gives "19700101000000000 GMT". Text that is not a
        // number throws NumberFormatException.
        return stamp(TimeZone.getTimeZone("GMT")).format(new Date(Long.parseLong(epoch)));
    }

    /**
     * A time "H:mm" (spaces around it allowed) in 12-hour form, e.g. "14:05" gives "2:05 PM"; a
     * text that is no such time comes back as it is.
     */
    public static String convert24to12hourformat(String time) {
        try {
            // Both formatters use the device zone, so the clock time is not shifted. For example,
            // "0:30" gives "12:30 AM".
            return new SimpleDateFormat("h:mm a", Locale.US)
                    .format(new SimpleDateFormat("H:mm", Locale.US).parse(time.trim()));
        } catch (ParseException e) {
            return time;
        }
    }

    /** A day as formatDate writes it ("Fri 01 Mar 2024"): "Today", "Yesterday" or the day itself. */
    public static String findOverlayDate(String date) {
        SimpleDateFormat day = new SimpleDateFormat("EEE dd MMM yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        // The match is exact text, so the date must use this layout with US English day and month
        // names. The Calendar uses the device's zone.
        if (date.equals(day.format(calendar.getTime()))) {
            return "Today";
        }
        // Calendar rolls across month and year ends; Fri 01 Mar 2024 steps back to Thu 29 Feb
        // 2024.
        calendar.add(Calendar.DATE, -1);
        return date.equals(day.format(calendar.getTime())) ? "Yesterday" : date;
    }

    /** An amount with two decimals and grouped thousands, e.g. 1234.5 gives "1,234.50". */
    public static String formatMoney(Double amount) {
        // Locale.US fixes comma grouping and a dot decimal separator whatever the device locale
        // is.
        return String.format(Locale.US, "%,.2f", amount);
    }

    /**
     * The URL of a post's picture at the size a grid or feed shows. The stubs/ server keeps one
     * size of each file, so that is the URL itself.
     */
    public static String getModifiedImageLink(String url) {
        return url;
    }

    /** The URL of a small preview of the picture, loaded first; one size here, as above. */
    public static String getModifiedThumbnailLink(String url) {
        return url;
    }
}
