package chat.hola.com.app.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time and money formats shared by the screens. Times go between screens, the local database and
 * the server as GMT stamps (yyyyMMddHHmmssSSS plus " GMT") or as epoch milliseconds.
 */
public class Utilities {

    private static SimpleDateFormat gmtFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }

    /** Now, as a GMT stamp. */
    public static String tsInGmt() {
        return gmtFormat().format(new Date());
    }

    /** The GMT stamp as epoch milliseconds, or null if it is not one. */
    public String gmtToEpoch(String tsInGmt) {
        try {
            return String.valueOf(gmtFormat().parse(tsInGmt).getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    /** An amount with two decimals and grouped thousands, e.g. 1234.5 gives "1,234.50". */
    public static String formatMoney(Double amount) {
        return String.format(Locale.US, "%,.2f", amount);
    }
}
