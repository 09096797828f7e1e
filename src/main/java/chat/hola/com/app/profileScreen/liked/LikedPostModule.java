package chat.hola.com.app.profileScreen.liked;

import dagger.Module;

/**
 * The bindings of LikedPostFragment. It needs none of its own: what it is given comes
 * from the activity's graph.
 */
@Module
public class LikedPostModule {
}
