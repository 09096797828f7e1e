package chat.hola.com.app.profileScreen.liked;

import dagger.Module;

/**
 * The bindings of LikedPostFragment. Smallest form: it has none yet.
 */
@Module
public class LikedPostModule {
}
