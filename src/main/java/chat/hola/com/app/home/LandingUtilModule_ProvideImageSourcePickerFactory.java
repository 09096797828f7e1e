/*
 * Supplies an ImageSourcePicker by giving the LandingActivity from its provider to the module's
 * provideImageSourcePicker. The activity is read on each get(), and the picker is null-checked
 * before it is returned.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Dialog.ImageSourcePicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingUtilModule_ProvideImageSourcePickerFactory implements Factory<ImageSourcePicker> {
    private final LandingUtilModule module;

    /**
     * Holds the provider rather than the activity, so constructing the factory never forces the
     * activity to be resolved.
     */
    private final Provider<LandingActivity> landingActivityProvider;

    public LandingUtilModule_ProvideImageSourcePickerFactory(LandingUtilModule module,
            Provider<LandingActivity> landingActivityProvider) {
        this.module = module;
        this.landingActivityProvider = landingActivityProvider;
    }

    @Override
    public ImageSourcePicker get() {
        // Resolving the activity at this point ties the picker to whichever activity the provider
        // yields when the picker is requested.
        return proxyProvideImageSourcePicker(module, landingActivityProvider.get());
    }

    public static LandingUtilModule_ProvideImageSourcePickerFactory create(LandingUtilModule module,
            Provider<LandingActivity> landingActivityProvider) {
        return new LandingUtilModule_ProvideImageSourcePickerFactory(module, landingActivityProvider);
    }

    public static ImageSourcePicker proxyProvideImageSourcePicker(LandingUtilModule instance, LandingActivity landingActivity) {
        // A null picker from the module throws NullPointerException instead of being injected.
        return Preconditions.checkNotNull(instance.provideImageSourcePicker(landingActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
