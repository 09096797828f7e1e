package chat.hola.com.app.home.profile;

import dagger.Module;

/**
 * The bindings of ProfileFragment. Smallest form: it has none yet.
 */
@Module
public class ProfileModule {
}
