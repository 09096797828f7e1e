package chat.hola.com.app.socialDetail;

import dagger.Module;

/**
 * The bindings of PostFragment. Smallest form: it has none yet.
 */
@Module
public class PostModule {
}
