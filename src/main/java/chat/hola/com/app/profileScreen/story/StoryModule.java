package chat.hola.com.app.profileScreen.story;

import dagger.Module;

/**
 * The bindings of StoryFragment. Smallest form: it has none yet.
 */
@Module
public class StoryModule {
}
