/*
 * Fills a WithdawDetailActivity's injected fields from eight Dagger providers. The constructor or
 * create only stores the providers. injectMembers then calls get() on each in turn and passes the
 * result either to DaggerAppCompatActivity_MembersInjector, for the two fragment injectors, or to
 * one of this class's static setters, which write the activity's fields directly. Those six fields
 * must therefore be reachable from this package.
 */
package chat.hola.com.app.ui.withdraw.detail;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.WithdawStatus;
import chat.hola.com.app.ui.adapter.WithdrawStatusAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one instance can inject many activities. Each
 * injectMembers call asks every provider again, so whether two activities share an object depends
 * on how that provider is scoped.
 */
public final class WithdawDetailActivity_MembersInjector
        implements MembersInjector<WithdawDetailActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;

    private final Provider<TypefaceManager> typefaceManagerProvider;

    private final Provider<Loader> loaderProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<WithdrawDetailPresenter> presenterProvider;

    private final Provider<WithdrawStatusAdapter> withdawStatusAdapterProvider;

    private final Provider<List<WithdawStatus>> withdawStatusProvider;

    /**
     * Keeps the providers without calling them; nothing is resolved until injectMembers runs, and
     * a null provider would only fail there with a NullPointerException on get().
     */
    public WithdawDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>>
                    supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<TypefaceManager> typefaceManagerProvider,
            Provider<Loader> loaderProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<WithdrawDetailPresenter> presenterProvider,
            Provider<WithdrawStatusAdapter> withdawStatusAdapterProvider,
            Provider<List<WithdawStatus>> withdawStatusProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.typefaceManagerProvider = typefaceManagerProvider;
        this.loaderProvider = loaderProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.presenterProvider = presenterProvider;
        this.withdawStatusAdapterProvider = withdawStatusAdapterProvider;
        this.withdawStatusProvider = withdawStatusProvider;
    }

    /**
     * Does the same as the constructor. All eight providers are passed by position, and the two
     * fragment-injector types differ only in their Fragment class, so the argument order must
     * match the constructor's.
     */
    public static MembersInjector<WithdawDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>>
                    supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<TypefaceManager> typefaceManagerProvider,
            Provider<Loader> loaderProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<WithdrawDetailPresenter> presenterProvider,
            Provider<WithdrawStatusAdapter> withdawStatusAdapterProvider,
            Provider<List<WithdawStatus>> withdawStatusProvider) {
        return new WithdawDetailActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                typefaceManagerProvider,
                loaderProvider,
                sessionManagerProvider,
                presenterProvider,
                withdawStatusAdapterProvider,
                withdawStatusProvider);
    }

    @Override
    public void injectMembers(WithdawDetailActivity instance) {
        // Each get() runs at injection time and the setters run one by one, so a provider that
        // throws here leaves every later field of the activity unset.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        injectTypefaceManager(instance, typefaceManagerProvider.get());
        injectLoader(instance, loaderProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        // The adapter and the list come from separate providers. Under WithdrawDetailUtilModule
        // both are activity-scoped, and the adapter is built from that same scoped list instance.
        injectWithdawStatusAdapter(instance, withdawStatusAdapterProvider.get());
        injectWithdawStatus(instance, withdawStatusProvider.get());
    }

    /**
     * Each static setter writes one field with no check, so a null argument leaves that field
     * null. Being public and static, a setter can be called for a single field without building
     * this injector.
     */
    public static void injectTypefaceManager(
            WithdawDetailActivity instance, TypefaceManager typefaceManager) {
        instance.typefaceManager = typefaceManager;
    }

    public static void injectLoader(WithdawDetailActivity instance, Loader loader) {
        instance.loader = loader;
    }

    public static void injectSessionManager(
            WithdawDetailActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectPresenter(
            WithdawDetailActivity instance, WithdrawDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectWithdawStatusAdapter(
            WithdawDetailActivity instance, WithdrawStatusAdapter withdawStatusAdapter) {
        instance.withdawStatusAdapter = withdawStatusAdapter;
    }

    public static void injectWithdawStatus(
            WithdawDetailActivity instance, List<WithdawStatus> withdawStatus) {
        instance.withdawStatus = withdawStatus;
    }
}
