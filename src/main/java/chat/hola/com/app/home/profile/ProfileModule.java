package chat.hola.com.app.home.profile;

import dagger.Module;

/**
 * The bindings of ProfileFragment. It needs none of its own: what it is given comes
 * from the activity's graph.
 */
@Module
public class ProfileModule {
}
