package chat.hola.com.app.home.live;

import dagger.Module;

/**
 * The bindings of LiveUsersFragment. It needs none of its own: what it is given comes
 * from the activity's graph.
 */
@Module
public class LiveUsersModule {
}
