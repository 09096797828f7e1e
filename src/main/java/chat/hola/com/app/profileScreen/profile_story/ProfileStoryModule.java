package chat.hola.com.app.profileScreen.profile_story;

import dagger.Module;

/**
 * The bindings of ProfileStoryFrag. It needs none of its own: what it is given comes
 * from the activity's graph.
 */
@Module
public class ProfileStoryModule {
}
