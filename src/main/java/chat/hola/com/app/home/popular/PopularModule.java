package chat.hola.com.app.home.popular;

import dagger.Module;

/**
 * The bindings of PopularFragment. Smallest form: it has none yet.
 */
@Module
public class PopularModule {
}
