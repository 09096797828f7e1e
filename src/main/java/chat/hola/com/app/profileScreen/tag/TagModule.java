package chat.hola.com.app.profileScreen.tag;

import dagger.Module;

/**
 * The bindings of TagFragment. Smallest form: it has none yet.
 */
@Module
public class TagModule {
}
