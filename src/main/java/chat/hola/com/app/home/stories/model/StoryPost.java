package chat.hola.com.app.home.stories.model;

/**
 * One story. Smallest form, so that
 * the modules that build it compile; its own area fills it.
 */
public class StoryPost {
}
