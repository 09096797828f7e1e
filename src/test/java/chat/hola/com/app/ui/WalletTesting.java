/*
 * Helpers shared by the wallet screen tests: they start activities from an intent as another
 * screen would, read and set text views, wait for list rows and build server records. build and
 * start point the given intent at the requested class, so an intent caught from one screen can be
 * replayed to start the next. The waits go through Idle, which rows and closeBeforeTheAnswer
 * depend on for their timing.
 */
package chat.hola.com.app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.Idle;

import com.engageapp.android.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts wallet screens as their openers do and reads what they show. */
public final class WalletTesting {

    private WalletTesting() {
    }

    public static <T extends Activity> ActivityController<T> build(Class<T> screen, Intent intent) {
        // setClass changes the caller's own intent in place, pointing it at this screen with the
        // application as context.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume to visible before it is
        // returned.
        return build(screen, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The list's rows once it holds this many; their titles. */
    public static String rows(Activity activity, int list, int count) {
        RecyclerView view = activity.findViewById(list);
        // Waits for the adapter to report exactly count items and, when rows are expected, for at
        // least one laid-out child; with count 0 only the adapter count matters.
        Idle.until(() -> view.getAdapter().getItemCount() == count && (count == 0 || view.getChildCount() > 0));
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < view.getChildCount(); i++) {
            // Titles come only from children that are laid out, each of which must hold an
            // R.id.tvRowTitle TextView; each title is followed by ';', so one row "Stripe" gives
            // "Stripe;" and an empty list gives "".
            titles.append(((TextView) view.getChildAt(i).findViewById(R.id.tvRowTitle)).getText()).append(';');
        }
        return titles.toString();
    }

    public static void clickRow(Activity activity, int list, int row) {
        ((RecyclerView) activity.findViewById(list)).getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Closes the screen while its request is on its way, then lets the main looper run (and its
     * clock go on) for as long as the answer, or a retry, takes: one that reaches the closed screen
     * and crashes the app fails here.
     */
    public static void closeBeforeTheAnswer(ActivityController<?> screen) {
        // Destroys the screen first and then waits inside Idle.noCrash, so a late answer that
        // crashes on the destroyed screen fails the test.
        Idle.noCrash(() -> {
            screen.destroy();
            // A wall-clock deadline 1.5 seconds after the destroy; untilTimed keeps running the
            // looper and its clock until it passes.
            long end = System.currentTimeMillis() + 1500;
            Idle.untilTimed(() -> System.currentTimeMillis() > end);
        });
    }

    /** A record of the server's lists, mutable as the server keeps them. */
    public static List<Map<String, Object>> list(Object... keysAndValues) {
        // Arguments alternate key and value; an odd count throws at the last key, and a key that
        // is not a String throws ClassCastException.
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // The HashMap and CopyOnWriteArrayList keep both the record and the one-record list open
        // to change, which List.of alone would not.
        return new CopyOnWriteArrayList<>(List.of(map));
    }
}
