/*
 * Supplies LiveStreamHistoryFragment through a module call with no arguments. get() and the static
 * proxy share one path, so both give the same result and fail the same way when the module returns
 * null.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LiveStreamHistoryFragment by asking the module on every get(). Nothing is cached here,
 * so any reuse of one fragment is decided outside this class.
 */
public final class LandingUtilModule_ProvideLiveStreamHistoryFragmentFactory
        implements Factory<LiveStreamHistoryFragment> {
    private final LandingUtilModule module;

    public LandingUtilModule_ProvideLiveStreamHistoryFragmentFactory(LandingUtilModule module) {
        this.module = module;
    }

    /**
     * create only wraps the constructor. The module passed here is the one every later get()
     * calls.
     */
    public static LandingUtilModule_ProvideLiveStreamHistoryFragmentFactory create(LandingUtilModule module) {
        return new LandingUtilModule_ProvideLiveStreamHistoryFragmentFactory(module);
    }

    public static LiveStreamHistoryFragment proxyProvideLiveStreamHistoryFragment(LandingUtilModule instance) {
        // If the module returns null, this throws NullPointerException with this message instead
        // of passing null on to the injection site.
        return Preconditions.checkNotNull(instance.provideLiveStreamHistoryFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LiveStreamHistoryFragment get() {
        // Only forwards to the proxy, so any change to the null check belongs in the proxy.
        return proxyProvideLiveStreamHistoryFragment(module);
    }
}
