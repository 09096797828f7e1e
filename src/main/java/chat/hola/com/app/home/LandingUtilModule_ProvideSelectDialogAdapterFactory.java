/*
 * Supplies an ArrayAdapter<String> built by provideSelectDialogAdapter from the LandingActivity,
 * which is read from its provider on each get(). The adapter is null-checked before it is
 * returned, and nothing is cached here.
 */
package chat.hola.com.app.home;

import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingUtilModule_ProvideSelectDialogAdapterFactory implements Factory<ArrayAdapter<String>> {
    private final LandingUtilModule module;

    /**
     * Storing the provider defers reading the activity until an adapter is requested.
     */
    private final Provider<LandingActivity> landingActivityProvider;

    public LandingUtilModule_ProvideSelectDialogAdapterFactory(LandingUtilModule module,
            Provider<LandingActivity> landingActivityProvider) {
        this.module = module;
        this.landingActivityProvider = landingActivityProvider;
    }

    @Override
    public ArrayAdapter<String> get() {
        // Each call hands the module the activity the provider yields at that moment.
        return proxyProvideSelectDialogAdapter(module, landingActivityProvider.get());
    }

    public static LandingUtilModule_ProvideSelectDialogAdapterFactory create(LandingUtilModule module,
            Provider<LandingActivity> landingActivityProvider) {
        return new LandingUtilModule_ProvideSelectDialogAdapterFactory(module, landingActivityProvider);
    }

    public static ArrayAdapter<String> proxyProvideSelectDialogAdapter(LandingUtilModule instance, LandingActivity landingActivity) {
        // A null adapter from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSelectDialogAdapter(landingActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
