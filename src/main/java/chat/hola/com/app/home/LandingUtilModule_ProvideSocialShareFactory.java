/*
 * Supplies a SocialShare by passing the LandingActivity from its provider to the module's
 * provideSocialShare on each get(). The result is null-checked, and nothing is kept between calls.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.SocialShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingUtilModule_ProvideSocialShareFactory implements Factory<SocialShare> {
    private final LandingUtilModule module;

    /**
     * Holding a provider means the activity is read only when a SocialShare is requested.
     */
    private final Provider<LandingActivity> landingActivityProvider;

    public LandingUtilModule_ProvideSocialShareFactory(LandingUtilModule module,
            Provider<LandingActivity> landingActivityProvider) {
        this.module = module;
        this.landingActivityProvider = landingActivityProvider;
    }

    @Override
    public SocialShare get() {
        // Each call uses the activity the provider yields at that moment.
        return proxyProvideSocialShare(module, landingActivityProvider.get());
    }

    public static LandingUtilModule_ProvideSocialShareFactory create(LandingUtilModule module,
            Provider<LandingActivity> landingActivityProvider) {
        return new LandingUtilModule_ProvideSocialShareFactory(module, landingActivityProvider);
    }

    public static SocialShare proxyProvideSocialShare(LandingUtilModule instance, LandingActivity landingActivity) {
        // A null result from the module throws NullPointerException instead of being injected.
        return Preconditions.checkNotNull(instance.provideSocialShare(landingActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
