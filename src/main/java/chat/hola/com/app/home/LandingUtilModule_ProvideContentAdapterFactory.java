/*
 * Yields a ContentAdapter per request by fetching the landing activity and typeface manager from
 * their providers and handing them to LandingUtilModule.provideContentAdapter, whose result must
 * not be null.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.model.ContentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingUtilModule_ProvideContentAdapterFactory
        implements Factory<ContentAdapter> {
    private final LandingUtilModule module;

    /**
     * Kept as a provider rather than a resolved activity, so the lookup waits until get runs.
     */
    private final Provider<LandingActivity> activityProvider;

    private final Provider<TypefaceManager> typefaceManagerProvider;

    public LandingUtilModule_ProvideContentAdapterFactory(LandingUtilModule module,
                                                          Provider<LandingActivity> activityProvider,
                                                          Provider<TypefaceManager> typefaceManagerProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
    }

    /**
     * Static shortcut for the constructor; it stores the arguments as given, with no null checks.
     */
    public static LandingUtilModule_ProvideContentAdapterFactory create(LandingUtilModule module,
                                                                        Provider<LandingActivity> activityProvider,
                                                                        Provider<TypefaceManager> typefaceManagerProvider) {
        return new LandingUtilModule_ProvideContentAdapterFactory(module, activityProvider,
                typefaceManagerProvider);
    }

    /**
     * Callable without a factory instance. A null from the module's provideContentAdapter raises a
     * NullPointerException with the fixed message rather than passing null into injection.
     */
    public static ContentAdapter proxyProvideContentAdapter(LandingUtilModule instance,
                                                            LandingActivity activity,
                                                            TypefaceManager typefaceManager) {
        return Preconditions.checkNotNull(instance.provideContentAdapter(activity, typefaceManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The activity is passed first and the typeface manager second, matching the order of the
     * proxy's parameters.
     */
    @Override
    public ContentAdapter get() {
        return proxyProvideContentAdapter(module, activityProvider.get(),
                typefaceManagerProvider.get());
    }
}
