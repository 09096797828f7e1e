package chat.hola.com.app.profileScreen.live_stream;

import dagger.Module;

/**
 * The bindings of LiveStreamHistoryFragment. It needs none of its own: what it is given comes
 * from the activity's graph.
 */
@Module
public class LiveStreamHistoryModule {
}
