package chat.hola.com.app.socialDetail;

import dagger.Module;

/**
 * The bindings of PostFragment. It needs none of its own: what it is given comes
 * from the activity's graph.
 */
@Module
public class PostModule {
}
