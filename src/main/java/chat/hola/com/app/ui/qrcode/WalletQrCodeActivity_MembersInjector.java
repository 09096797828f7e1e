/*
 * Fills the injectable fields of a WalletQrCodeActivity from Provider objects that the injector
 * holds for its whole lifetime. The constructor, or create, captures the five providers. Later,
 * injectMembers asks each provider for a value and writes it into the activity. The base
 * activity's two fragment-dispatching injectors are set first, through
 * DaggerAppCompatActivity_MembersInjector, and then the loader, font and session manager. The
 * static inject methods are plain field assignments that other code can also call directly.
 */
package chat.hola.com.app.ui.qrcode;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WalletQrCodeActivity_MembersInjector implements MembersInjector<WalletQrCodeActivity> {

    /**
     * The providers are stored rather than their values, so each get call in injectMembers decides
     * whether a new object or a shared scoped one is returned.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    /**
     * Injector for framework android.app.Fragment, kept apart from the androidx one above because
     * the base activity holds one of each.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<Loader> loaderProvider;

    private final Provider<TypefaceManager> fontProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public WalletQrCodeActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<Loader> loaderProvider,
            Provider<TypefaceManager> fontProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.loaderProvider = loaderProvider;
        this.fontProvider = fontProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Equivalent to the constructor, but returns the injector typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<WalletQrCodeActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<Loader> loaderProvider,
            Provider<TypefaceManager> fontProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new WalletQrCodeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, loaderProvider, fontProvider, sessionManagerProvider);
    }

    /**
     * Writes straight to the activity field, so that field cannot be private; no null check is
     * made.
     */
    public static void injectFont(WalletQrCodeActivity instance, TypefaceManager font) {
        instance.font = font;
    }

    public static void injectLoader(WalletQrCodeActivity instance, Loader loader) {
        instance.loader = loader;
    }

    public static void injectSessionManager(WalletQrCodeActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    /**
     * Takes the presenter as a plain value, since no presenter provider is held by this injector.
     */
    public static void injectPresenter(WalletQrCodeActivity instance, WalletQrCodePresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(WalletQrCodeActivity instance) {
        // Base-class fields are set before the activity's own fields, so superclass state is in
        // place first.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        // Each get runs at injection time, so a provider that throws fails here, while the
        // activity is being injected.
        injectLoader(instance, loaderProvider.get());
        injectFont(instance, fontProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }
}
