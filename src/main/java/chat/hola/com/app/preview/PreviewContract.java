/*
 * Pairs the story viewer's presenter, which reports viewed stories, with the screen it serves.
 */
package chat.hola.com.app.preview;

import android.app.Activity;

/**
 * The story viewer: its presenter marks stories viewed on the server; its view is the screen.
 */
public interface PreviewContract {

    interface Presenter {
        void viewStory(String storyId);
    }

    interface View {
        Activity getActivity();
    }
}
