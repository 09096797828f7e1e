/*
 * Wraps a button in a RelativeLayout whose whole content fades in and out while an operation runs.
 * start and stop toggle both the animation and a flag that callers can query.
 */
package chat.hola.com.app.DublyCamera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

/**
 * A layout around a button that pulses while something runs (recording, the timer's count).
 */
public class RippleBackground extends RelativeLayout {

    /**
     * Mirrors whether startRippleAnimation was called more recently than stopRippleAnimation.
     */
    private boolean running;

    /**
     * The two-argument constructor lets the layout be inflated from XML.
     */
    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRippleAnimation() {
        running = true;
        // Fades from full to 40% opacity over 600 ms and back again, so one pulse takes 1.2 s and
        // repeats until cleared.
        AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
        pulse.setDuration(600);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }

    public void stopRippleAnimation() {
        running = false;
        clearAnimation();
    }

    public boolean isRippleAnimationRunning() {
        return running;
    }
}
