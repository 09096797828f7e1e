package chat.hola.com.app.home;

import chat.hola.com.app.preview.PreviewActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PreviewActivity by delegating to the module on each get(). No instance is held between
 * calls.
 */
public final class LandingUtilModule_PreviewActivityFactory implements Factory<PreviewActivity> {
    private final LandingUtilModule module;

    public LandingUtilModule_PreviewActivityFactory(LandingUtilModule module) {
        this.module = module;
    }

    public static LandingUtilModule_PreviewActivityFactory create(LandingUtilModule module) {
        return new LandingUtilModule_PreviewActivityFactory(module);
    }

    public static PreviewActivity proxyPreviewActivity(LandingUtilModule instance) {
        // Fails fast with NullPointerException when the module returns null.
        return Preconditions.checkNotNull(instance.providePreviewActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PreviewActivity get() {
        return proxyPreviewActivity(module);
    }
}
