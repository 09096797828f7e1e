package chat.hola.com.app.home.stories.model;

/**
 * One user's stories, the type of the list the modules provide; it
 * holds nothing.
 */
public class StoryData {
}
