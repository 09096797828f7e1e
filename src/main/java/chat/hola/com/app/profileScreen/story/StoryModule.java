package chat.hola.com.app.profileScreen.story;

import dagger.Module;

/**
 * The bindings of StoryFragment. It needs none of its own: what it is given comes
 * from the activity's graph.
 */
@Module
public class StoryModule {
}
