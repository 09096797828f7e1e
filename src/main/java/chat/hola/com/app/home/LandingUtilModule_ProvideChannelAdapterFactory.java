/*
 * Supplies a ChannelAdapter on demand: it resolves a LandingActivity and a TypefaceManager from
 * their providers, passes both to LandingUtilModule.provideChannelAdapter, and rejects a null
 * result.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.profileScreen.channel.ChannelAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingUtilModule_ProvideChannelAdapterFactory
        implements Factory<ChannelAdapter> {
    private final LandingUtilModule module;

    /**
     * Providers are stored unresolved and only asked for values inside get, so building the
     * factory does not need an activity or typeface manager to exist yet.
     */
    private final Provider<LandingActivity> activityProvider;

    private final Provider<TypefaceManager> typefaceManagerProvider;

    public LandingUtilModule_ProvideChannelAdapterFactory(LandingUtilModule module,
                                                          Provider<LandingActivity> activityProvider,
                                                          Provider<TypefaceManager> typefaceManagerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    public static LandingUtilModule_ProvideChannelAdapterFactory create(LandingUtilModule module,
                                                                        Provider<LandingActivity> activityProvider,
                                                                        Provider<TypefaceManager> typefaceManagerProvider) {
        return new LandingUtilModule_ProvideChannelAdapterFactory(module, activityProvider,
                typefaceManagerProvider);
    }

    /**
     * Static, so the module method can be called with already-resolved arguments and no factory.
     * If the module returns null, checkNotNull throws a NullPointerException carrying the message
     * below instead of passing null on.
     */
    public static ChannelAdapter proxyProvideChannelAdapter(LandingUtilModule instance,
                                                            LandingActivity activity,
                                                            TypefaceManager typefaceManager) {
        return Preconditions.checkNotNull(instance.provideChannelAdapter(activity, typefaceManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call asks both providers again, so it uses whatever values they yield at that moment.
     */
    @Override
    public ChannelAdapter get() {
        return proxyProvideChannelAdapter(module, activityProvider.get(),
                typefaceManagerProvider.get());
    }
}
