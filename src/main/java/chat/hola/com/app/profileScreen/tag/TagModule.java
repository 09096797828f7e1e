package chat.hola.com.app.profileScreen.tag;

import dagger.Module;

/**
 * The bindings of TagFragment. It needs none of its own: what it is given comes
 * from the activity's graph.
 */
@Module
public class TagModule {
}
