package chat.hola.com.app.home.popular;

import dagger.Module;

/**
 * The bindings of PopularFragment: it needs none beyond those of the main screen, as the
 * Following feed, whose code it runs.
 */
@Module
public class PopularModule {
}
