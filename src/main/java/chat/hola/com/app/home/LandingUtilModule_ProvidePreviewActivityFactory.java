/*
 * Supplies a PreviewActivity object from the module's providePreviewActivity and needs nothing but
 * the module itself. The static proxy does the null check, and get() only forwards to it.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.preview.PreviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PreviewActivity by delegating to the module on each get(). No instance is held between
 * calls.
 */
public final class LandingUtilModule_ProvidePreviewActivityFactory implements Factory<PreviewActivity> {
    private final LandingUtilModule module;

    public LandingUtilModule_ProvidePreviewActivityFactory(LandingUtilModule module) {
        this.module = module;
    }

    /**
     * create only wraps the constructor. The module reference stays fixed for the factory's
     * lifetime.
     */
    public static LandingUtilModule_ProvidePreviewActivityFactory create(LandingUtilModule module) {
        return new LandingUtilModule_ProvidePreviewActivityFactory(module);
    }

    public static PreviewActivity proxyProvidePreviewActivity(LandingUtilModule instance) {
        // Fails fast with NullPointerException when the module returns null.
        return Preconditions.checkNotNull(instance.providePreviewActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PreviewActivity get() {
        // No providers are involved, so each call depends only on what providePreviewActivity
        // returns.
        return proxyProvidePreviewActivity(module);
    }
}
