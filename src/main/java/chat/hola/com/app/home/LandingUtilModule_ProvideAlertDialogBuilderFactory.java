/*
 * Supplies an AlertDialog.Builder to injection by passing the LandingActivity from its provider to
 * the module's provideAlertDialogBuilder on each get(). Nothing is cached here, so each call
 * returns whatever the module produces at that moment.
 */
package chat.hola.com.app.home;

import androidx.appcompat.app.AlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingUtilModule_ProvideAlertDialogBuilderFactory implements Factory<AlertDialog.Builder> {
    private final LandingUtilModule module;

    private final Provider<LandingActivity> landingActivityProvider;

    public LandingUtilModule_ProvideAlertDialogBuilderFactory(LandingUtilModule module,
            Provider<LandingActivity> landingActivityProvider) {
        this.module = module;
        this.landingActivityProvider = landingActivityProvider;
    }

    @Override
    public AlertDialog.Builder get() {
        // The activity is taken from its provider only now, not when the factory is built, so it
        // must be available by the time a builder is requested.
        return proxyProvideAlertDialogBuilder(module, landingActivityProvider.get());
    }

    public static LandingUtilModule_ProvideAlertDialogBuilderFactory create(LandingUtilModule module,
            Provider<LandingActivity> landingActivityProvider) {
        return new LandingUtilModule_ProvideAlertDialogBuilderFactory(module, landingActivityProvider);
    }

    public static AlertDialog.Builder proxyProvideAlertDialogBuilder(LandingUtilModule instance, LandingActivity landingActivity) {
        // A null builder from the module throws NullPointerException with this message instead of
        // reaching the injection site.
        return Preconditions.checkNotNull(instance.provideAlertDialogBuilder(landingActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
