package chat.hola.com.app.profileScreen.profile_story;

import dagger.Module;

/**
 * The bindings of ProfileStoryFrag. Smallest form: it has none yet.
 */
@Module
public class ProfileStoryModule {
}
