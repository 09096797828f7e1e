/*
 * An immutable event that carries a story's id and whether it counts as viewed. Both values are
 * set once in the constructor and only read afterwards.
 */
package chat.hola.com.app.preview;

/**
 * Posted (EventBus) when the user has viewed a story for the first time, so the lists that show
 * it mark it seen.
 */
public class StoryViewEvent {
    private final String storyId;
    private final boolean viewed;

    public StoryViewEvent(String storyId, boolean viewed) {
        this.storyId = storyId;
        this.viewed = viewed;
    }

    public String getStoryId() {
        return storyId;
    }

    public boolean isViewed() {
        return viewed;
    }
}
