package chat.hola.com.app.home.stories.model;

/**
 * One user's stories. Smallest form, so that
 * the modules that build it compile; its own area fills it.
 */
public class StoryData {
}
