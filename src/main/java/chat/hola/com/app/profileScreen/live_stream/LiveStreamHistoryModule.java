package chat.hola.com.app.profileScreen.live_stream;

import dagger.Module;

/**
 * The bindings of LiveStreamHistoryFragment. Smallest form: it has none yet.
 */
@Module
public class LiveStreamHistoryModule {
}
