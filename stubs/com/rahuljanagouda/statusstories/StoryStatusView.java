/*
 * Bars are white up to the current story and grey after it. Each show restarts the timer, so
 * resume replays the full duration. On the last story, the timer calls onComplete without moving
 * on.
 */
package com.rahuljanagouda.statusstories;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the status-stories library's progress bars (not served): one bar a story, lit up
 * to the one showing; each story shows for the duration set, then the next, and the listener is
 * told of every move.
 */
public class StoryStatusView extends LinearLayout {

    public interface UserInteractionListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private UserInteractionListener listener;
    private long duration;
    private int current;
    private final Runnable advance = this::skip;

    public StoryStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStoriesCount(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View bar = new View(getContext());
            addView(bar, new LayoutParams(0, 8, 1f));
        }
        current = 0;
    }

    public void setStoryDuration(long duration) {
        this.duration = duration;
    }

    public void setUserInteractionListener(UserInteractionListener listener) {
        this.listener = listener;
    }

    public void playStories() {
        show();
    }

    public void skip() {
        if (current + 1 < getChildCount()) {
            current++;
            show();
            listener.onNext();
        } else {
            removeCallbacks(advance);
            listener.onComplete();
        }
    }

    public void reverse() {
        if (current > 0) {
            current--;
            show();
            listener.onPrev();
        }
    }

    public void pause() {
        removeCallbacks(advance);
    }

    public void resume() {
        show();
    }

    public void destroy() {
        removeCallbacks(advance);
    }

    private void show() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i <= current ? Color.WHITE : Color.GRAY);
        }
        removeCallbacks(advance);
        postDelayed(advance, duration);
    }
}
