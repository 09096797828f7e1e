/*
 * Fills a PaymentGatewaysActivity's injected fields from eight providers. The constructor or
 * create only stores the providers, and nothing is built until injectMembers runs. injectMembers
 * takes one value from each provider and writes it into the activity: the two fragment injectors
 * go through the DaggerAppCompatActivity injector, then the font, loader, gateway list, presenter,
 * session manager and adapter follow. Each static inject method writes a single field, so a caller
 * can set one field without building this injector.
 */
package chat.hola.com.app.ui.paymentgateway;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.PaymentGateway;
import chat.hola.com.app.ui.adapter.PaymentGatewayAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds providers, not values, so each injectMembers call asks every provider again. An unscoped
 * binding therefore gives a fresh object to every activity it injects.
 */
public final class PaymentGatewaysActivity_MembersInjector implements MembersInjector<PaymentGatewaysActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<TypefaceManager> fontProvider;

    private final Provider<Loader> loaderProvider;

    private final Provider<List<PaymentGateway>> paymentGatewaysProvider;

    private final Provider<PaymentGatewaysPresenter> presenterProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<PaymentGatewayAdapter> adapterProvider;

    /**
     * Only stores the providers in the order given and calls get on none of them, so an error in
     * building a dependency shows up at injectMembers, not here.
     */
    public PaymentGatewaysActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<TypefaceManager> fontProvider,
            Provider<Loader> loaderProvider,
            Provider<List<PaymentGateway>> paymentGatewaysProvider,
            Provider<PaymentGatewaysPresenter> presenterProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<PaymentGatewayAdapter> adapterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.fontProvider = fontProvider;
        this.loaderProvider = loaderProvider;
        this.paymentGatewaysProvider = paymentGatewaysProvider;
        this.presenterProvider = presenterProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Does the same as the constructor, but the caller sees only the MembersInjector interface.
     */
    public static MembersInjector<PaymentGatewaysActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<TypefaceManager> fontProvider,
            Provider<Loader> loaderProvider,
            Provider<List<PaymentGateway>> paymentGatewaysProvider,
            Provider<PaymentGatewaysPresenter> presenterProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<PaymentGatewayAdapter> adapterProvider) {
        return new PaymentGatewaysActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                fontProvider,
                loaderProvider,
                paymentGatewaysProvider,
                presenterProvider,
                sessionManagerProvider,
                adapterProvider);
    }

    /**
     * Writes the field directly with no check, so a null font is stored as it is; the same holds
     * for every inject method below.
     */
    public static void injectFont(PaymentGatewaysActivity instance, TypefaceManager font) {
        instance.font = font;
    }

    public static void injectLoader(PaymentGatewaysActivity instance, Loader loader) {
        instance.loader = loader;
    }

    public static void injectPaymentGateways(PaymentGatewaysActivity instance,
                                             List<PaymentGateway> paymentGateways) {
        instance.paymentGateways = paymentGateways;
    }

    public static void injectPresenter(PaymentGatewaysActivity instance,
                                       PaymentGatewaysPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSessionManager(PaymentGatewaysActivity instance,
                                            SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectAdapter(PaymentGatewaysActivity instance,
                                     PaymentGatewayAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The base class's fragment injectors are set before the activity's own fields, so all of them
     * are in place before injectMembers returns.
     */
    @Override
    public void injectMembers(PaymentGatewaysActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectFont(instance, fontProvider.get());
        injectLoader(instance, loaderProvider.get());
        // When both come from PaymentGatewaysUtilModule, the list and the adapter are
        // activity-scoped and the adapter is built over that list. The paymentGateways field is
        // then the same list the adapter displays.
        injectPaymentGateways(instance, paymentGatewaysProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
