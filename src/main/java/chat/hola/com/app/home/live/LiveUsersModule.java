package chat.hola.com.app.home.live;

import dagger.Module;

/**
 * The bindings of LiveUsersFragment. Smallest form: it has none yet.
 */
@Module
public class LiveUsersModule {
}
