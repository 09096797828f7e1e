package chat.hola.com.app.profileScreen.channel;

import dagger.Module;

/**
 * The bindings of ChannelFragment. Smallest form: it has none yet.
 */
@Module
public class ChannelModule {
}
