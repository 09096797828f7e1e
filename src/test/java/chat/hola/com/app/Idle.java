/*
 * Polling helpers for Robolectric tests whose results arrive from background threads. until drains
 * the paused main looper and checks a condition, repeating until it holds or about 20 s of wall
 * time pass. The other helpers build on it. untilTimed also moves the looper's clock forward so
 * delayed posts run, and next and toast wait for a started screen or a toast text. noCrash
 * collects uncaught exceptions on the current thread while the given steps run.
 */
package chat.hola.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/** Lets the main looper run until the condition holds, for work that RxJava does on its io threads. */
public final class Idle {

    private Idle() {
    }

    /**
     * Clicks the view and lets the main looper run: ButterKnife's debouncing listener ignores
     * every click until a runnable it posts has run.
     */
    public static void click(View view) {
        // Idling first runs any runnable a previous click left pending, so this click is not
        // ignored.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void until(BooleanSupplier condition) {
        // The deadline is wall-clock time, 20 000 ms ahead; the loop sleeps 20 ms per round so
        // background threads can progress.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked after idling, so results just posted to the main thread are
            // already applied.
            if (condition.getAsBoolean()) {
                return;
            }
            // The timeout is checked only after a failed check, so a condition that holds in the
            // last round still passes.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets delayed work (retries, polls) run too: the main looper's clock goes on 200 ms a round. */
    public static void untilTimed(BooleanSupplier condition) {
        until(() -> {
            // Each round adds 200 ms of looper time, so a post delayed by 1 s runs within five
            // rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /**
     * Runs the steps and fails if a callback crashed meanwhile: RxJava hands such a crash, which
     * ends the app on a device, to the thread's uncaught-exception handler.
     */
    public static void noCrash(Runnable steps) {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Replaces the thread's handler while the steps run and clears it in finally, even when a
        // step throws.
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        try {
            steps.run();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // Comparing with an empty list puts any collected crashes into the failure message.
        assertEquals(List.of(), crashes);
    }

    /** The screen the activity opened next, which must be of this class. */
    public static Intent next(Activity activity, Class<?> screen) {
        // peekNextStartedActivity waits without consuming; getNextStartedActivity then takes the
        // intent off the queue.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static void toast(String text) {
        // Only the latest toast is compared, so any toast with the same text satisfies the wait.
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
