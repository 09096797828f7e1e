package chat.hola.com.app.profileScreen.channel;

import dagger.Module;

/**
 * The bindings of ChannelFragment. It needs none of its own: what it is given comes
 * from the activity's graph.
 */
@Module
public class ChannelModule {
}
